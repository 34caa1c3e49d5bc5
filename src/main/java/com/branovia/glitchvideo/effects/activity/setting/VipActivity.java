/*
 * Membership purchase screen. The constructor builds a TabAdapter for the plan list, wires its
 * item clicks to an ActionLambda bound to this activity, and starts plan at PayType.DEFAULT.
 * initView fills the list with six plans, attaches a PayCheckedListener to the payment radio group
 * and calls refreshPlanView, which reflects the selected plan in the subscribe button, the
 * must-know button and the payment options. Back handling shows a promotion dialog once before
 * leaving.
 */
package com.branovia.glitchvideo.effects.activity.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import callbacks.PayCheckedListener;

import app.crypto.StringDecoder;

import app.drama.ActionLambda;

import app.dispatch.DispatchLambda;

import app.ui.GridSpacingDecoration;
import app.ui.TabAdapter;

import app.base.BaseActivity;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.AVipBinding;

import util.Preconditions;

import app.dialog.VipPromotionDialog;

import app.model.PayType;
import app.model.VipItem;

import app.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastHelper;

public final class VipActivity extends BaseActivity {

    public static final int defaultPlan;

    static {
        defaultPlan = 0;
    }

    /**
     * Set on the first back press; once true, onBackPressed leaves instead of prompting again.
     */
    public boolean exitPrompted;

    /**
     * Holds the plan items and the selected position that refreshPlanView reads.
     */
    public final TabAdapter planAdapter;

    /**
     * Only compared with PayType.DEFAULT in itemClick to choose the subscribe toast text.
     */
    public PayType plan;

    public VipActivity() {
        super(null);
        TabAdapter adapter = new TabAdapter();
        adapter.onItemClick = new ActionLambda(this, 1);
        planAdapter = adapter;
        plan = PayType.DEFAULT;
    }

    // lets callbacks skip the exit prompt and go back directly
    public static final void superBackPressed(VipActivity activity) {
        // A static method cannot call super directly, so it goes through the private
        // superOnBackPressed, which skips this class's prompt.
        activity.superOnBackPressed();
    }

    @Override
    public final void initView() {
        AVipBinding binding = (AVipBinding) getBinding();

        FrameLayout top = binding.top;
        Preconditions.requireNonNull(top, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Navigator.applyStatusBarPadding(top);

        binding.rv.addItemDecoration(new GridSpacingDecoration(0, 3));
        binding.rv.setAdapter(planAdapter);
        // Six items, the first two with true as the last argument; the list must be set before
        // refreshPlanView below, which indexes it by the selected position.
        planAdapter.setItems(Preconditions.listOf(new VipItem[]{
                new VipItem(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        true
                ),
                new VipItem(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        true
                ),
                new VipItem(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false
                ),
                new VipItem(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false
                ),
                new VipItem(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false
                ),
                new VipItem(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false
                )
        }));

        // Attached before refreshPlanView runs, so a check change that call makes on rgPay's
        // buttons goes through PayCheckedListener.
        binding.rgPay.setOnCheckedChangeListener(new PayCheckedListener(0, this));

        refreshPlanView();
    }

    @Override
    public final void onBackPressed() {
        // Example: the first back press sets the flag and shows VipPromotionDialog with a
        // DispatchLambda over this activity; a second press reaches super.onBackPressed and
        // leaves. The flag is set before show, so it stays set however the dialog closes.
        if (!exitPrompted) {
            exitPrompted = true;
            new VipPromotionDialog(this, new DispatchLambda(5, this)).show();
            return;
        }
        super.onBackPressed();
    }

    public final void itemClick(View view) {
        Preconditions.requireNonNullArg(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AVipBinding binding = (AVipBinding) getBinding();
        // The back button goes through onBackPressed, so it gets the same one-time prompt as the
        // system back key.
        boolean backClicked = Preconditions.isSame(view, binding.back);
        if (backClicked) {
            onBackPressed();
            return;
        }
        if (Preconditions.isSame(view, binding.btSubscribe)) {
            // The toast text depends only on whether plan is still PayType.DEFAULT; both texts
            // come from StringDecoder.
            String paymentDesc = plan == PayType.DEFAULT ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            String paymentInfo = paymentDesc.concat("");
            ToastHelper.show(paymentInfo);
        } else if (Preconditions.isSame(view, binding.btPp)) {
            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (Preconditions.isSame(view, binding.btMustKnow)) {
            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public final void refreshPlanView() {
        // Throws if the list is empty or the position is out of range, so items must be set first,
        // as initView does.
        int selectedPosition = planAdapter.selectedPosition;
        List<?> items = planAdapter.items;
        VipItem vipItem = (VipItem) items.get(selectedPosition);
        String basePrice = vipItem.price;
        String price = Intrinsics.stringPlus(basePrice, "");
        AVipBinding binding = (AVipBinding) getBinding();
        binding.btSubscribe.setText(price);

        TextView btMustKnow = binding.btMustKnow;
        Preconditions.requireNonNull(btMustKnow, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean show = vipItem.showMustKnow;
        // showMustKnow drives two opposite states: btMustKnow shown with rbWx hidden, or
        // btMustKnow hidden with rbWx shown.
        Preconditions.setVisible(btMustKnow, show);

        RadioButton rbWx = binding.rbWx;
        Preconditions.requireNonNull(rbWx, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.setVisible(rbWx, !show);
        // Example: selecting an item with showMustKnow true checks rbAli while rbWx is hidden, and
        // fills btMustKnow from arg_vip_must_know with that item's title and price.
        if (show) {
            binding.rbAli.setChecked(true);
            CharSequence label = vipItem.title;
            String payPrice = getString(R.string.arg_vip_must_know, label, vipItem.price);
            Preconditions.requireNonNull(payPrice, StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.btMustKnow.setText(payPrice);
        }
    }
}
