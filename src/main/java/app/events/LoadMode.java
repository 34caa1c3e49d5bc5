/*
 * Two plain constants, L0 and L1, with no fields or behavior.
 */
package app.events;

public enum LoadMode {

    L0, L1
}
