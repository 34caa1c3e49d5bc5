/*
 * Binds each episode number to its row: marks the current episode, shows a lock icon when the
 * episode is locked for this user, and forwards row clicks to onItemClick.
 */
package ui;

import android.view.View;

import account.LoginState;

import app.adapter.BindingHolder;
import app.ui.BindingAdapter;

import com.bytedance.sdk.dp.DPDrama;
import com.branovia.glitchvideo.effects.databinding.ISeriesBinding;

import helpers.UnlockChecker;

/** The episode list of the series dialog: items are episode numbers (1-based). */
public final class SeriesAdapter extends BindingAdapter {
    /** The episode now playing; it is marked. */
    public int currentIndex = 1;
    public DPDrama drama;

    public SeriesAdapter() {
        super(SeriesBindingInflater.instance);
    }

    @Override
    public void bindItem(BindingHolder holder, Object item, int position) {
        int episode = ((Number) item).intValue();
        ISeriesBinding binding = (ISeriesBinding) holder.binding;
        binding.tvEpisode.setText(String.valueOf(episode));
        binding.tvEpisode.setSelected(episode == currentIndex);
        binding.cover.setVisibility(episode == currentIndex ? View.VISIBLE : View.GONE);
        // Locking applies only with a drama set and unless the user is both logged in and VIP;
        // UnlockChecker then decides per episode and drama id.
        boolean locked = drama != null && !(LoginState.isLoggedIn() && LoginState.vip)
                && UnlockChecker.isLocked(episode, drama.id);
        binding.img.setVisibility(locked ? View.VISIBLE : View.GONE);
        // The click passes the item and position captured at bind time.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(item, position);
            }
        });
    }
}
