package app.core;

/**
 * Task queued on an event loop.
 */
public interface QueuedTask extends Runnable {
}
