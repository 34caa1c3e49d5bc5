// Part of the drama SDK stand-in: the detail player widget. It "plays" an episode for a fixed time,
// asking the listener's isNeedBlock first; a blocked episode waits for the reward callback handed
// to showAdIfNeeded. It reports play, pause, completion and page changes, moves on to the next
// episode on completion and records the episode reached in the watch history.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class DPDramaPlayer implements IDPWidget {
    private final DPCatalogue catalogue;
    final DPDrama drama;
    /**
     * Only the config's listener is kept, and its adListener is never called, so none of the
     * in-player ads that the real SDK reports through it appear here.
     */
    private final IDPDramaListener listener;
    private final long episodeMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Integer> unlocked = new HashSet<>();
    private final DPDramaPlayerFragment fragment = new DPDramaPlayerFragment();
    private final Runnable completion = this::onEpisodeComplete;

    int current;
    boolean blocked;
    boolean playing;
    private boolean started;
    private boolean destroyed;
    private boolean active;
    private long remaining;
    private long resumedAt;

    DPDramaPlayer(DPCatalogue catalogue, DPDrama drama, DPWidgetDramaDetailParams params, long episodeMillis) {
        this.catalogue = catalogue;
        this.drama = drama;
        DPDramaDetailConfig config = params.detailConfig;
        this.listener = config == null ? null : config.listener;
        this.episodeMillis = episodeMillis;
        this.current = Math.max(1, Math.min(params.index, drama.total));
        drama.index = current;
        fragment.player = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public int getCurrentDramaIndex() {
        return current;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (destroyed || index < 1 || index > drama.total) {
            return;
        }
        if (index != current) {
            current = index;
            if (listener != null) {
                // This stub player never calls onDPSeekTo or the onDPRequest callbacks, unlike the
                // real player, which uses them to report seeking and loading.
                listener.onDPPageChange(index - 1, extra());
            }
        }
        play();
    }

    @Override
    public void destroy() {
        destroyed = true;
        playing = false;
        handler.removeCallbacks(completion);
        if (listener != null) {
            listener.onDPClose();
        }
    }

    Map<String, Object> extra() {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("title", drama.title);
        map.put("index", current);
        map.put("total", drama.total);
        return map;
    }

    /** Called when the fragment first resumes. */
    void start() {
        if (!started) {
            started = true;
            play();
        }
    }

    private void play() {
        handler.removeCallbacks(completion);
        playing = false;
        drama.index = current;
        final int index = current;
        if (!unlocked.contains(index) && listener != null && listener.isNeedBlock(drama, index, extra())) {
            blocked = true;
            fragment.render();
            listener.showAdIfNeeded(drama, () -> {
                unlocked.add(index);
                if (!destroyed && current == index) {
                    play();
                }
            }, extra());
            return;
        }
        blocked = false;
        playing = true;
        catalogue.record(drama.id, index);
        fragment.render();
        if (listener != null) {
            listener.onDPVideoPlay(extra());
        }
        remaining = episodeMillis;
        if (active) {
            resumedAt = SystemClock.uptimeMillis();
            handler.postDelayed(completion, remaining);
        }
    }

    void pause() {
        active = false;
        if (playing && resumedAt > 0) {
            handler.removeCallbacks(completion);
            remaining = Math.max(0, remaining - (SystemClock.uptimeMillis() - resumedAt));
            resumedAt = 0;
            if (listener != null) {
                listener.onDPVideoPause(extra());
            }
        }
    }

    void resume() {
        active = true;
        if (!started) {
            start();
            return;
        }
        if (playing && !destroyed && resumedAt == 0) {
            resumedAt = SystemClock.uptimeMillis();
            handler.postDelayed(completion, remaining);
            if (listener != null) {
                listener.onDPVideoContinue(extra());
            }
        }
    }

    private void onEpisodeComplete() {
        playing = false;
        resumedAt = 0;
        if (destroyed) {
            return;
        }
        if (listener != null) {
            listener.onDPVideoCompletion(extra());
        }
        if (destroyed) {
            return;
        }
        if (current < drama.total) {
            setCurrentDramaIndex(current + 1);
        } else {
            fragment.render();
            if (listener != null) {
                listener.onDPVideoOver(extra());
            }
        }
    }
}
