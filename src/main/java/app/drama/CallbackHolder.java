/*
 * Routes tab-selection events to one of two targets chosen by an integer kind. With kind 1 the tab
 * goes to a HomeListConsumer. With any other kind the target is treated as a MainActivity, and its
 * fragments are toggled so only the one at the selected position is visible. Unselect and reselect
 * events are ignored.
 */
package app.drama;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.activity.home.MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class CallbackHolder implements TabLayout.OnTabSelectedListener {

    /**
     * Picks the branch in onTabSelected. The two-argument constructor takes it from the caller,
     * and the consumer constructor fixes it at 1.
     */
    public final int kind;
    /**
     * Cast when a tab is selected, so a kind that does not match its target throws
     * ClassCastException there rather than at construction.
     */
    public final Object target;

    public CallbackHolder(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackHolder(HomeListConsumer consumer) {
        kind = 1;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        target = consumer;
    }

    // Kind 1 hands the selected tab to the home list; otherwise the main screen shows the selected
    // tab's page and hides the others.
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (kind == 1) {
            ((HomeListConsumer) target).invoke(tab);
            return;
        }
        MainActivity activity = (MainActivity) target;
        List<?> fragments = activity.getFragments();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Fragments are matched to tabs by index, so fragment i must belong to tab position i. A
        // position past the end of the list hides every fragment.
        for (int i = 0; i < fragments.size(); ++i) {
            Fragment fragment = (Fragment) fragments.get(i);
            if (i == tab.getPosition()) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        // Allowing state loss lets a tab switch after the activity has saved its state go through
        // instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
