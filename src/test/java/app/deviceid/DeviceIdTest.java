/*
 * Exercises device-identifier gathering under Robolectric. IdentifierHelper reads settings and
 * telephony values according to a numeric mode. IdSupplier binds vendor services and reads an OAID
 * over a Binder, and ReportBus performs a blocking bind followed by one remote call.
 * Content-provider readers take the OAID from provider call or query results. Each test registers
 * the nested binder and provider classes with the shadow application or package manager first,
 * then waits on the main looper or a latch, because results arrive through callbacks.
 */
package app.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import app.crypto.OaidManager;
import app.helper.ProcessorFactory;
import crash.bus.ReportBus;
import render.arc.DeviceIdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Stand-in vendor id service: checks the interface token, answers int code {@code intCode} with 1, others with the id. */
    static final class IdService extends Binder {
        final String descriptor;
        final String id;
        /**
         * Transaction code answered with an int; tests pass -1 when every call should receive the
         * id string instead.
         */
        final int intCode;
        /**
         * Code of the most recent transaction, -1 until one arrives; tests read it to see which
         * call the client made last.
         */
        int lastCode = -1;

        IdService(String descriptor, String id, int intCode) {
            this.descriptor = descriptor;
            this.id = id;
            this.intCode = intCode;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws if the client wrote a different interface token, so a caller
            // with the wrong descriptor gets no id.
            data.enforceInterface(descriptor);
            lastCode = code;
            // The no-exception marker is written before the value, matching the reply layout that
            // AIDL client proxies read.
            reply.writeNoException();
            if (code == intCode) {
                reply.writeInt(1);
            } else {
                reply.writeString(id);
            }
            return true;
        }
    }

    /**
     * Records the outcome of an OAID request so a test can assert on it after the looper has run.
     */
    static final class Got implements idprovider.OaidCallback {
        String id;
        boolean failed;

        @Override
        public void onSuccess(String oaid) {
            id = oaid;
        }

        @Override
        public void onFailure() {
            failed = true;
        }
    }

    public static final class NubiaProvider extends ContentProvider {
        /**
         * Status placed in every call() bundle. It is static because Robolectric creates the
         * provider instance, so tests set it through the class. The test expects 0 to yield the id
         * and 7 to yield null.
         */
        static int code;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle b = new Bundle();
            b.putInt("code", code);
            b.putString("id", "getOAID".equals(method) ? "nubia-oaid" : null);
            b.putString("message", "denied");
            return b;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    public static final class MeizuProvider extends ContentProvider {
        @Override
        public Cursor query(Uri u, String[] p, String s, String[] args, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"value"});
            // One row in a single value column; it holds the id only when the first selection
            // argument is oaid, otherwise an empty string.
            cursor.addRow(new Object[] {args != null && "oaid".equals(args[0]) ? "meizu-oaid" : ""});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Registers a bare package with the shadow package manager. The vendor test expects a request
     * to fail at once before this is called and to succeed after.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void deviceMetadataComesFromSettingsAndTelephony() {
        // The android_id stored in Settings.Secure is what mode 11 is expected to return.
        Settings.Secure.putString(app.getContentResolver(), "android_id", "a1b2c3");
        assertEquals("a1b2c3", new IdentifierHelper(app, 11).getDeviceIdentifier());
        // Without READ_PHONE_STATE the phone branches give null.
        assertNull(new IdentifierHelper(app, 12).getDeviceIdentifier());

        // Granting READ_PHONE_STATE is what turns mode 12's result from null into the telephony
        // device id.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        assertEquals("356938035643809", new IdentifierHelper(app, 12).getDeviceIdentifier());
        // Two active subscriptions are set; mode 13 is expected to join their ICC ids with a
        // comma, in the order given.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).setIccId("iccA").buildSubscriptionInfo(),
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(2).setIccId("iccB").buildSubscriptionInfo());
        assertEquals("iccA,iccB", new IdentifierHelper(app, 13).getDeviceIdentifier());
    }

    @Test
    public void vendorSuppliersReadOaidThroughBinderStandIns() {
        IdService zui = new IdService("com.zui.deviceidservice.IDeviceidInterface", "zui-oaid", -1);
        // After this registration, a bindService to this component connects to the test binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService"), zui);
        Got got = new Got();
        // Not installed: failure at once, nothing bound.
        idprovider.IdSupplier.request(new IdentifierHelper(app, 20), got);
        assertTrue(got.failed);

        install("com.zui.deviceidservice");
        got = new Got();
        idprovider.IdSupplier.request(new IdentifierHelper(app, 20), got);
        // The connection is delivered on the main looper, so the callback has not run until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("zui-oaid", got.id);

        // Google advertising id: code 2 (limit flag) then code 1 (id) on the same binder.
        IdService gms = new IdService("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService", "gaid-1", 2);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.google.android.gms", "com.google.android.gms.ads.AdIdService"), gms);
        install("com.android.vending");
        got = new Got();
        // Mode 19 takes the advertising-id path, which here needs the store package installed and
        // the advertising service registered.
        idprovider.IdSupplier.request(new IdentifierHelper(app, 19), got);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("gaid-1", got.id);
        // The id request must be the last transaction on the binder, after the int-returning call.
        assertEquals(1, gms.lastCode);
    }

    @Test
    public void blockingBindMakesOneRemoteCallOffTheMainThread() throws Exception {
        // intCode is -1, so every transaction on this binder answers with the id string.
        IdService asus = new IdService("com.asus.msa.SupplementaryDID.IDidAidlInterface", "asus-oaid", -1);
        ComponentName service = new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService");
        shadowOf(app).setComponentNameAndServiceForBindService(service, asus);
        Intent intent = new Intent("com.asus.msa.action.ACCESS_DID").setComponent(service);
        // On the main thread nothing is bound and the result is null.
        assertNull(new ReportBus(app, intent, new DeviceIdProvider(3)).callRemote());

        ReportBus bus = new ReportBus(app, intent, new DeviceIdProvider(3));
        // callRemote blocks waiting for the connection, so it runs on a worker thread. Meanwhile
        // this thread idles the main looper, where the bind is delivered, for 100 rounds of 20 ms,
        // about two seconds.
        Future<Object> result = Executors.newSingleThreadExecutor().submit(bus::callRemote);
        for (int i = 0; i < 100 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("asus-oaid", result.get(1, TimeUnit.SECONDS));
        // The remote call arrived with code 3, the same number passed to DeviceIdProvider.
        assertEquals(3, asus.lastCode);
        // A service that cannot be bound gives null at once.
        shadowOf(app).declareActionUnbindable("com.asus.msa.action.ACCESS_DID");
        ReportBus unbound = new ReportBus(app, intent, new DeviceIdProvider(3));
        // The 5-second limit on get keeps the test from hanging if callRemote does not return.
        assertNull(Executors.newSingleThreadExecutor().submit(unbound::callRemote).get(5, TimeUnit.SECONDS));
    }

    @Test
    public void contentProviderReadersReadOaid() throws Exception {
        // Registering the provider under its authority makes content-resolver calls to that
        // authority reach this class.
        Robolectric.buildContentProvider(NubiaProvider.class).create("cn.nubia.identity");
        NubiaProvider.code = 0;
        // fetch goes through the provider's call(). Status 0 yields the id, while a non-zero
        // status such as 7 makes fetch return null.
        assertEquals("nubia-oaid", new DeviceIdProvider(0).fetch(app).id);
        NubiaProvider.code = 7;
        assertNull(new DeviceIdProvider(0).fetch(app));

        Robolectric.buildContentProvider(MeizuProvider.class).create("com.meizu.flyme.openidsdk");
        CountDownLatch loaded = new CountDownLatch(1);
        // The observer is added before initOaid so the asynchronous notification cannot be missed.
        // The latch then lets the test wait up to 5 seconds before reading the static oaid field.
        OaidManager.addObserver(oaid -> loaded.countDown());
        new OaidManager(app, new ProcessorFactory(1, null)).initOaid();
        assertTrue(loaded.await(5, TimeUnit.SECONDS));
        assertEquals("meizu-oaid", OaidManager.oaid);
    }
}
