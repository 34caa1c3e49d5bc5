/*
 * Plays a drama in a detail widget from DPSdk, placed as a fragment in the layout's container,
 * alongside an episode picker dialog, a title line and a cover over locked episodes. The drama,
 * the series dialog and the widget listener are each created lazily on first use. initView fills
 * the dialog from the drama before building the widget, and itemClick needs that to open the
 * picker. checkUnlock shows the cover and an unlock dialog, and starts a reward ad load when
 * AdState holds none. The widget is created once, and its fragment is passed the activity's pause
 * and resume; the widget is destroyed with the activity.
 */
package com.branovia.glitchvideo.effects.activity.play;

import account.LoginState;

import ads.AdHelper;
import ads.AdState;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.branovia.glitchvideo.effects.activity.setting.UserCenterActivity;
import com.branovia.glitchvideo.effects.databinding.ADramaBinding;
import com.branovia.glitchvideo.effects.databinding.DSeriesBinding;

import toast.ToastHelper;

import app.crypto.ResultDispatcher;
import app.crypto.StringDecoder;

import app.dialog.DramaSeriesDialog;
import app.dialog.DramaUnlockDialog;

import dramapage.ActivityCallback;
import dramapage.ClickListener;
import dramapage.DramaBindingInflater;

import app.core.CommonUtils;

import app.navigation.Navigator;
import helpers.UnlockChecker;

import java.util.ArrayList;

import initializer.LazyInitializer;

import lazy.LazyHolder;

import app.drama.DramaAdListener;
import app.drama.DramaListener;

import rewardad.RewardLoadAdapter;

import ui.SeriesAdapter;

import util.Preconditions;

