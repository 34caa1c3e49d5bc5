/*
 * Holds the advertising id interface descriptor and a mutable stub version.
 */
package adid;

public final class AdvertisingIdStub {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    public static int stubVersion = 0;
}
