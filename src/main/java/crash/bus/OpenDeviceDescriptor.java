/*
 * Binder interface name of the open device identifier service, with a version field.
 */
package crash.bus;

public final class OpenDeviceDescriptor {
    public static final String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
    public static final int VERSION = 0;
}
