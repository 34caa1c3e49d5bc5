package model;

/** Helper object handed out by the device-id provider at start-up; it carries no state. */
public final class ModelHelper {
    public ModelHelper() {
    }
}