public final class DramaActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Supplies the DPDrama shown here; every title, index and id this class uses is read from it
     * through getDrama.
     */
    public final LazyHolder drama;
    /**
     * Yields the DramaSeriesDialog, built through ActivityCallback code 2 on first use.
     */
    public final LazyHolder seriesHolder;
    public IDPDramaListener.Callback dramaCallback;
    /**
     * Null until initView creates the widget, and stays null if the factory returns none; every
     * use checks for null first.
     */
    public IDPWidget dramaWidget;
    /**
     * Yields the DramaListener passed into the widget config.
     */
    public final LazyHolder listenerHolder;

    public DramaActivity() {
        super(DramaBindingInflater.INSTANCE);
        this.drama = new LazyHolder(LazyInitializer.dramaHolder);
        ActivityCallback seriesFactory = new ActivityCallback(this, 2);
        this.seriesHolder = new LazyHolder(seriesFactory);
        ActivityCallback listenerFactory = new ActivityCallback(this, 1);
        this.listenerHolder = new LazyHolder(listenerFactory);
    }

    /**
     * Matches the clicked view against the binding's views in turn; a view matching none does
     * nothing.
     */
    public final void itemClick(View view) {
        // Episode 1 is the fallback when there is no widget to ask for the current index.
        int index = 1;
        ADramaBinding binding = (ADramaBinding) this.getBinding();
        if (view == binding.back) {
            this.onBackPressed();
        } else if (view == binding.btSeries) {
            IDPWidget widget = this.dramaWidget;
            if (widget != null) {
                index = widget.getCurrentDramaIndex();
            }

            DramaSeriesDialog seriesDialog = (DramaSeriesDialog) this.seriesHolder.getValue();
            // The dialog's drama is only set in initView, so before that the button shows a toast
            // instead of the picker.
            if (seriesDialog.drama == null) {
                ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                SeriesAdapter adapter = seriesDialog.adapter;
                // Example: with the widget on episode 5, the adapter marks item 5 and the list
                // scrolls to position 4.
                adapter.currentIndex = index;
                adapter.notifyDataSetChanged();
                RecyclerView rv = ((DSeriesBinding) seriesDialog.binding()).rv;
                // Episode numbers start at 1, list positions at 0.
                rv.scrollToPosition(index - 1);
                seriesDialog.show();
            }
        } else if (view == binding.cover) {
            this.checkUnlock();
        } else if (view == binding.top.avatar) {
            Navigator.start(this, UserCenterActivity.class, LazyInitializer.initStep6);
        } else if (view == binding.top.btWithdraw) {
            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void initView() {
        ADramaBinding binding = (ADramaBinding) this.getBinding();
        ConstraintLayout root = binding.getRoot();
        Navigator.applyInsets(root);
        // Each control gets a ClickListener with its own code, 0 to 4.
        binding.top.btWithdraw.setOnClickListener(new ClickListener(this, 0));
        binding.top.avatar.setOnClickListener(new ClickListener(this, 1));
        binding.cover.setOnClickListener(new ClickListener(this, 2));
        binding.back.setOnClickListener(new ClickListener(this, 3));
        binding.btSeries.setOnClickListener(new ClickListener(this, 4));
        // Fills the series dialog from this drama: its info text, the adapter's drama and one item
        // per episode.
        DramaSeriesDialog seriesDialog = (DramaSeriesDialog) this.seriesHolder.getValue();
        DPDrama current = this.getDrama();
        seriesDialog.drama = current;
        String seriesInfo = "" + current.title + "" + CommonUtils.getSeriesStatusText(current);
        ((DSeriesBinding) seriesDialog.binding()).tvInfo.setText(seriesInfo);
        SeriesAdapter adapter = seriesDialog.adapter;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        adapter.drama = current;
        ArrayList episodes = new ArrayList();
        int total = current.total;
        // Items are the episode numbers 1 through total; total 3 gives 1, 2, 3, and a total of 0
        // or less leaves the list empty.
        for (int episode = 1; episode <= total; episode++) {
            episodes.add(Integer.valueOf(episode));
        }

        adapter.setItems(episodes);
        String buttonText = "" + this.getDrama().title + "" + CommonUtils.getSeriesStatusText(this.getDrama());
        binding.btSeries.setText(buttonText);
        this.updateTitleInfo();
        // The widget is built only once per activity; a later initView keeps the existing one.
        if (this.dramaWidget == null) {
            DPDramaDetailConfig config = DPDramaDetailConfig
                    .obtain(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .hideLeftTopTips(true, null)
                    .hideMore(true)
                    .bottomOffset(0)
                    .adListener(new DramaAdListener())
                    .listener((DramaListener) this.listenerHolder.getValue());
            // The widget opens at the drama's stored index and id, the same values the title line
            // and unlock check use.
            DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain()
                    .detailConfig(config)
                    .index(this.getDrama().index)
                    .id(this.getDrama().id);
            IDPWidget widget = DPSdk.factory().createDramaDetail(params);
            this.dramaWidget = widget;
            if (widget != null) {
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(((ADramaBinding) this.getBinding()).container.getId(), widget.getFragment());
                // commitNow attaches the widget fragment before initView returns instead of
                // queuing the transaction.
                transaction.commitNow();
            }
        }

    }

    // Shows the cover and the unlock dialog for a locked episode, otherwise hides the cover.
    public final void checkUnlock() {
        // Only a logged-in VIP skips the lock check; any other user goes through UnlockChecker
        // with the drama's index and id.
        if (!LoginState.isLoggedIn() || !LoginState.vip) {
            long id = this.getDrama().id;
            if (UnlockChecker.isLocked(this.getDrama().index, id)) {
                View cover = ((ADramaBinding) this.getBinding()).cover;
                // 0 is View.VISIBLE; visibility is set only when the cover is not already shown.
                if (cover.getVisibility() != 0) {
                    cover.setVisibility(0);
                }

                // Starts a reward ad load when AdState holds no ad; loadRewardAd itself skips the
                // request while another load is pending.
                if (AdState.rewardAd == null) {
                    this.loadRewardAd();
                }

                DPDrama current = this.getDrama();
                ActivityCallback onUnlocked = new ActivityCallback(this, 0);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The unlock dialog kept in the static current field is dismissed first, so at
                // most one stays open, and the new dialog takes its place there.
                Dialog previous = DramaUnlockDialog.current;
                if (previous != null) {
                    previous.dismiss();
                    DramaUnlockDialog.current = null;
                }

                (DramaUnlockDialog.current = new DramaUnlockDialog(this, current, onUnlocked)).show();
                return;
            }
        }

        AppCompatImageView cover = ((ADramaBinding) this.getBinding()).cover;
        Preconditions.setVisible(cover, false);
    }

    public final DPDrama getDrama() {
        return (DPDrama) this.drama.getValue();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroys the widget after super.onDestroy; when the factory gave no widget, this step is
        // skipped.
        IDPWidget widget = this.dramaWidget;
        if (widget != null) {
            widget.destroy();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        IDPWidget widget = this.dramaWidget;
        if (widget != null) {
            // Forwards the pause by calling onPause on the widget's fragment directly; a null
            // fragment is skipped.
            Fragment fragment = widget.getFragment();
            if (fragment != null) {
                fragment.onPause();
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        IDPWidget widget = this.dramaWidget;
        if (widget != null) {
            Fragment fragment = widget.getFragment();
            // Resume is forwarded the same way as pause, skipping a null widget or fragment.
            if (fragment != null) {
                fragment.onResume();
            }
        }

    }

    // Starts loading a reward video ad unless a load is already in progress.
    public final void loadRewardAd() {
        String codeId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String rewardName = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdHelper helper = AdHelper.INSTANCE;
        // The loading flag is set before the request, so a call made while a load is pending
        // returns without starting another.
        if (!AdState.loading) {
            AdState.loading = true;
            // The slot uses load type LOAD and orientation 1, and its mediation part carries the
            // reward name with an amount of 2.
            AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setAdLoadType(TTAdLoadType.LOAD).setOrientation(1)
                    .setMediationAdSlot(new MediationAdSlot.Builder().setRewardName(rewardName).setRewardAmount(2).build())
                    .build();
            // The result goes to a RewardLoadAdapter wrapping a ResultDispatcher with code 1 for
            // AdHelper, plus AdHelper's load and cached callbacks.
            TTAdSdk.getAdManager().createAdNative(this)
                    .loadRewardVideoAd(slot, new RewardLoadAdapter(new ResultDispatcher(1, helper),
                            AdHelper.loadCallback, AdHelper.cachedCallback));
        }
    }

    public final void updateTitleInfo() {
        // Joins the drama's title and its index into the info text, reading both from getDrama on
        // each call.
        String info = this.getDrama().title + "" + this.getDrama().index + "";
        ((ADramaBinding) this.getBinding()).tvInfo.setText(info);
    }
}
