package ipc.binder;

/** Descriptor holder of the Samsung device-identifier service. */
public final class DeviceIdServiceDescriptor {
    public static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
    public static final int VERSION = 0;
}
