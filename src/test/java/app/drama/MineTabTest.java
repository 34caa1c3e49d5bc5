/*
 * Checks that each entry on the mine tab opens its own screen, and that the history entry switches
 * the main tabs to history instead. opens clicks an entry, settles, and returns the class name of
 * the next intent the main activity started. Each call therefore consumes one intent, in order.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.branovia.glitchvideo.effects.AppStarter;
import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.branovia.glitchvideo.effects.activity.setting.ProfileActivity;
import com.branovia.glitchvideo.effects.activity.setting.SettingActivity;
import com.branovia.glitchvideo.effects.activity.setting.VipActivity;
import com.branovia.glitchvideo.effects.activity.wallet.WalletActivity;
import com.branovia.glitchvideo.effects.databinding.AMainBinding;
import com.branovia.glitchvideo.effects.databinding.FMineBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private MainActivity main;

    private String opens(View entry) {
        entry.performClick();
        AppStarter.settle();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineEntriesOpenVipProfileWalletHistoryAndSettings() {
        AppStarter.freshInstall();
        main = AppStarter.startToMain();
        AMainBinding mainBinding = (AMainBinding) main.getBinding();
        // Tab 4 is chosen by clicking its view, as a user would, rather than by calling select.
        mainBinding.tab.getTabAt(4).view.performClick();
        AppStarter.settle();
        FMineBinding mine = ((MineFragment) main.getFragments().get(4)).getBinding();

        assertEquals(VipActivity.class.getName(), opens(mine.btSubscribe));
        assertEquals(ProfileActivity.class.getName(), opens(mine.btAccount));
        assertEquals(WalletActivity.class.getName(), opens(mine.btWithdraw));
        assertEquals(SettingActivity.class.getName(), opens(mine.btSetting));

        // History is a tab inside MainActivity rather than an activity, so it is checked through
        // the selected tab and the fragment's visibility.
        mine.btHistory.performClick();
        AppStarter.settle();
        assertEquals(2, mainBinding.tab.getSelectedTabPosition());
        assertFalse(((HistoryFragment) main.getFragments().get(2)).isHidden());
    }
}
