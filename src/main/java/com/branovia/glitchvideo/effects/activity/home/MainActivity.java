/*
 * Hosts the main screen: five fragments are created once and all added to one container, with only
 * the first left visible, and a tab is built for each in the same order. Tab selections go to a
 * CallbackHolder registered at the end of initView. Back presses share a static count and
 * timestamp in AppUtils. A first press shows a toast, and a quick second press opens the launcher
 * and posts an ExitEvent.
 */
package com.branovia.glitchvideo.effects.activity.home;

import android.content.Intent;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.base.BaseBindingFragment;

import util.AppUtils;
import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.databinding.AMainBinding;
import com.google.android.material.tabs.TabLayout;

import core.AppContext;
import core.EventBus;
import core.ExitEvent;
import toast.ToastEvent;
import toast.UiThread;

import app.crypto.StringDecoder;

import app.drama.CallbackHolder;
import app.drama.DramaFragment;
import app.drama.HistoryFragment;
import app.drama.HomeFragment;
import app.drama.MainBindingInflater;
import app.drama.MineFragment;
import app.drama.TaskFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lazy.LazyHolder;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The list is built on the first getValue and then reused, so every getFragments call sees the
     * same five instances in this order, which is also the container and tab order.
     */
    public final LazyHolder fragments = new LazyHolder(() -> new ArrayList() {{
        add(new HomeFragment());
        add(new DramaFragment());
        add(new HistoryFragment());
        add(new TaskFragment());
        add(new MineFragment());
    }});

    public MainActivity() {
        super(MainBindingInflater.INSTANCE);
    }

    public final List getFragments() {
        return (List) this.fragments.getValue();
    }

    @Override
    public final void initView() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        // All five go into the one container in a single transaction; none replaces another, so
        // each keeps its instance while attached.
        for (BaseBindingFragment fragment : (List<BaseBindingFragment>) this.getFragments()) {
            transaction.add(((AMainBinding) this.getBinding()).container.getId(), fragment);
        }

        int size = this.getFragments().size();

        // Hides every index but DEFAULT_INDEX: with five fragments, indices 1 to 4 are hidden and
        // HomeFragment stays shown.
        for (int i = 0; i < size; ++i) {
            if (i != DEFAULT_INDEX) {
                transaction.hide((Fragment) this.getFragments().get(i));
            }
        }

        transaction.commitAllowingStateLoss();
        TabLayout tab = ((AMainBinding) this.getBinding()).tab;
        Iterator iterator = this.getFragments().iterator();

        // Tabs follow list order, so tab position i matches fragment i as long as every entry hits
        // a branch; an entry matching none gets no tab and shifts the positions after it.
        while (iterator.hasNext()) {
            TabLayout.Tab newTab;
            BaseBindingFragment fragment = (BaseBindingFragment) iterator.next();
            if (fragment instanceof HomeFragment) {
                newTab = tab.newTab();
                newTab.setText(R.string.tab_home);
                newTab.setIcon(R.drawable.ic_tab_drama);
            } else if (fragment instanceof DramaFragment) {
                newTab = tab.newTab();
                newTab.setText(R.string.tab_hot);
                newTab.setIcon(R.drawable.ic_tab_hot);
            } else if (fragment instanceof HistoryFragment) {
                newTab = tab.newTab();
                newTab.setText(R.string.tab_history);
                newTab.setIcon(R.drawable.ic_tab_history);
            } else if (fragment instanceof TaskFragment) {
                newTab = tab.newTab();
                newTab.setText(R.string.tab_task);
                newTab.setIcon(R.drawable.ic_tab_task);
            } else if (fragment instanceof MineFragment) {
                newTab = tab.newTab();
                newTab.setText(R.string.tab_mine);
                newTab.setIcon(R.drawable.ic_tab_mine);
            } else {
                newTab = null;
            }

            if (newTab != null) {
                // Only the first tab added is selected, keeping the selected tab in step with the
                // fragment left visible.
                tab.addTab(newTab, tab.getTabCount() == 0);
            }
        }

        ((AMainBinding) this.getBinding()).tab.addOnTabSelectedListener(new CallbackHolder(this, 0));
    }

    // A second back press within two seconds sends the user to the home screen.
    @Override
    public final void onBackPressed() {
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        long now = SystemClock.elapsedRealtime();
        // Example: a press at 10000 ms stores that time with count 1; one at 11500 ms is 1500 ms
        // later, so the count reaches 2 and the app goes home. One at 12500 ms instead starts a
        // new count.
        if (Math.abs(now - AppUtils.lastBackPressTime) < 2000L) {
            if (++AppUtils.backPressCount == 2) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.startActivity(intent);
                EventBus.post(new ExitEvent(0));
                // Resetting the time to 0 puts the next press outside the window, so it starts
                // over with a toast.
                AppUtils.lastBackPressTime = 0L;
            }
        } else {
            AppUtils.backPressCount = 1;
            String message = text.length() == 0 ? "toast nothing" : text;
            UiThread.post(new ToastEvent(message));
            AppUtils.lastBackPressTime = now;
        }
    }
}
