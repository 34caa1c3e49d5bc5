/*
 * Binder interface name of the device id service, with a version field.
 */
package coolpad;

public final class DeviceIdStub {
    public static final String DESCRIPTOR = "com.coolpad.deviceidsupport.IDeviceIdManager";
    public static int stubVersion = 0;
}
