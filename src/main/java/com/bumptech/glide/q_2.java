package com.bumptech.glide;

/**
 * A finished job that tells its listener c on the main thread (MultiTask kind 15).
 */
public class q_2 {
    /** Told when the job is done. */
    public interface Listener {
        void d(q_2 job);
    }

    public final Listener c;

    public q_2(Listener c) {
        this.c = c;
    }
}
