/*
 * Tests the task tab's ten reward boxes, whose state follows AppConfig.progress and each
 * TaskItem's completed flag. Before each test the user logs in through the real dialogs, ticking
 * the agreement and confirming, and then opens tab 3. Each test taps a box and checks what
 * follows. A reached box runs the lottery dialog and then the withdraw steps. A locked box shows a
 * tip with its numbers, and a completed box only shows a toast.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branovia.glitchvideo.effects.AppStarter;
import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.databinding.AMainBinding;
import com.branovia.glitchvideo.effects.databinding.DBoxTipBinding;
import com.branovia.glitchvideo.effects.databinding.DLotteryBinding;
import com.branovia.glitchvideo.effects.databinding.DRpLoginBinding;
import com.branovia.glitchvideo.effects.databinding.DWithdrawRealBinding;
import com.branovia.glitchvideo.effects.databinding.ITaskBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import account.LoginState;
import app.adapter.BindingHolder;
import app.config.AppConfig;
import app.dialog.AgreementDialog;
import app.dialog.LoginDialog;
import app.dialog.LotteryDialog;
import app.dialog.TipBoxDialog;
import app.model.TaskItem;

@RunWith(RobolectricTestRunner.class)
public class TaskTabTest {
    private MainActivity main;
    private TaskFragment task;

    @Before
    public void startLoggedInOnTaskTab() {
        AppStarter.freshInstall();
        // progress is static and outlives a test, so it is reset to 0 before the app starts.
        AppConfig.progress = 0;
        LoginState.setLoggedIn(false);
        main = AppStarter.startToMain();
        // Log in as the user does: home avatar, login dialog, tick the agreement, confirm.
        ((HomeFragment) main.getFragments().get(0)).getBinding().top.avatar.performClick();
        AppStarter.settle();
        // binding() returns the dialog's binding untyped, hence the cast to the login layout's
        // binding.
        DRpLoginBinding login = (DRpLoginBinding) ((LoginDialog) ShadowDialog.getLatestDialog()).binding();
        login.cbAgree.setChecked(true);
        login.btLogin.performClick();
        AppStarter.settle();
        assertTrue(LoginState.isLoggedIn());
        ((AMainBinding) main.getBinding()).tab.getTabAt(3).view.performClick();
        AppStarter.settle();
        task = (TaskFragment) main.getFragments().get(3);
    }

    /**
     * No layout is forced here, so this only finds positions already laid out after the settle in
     * setup.
     */
    private View boxView(int position) {
        RecyclerView rv = task.getBinding().rv;
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private ITaskBinding box(int position) {
        RecyclerView rv = task.getBinding().rv;
        return (ITaskBinding) ((BindingHolder) rv.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void withdrawOpensFirstBoxAndItsLotteryEndsInWithdrawSteps() {
        assertEquals(10, task.adapter.getItemCount());
        assertEquals(main.getString(R.string.label_box_nor), box(0).tvState.getText().toString());

        // Two taps are expected to raise progress from 0 to 2, which is enough to activate the
        // first box.
        task.getBinding().btWithdraw.performClick();
        task.getBinding().btWithdraw.performClick();
        AppStarter.settle();
        assertEquals(2, AppConfig.progress);
        assertTrue(box(0).getRoot().isActivated());
        assertEquals(main.getString(R.string.label_box_act), box(0).tvState.getText().toString());

        boxView(0).performClick();
        AppStarter.settle();
        LotteryDialog lottery = (LotteryDialog) ShadowDialog.getLatestDialog();
        RecyclerView ring = ((DLotteryBinding) lottery.binding()).rv;
        // The ring holds nine cells, and position 4 is tapped to start the draw.
        assertEquals(9, ring.getAdapter().getItemCount());
        ring.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(lottery.isAnimating);
        // Five seconds of looper time let the lottery animation finish and open the next dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppStarter.settle();

        assertFalse(lottery.isAnimating);
        AgreementDialog steps = (AgreementDialog) ShadowDialog.getLatestDialog();
        // The steps dialog reports type 1, and its binding is read below as the withdraw-steps
        // layout.
        assertEquals(1, steps.dialogType);
        assertTrue(steps.isShowing());
        // Another five seconds is expected to advance the steps until the third step label is
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppStarter.settle();
        assertEquals(View.VISIBLE, ((DWithdrawRealBinding) steps.binding()).labelStep3.getVisibility());
    }

    @Test
    public void boxStatesFollowDoneAndProgress() {
        // With progress at 10 and box 0 marked done, box 0 turns disabled, box 2 counts as
        // reached, and box 3 stays locked with its progress shown.
        AppConfig.progress = 10;
        ((TaskItem) task.adapter.items.get(0)).completed = true;
        // update re-binds the rows so the changed flag and progress take effect before the boxes
        // are read.
        task.adapter.update();
        AppStarter.settle();

        assertFalse(box(0).getRoot().isEnabled());
        assertEquals(main.getString(R.string.label_box_dis), box(0).tvState.getText().toString());
        ITaskBinding reached = box(2); // target 10
        assertTrue(reached.getRoot().isActivated());
        assertEquals(main.getString(R.string.label_box_sub), reached.tvRemain.getText().toString());
        assertEquals(View.GONE, reached.tvProgress.getVisibility());
        ITaskBinding locked = box(3); // target 15
        assertTrue(locked.getRoot().isEnabled());
        assertFalse(locked.getRoot().isActivated());
        assertEquals(main.getString(R.string.label_box_nor), locked.tvState.getText().toString());
        assertEquals(View.VISIBLE, locked.tvProgress.getVisibility());
        assertTrue(locked.tvProgress.getText().toString().endsWith("/15"));
    }

    @Test
    public void doneBoxTapOnlyToasts() {
        ((TaskItem) task.adapter.items.get(0)).completed = true;
        // A done box must show one toast and open no dialog, so both counts are taken before the
        // tap.
        int dialogs = ShadowDialog.getShownDialogs().size();
        int toasts = ShadowToast.shownToastCount();
        boxView(0).performClick();
        AppStarter.settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void lockedBoxTapShowsTipWithItsNumbers() {
        // Progress 3 against box 1's target of 5 leaves 2, and the tip's title is expected to
        // start with that number.
        AppConfig.progress = 3;
        boxView(1).performClick(); // target 5
        AppStarter.settle();
        TipBoxDialog tip = (TipBoxDialog) ShadowDialog.getLatestDialog();
        // assertSame checks that the tip holds the very TaskItem that was tapped.
        assertSame(task.adapter.items.get(1), tip.item);
        DBoxTipBinding view = (DBoxTipBinding) tip.binding();
        assertTrue(view.tvTitle.getText().toString().startsWith("2 "));
        assertTrue(view.tvCount.getText().toString().contains("10"));
        // Pressing OK must dismiss the tip.
        view.btOk.performClick();
        assertFalse(tip.isShowing());
    }
}
