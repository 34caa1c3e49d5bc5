/*
 * Exercises the VIP plan page opened from the Mine tab's subscribe button: plan selection,
 * pay-type rules tied to a plan's must-know text, the promotion dialog offered on back, and buying
 * through that dialog. openVipFromMineTab() opens the page fresh for every test with VIP cleared,
 * and unpaid() resets PayClient afterwards so a paid state cannot carry into the next test. plan()
 * reads a row's binding from its view holder, which exists only for rows that have been laid out.
 */
package com.branovia.glitchvideo.effects.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branovia.glitchvideo.effects.AppStarter;
import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.databinding.AMainBinding;
import com.branovia.glitchvideo.effects.databinding.AVipBinding;
import com.branovia.glitchvideo.effects.databinding.DVipPromotionBinding;
import com.branovia.glitchvideo.effects.databinding.FMineBinding;
import com.branovia.glitchvideo.effects.databinding.IVipBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import account.LoginState;
import app.adapter.BindingHolder;
import app.dialog.VipPromotionDialog;
import app.drama.MineFragment;
import app.model.PayType;
import app.model.VipItem;
import billing.PayClient;

/** A phone-sized screen (the default one leaves the plan grid under the page's fixed rows no height). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class VipPageTest {
    private VipActivity vip;
    private AVipBinding page;

    @Before
    public void openVipFromMineTab() {
        AppStarter.freshInstall();
        LoginState.setVip(false);
        MainActivity main = AppStarter.startToMain();
        ((AMainBinding) main.getBinding()).tab.getTabAt(4).view.performClick();
        AppStarter.settle();
        FMineBinding mine = ((MineFragment) main.getFragments().get(4)).getBinding();
        mine.btSubscribe.performClick();
        AppStarter.settle();
        // The subscribe click queued the VIP launch, which is opened from that intent.
        vip = AppStarter.open(VipActivity.class, shadowOf(main).getNextStartedActivity());
        page = (AVipBinding) vip.getBinding();
    }

    @After
    public void unpaid() {
        PayClient.setPaid(false);
    }

    private IVipBinding plan(int position) {
        // This returns null for a row that is not laid out, and reading the binding then throws
        // NullPointerException.
        RecyclerView.ViewHolder holder = page.rv.findViewHolderForAdapterPosition(position);
        return (IVipBinding) ((BindingHolder) holder).binding;
    }

    private void pick(int position) {
        plan(position).getRoot().performClick();
        AppStarter.settle();
    }

    private VipPromotionDialog pressBack() {
        vip.onBackPressed();
        AppStarter.settle();
        return (VipPromotionDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void plansFollowChoiceAndBackOffersPromotionWhoseCloseLeaves() {
        // Six plans are listed; the first starts selected and shows its tvMost badge.
        assertEquals(6, vip.planAdapter.getItemCount());
        assertTrue(plan(0).getRoot().isSelected());
        assertEquals(View.VISIBLE, plan(0).tvMost.getVisibility());

        pick(3);
        assertTrue(plan(3).getRoot().isSelected());
        assertFalse(plan(0).getRoot().isSelected());
        // Picking a plan sets the subscribe button's text to that plan's price.
        assertEquals(((VipItem) vip.planAdapter.items.get(3)).price, page.btSubscribe.getText().toString());

        VipPromotionDialog offer = pressBack();
        assertTrue(offer.isShowing());
        // The first back press shows the offer instead of leaving; only closing the offer finishes
        // the page.
        assertFalse(vip.isFinishing());
        ((DVipPromotionBinding) offer.binding()).back.performClick();
        assertFalse(offer.isShowing());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void mustKnowPlanForcesAlipayAndHidesWechat() {
        pick(2); // a plan without the "must know" text
        assertEquals(View.GONE, page.btMustKnow.getVisibility());
        assertEquals(View.VISIBLE, page.rbWx.getVisibility());
        page.rbWx.performClick();
        // vip.plan holds the chosen PayType; on a plan without must-know text, tapping rbWx leaves
        // it DEFAULT.
        assertEquals(PayType.DEFAULT, vip.plan);

        pick(1); // a plan that needs it
        VipItem item = (VipItem) vip.planAdapter.items.get(1);
        assertEquals(View.VISIBLE, page.btMustKnow.getVisibility());
        assertEquals(View.GONE, page.rbWx.getVisibility());
        assertTrue(page.rbAli.isChecked());
        // A plan with must-know text hides rbWx, checks rbAli and sets ALIPAY, and fills
        // btMustKnow from the plan's title and price.
        assertEquals(PayType.ALIPAY, vip.plan);
        assertEquals(vip.getString(R.string.arg_vip_must_know, item.title, item.price), page.btMustKnow.getText().toString());
    }

    @Test
    public void secondBackPressLeavesWithoutAnotherOffer() {
        VipPromotionDialog offer = pressBack();
        // The count taken after the first offer lets the second back press be checked for adding
        // no dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        vip.onBackPressed();
        AppStarter.settle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertSame(offer, ShadowDialog.getLatestDialog());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void offerPurchaseWithChosenPayTypeStaysUnpaidUnlessPaid() {
        VipPromotionDialog offer = pressBack();
        DVipPromotionBinding view = (DVipPromotionBinding) offer.binding();
        view.rbAli.performClick();
        assertEquals(PayType.ALIPAY, offer.payType);
        view.btBuy.performClick();
        // While PayClient is unpaid, buying leaves VIP off.
        assertFalse(LoginState.vip);

        // Once PayClient reports paid, the same buy button turns VIP on; unpaid() clears this
        // after the test.
        PayClient.setPaid(true);
        view.btBuy.performClick();
        assertTrue(LoginState.vip);
    }
}
