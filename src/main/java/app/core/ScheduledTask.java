package app.core;

/**
 * Task an event loop runs after a delay.
 */
public interface ScheduledTask extends Runnable {
}
