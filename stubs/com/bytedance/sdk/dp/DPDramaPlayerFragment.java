// Part of the drama SDK stand-in: the plain fragment shown by the detail player widget.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shows only a text of title, episode and state with no controls, so the user cannot seek or swipe
 * as in the real SDK's player.
 */
public final class DPDramaPlayerFragment extends Fragment {
    DPDramaPlayer player;
    private TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        text = new TextView(inflater.getContext());
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        render();
        return root;
    }

    void render() {
        if (text == null || player == null) {
            return;
        }
        String state = player.blocked ? "locked" : player.playing ? "playing" : "stopped";
        text.setText(player.drama.title + "\n" + player.current + "/" + player.drama.total + "\n" + state);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (player != null) {
            if (hidden) {
                player.pause();
            } else if (isResumed()) {
                player.resume();
            }
        }
    }

    @Override
    public void onDestroyView() {
        text = null;
        super.onDestroyView();
    }
}
