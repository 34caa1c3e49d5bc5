/*
 * One class serves as several interchangeable helpers, and the int kind chosen at construction
 * selects which branch of each interface method runs. getDeviceIdentifier reads one platform
 * identifier per kind. reportCrash writes a crash directory with a lock file and passes the crash
 * to the ReportBus handler for its crash type. requestOaid binds a vendor identifier service or
 * queries a vendor content provider, and reports through the static callback that all instances
 * share; isSupported gives the matching availability check for the same kinds. build returns a
 * resource loader for the loader kinds, and the static instantiateModule creates a Glide module by
 * reflection.
 */
package app.deviceid;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import deviceid.DeviceMeta;

import event.EventData;

import app.crypto.CrashReportCallback;

import com.apm.insight.CrashType;
import com.apm.insight.Npth;
import com.apm.insight.nativecrash.NativeImpl;

import exceptions.ExceptionHelper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import crash.handler.CrashHandler;

import crash.bus.ReportBus;

import org.json.JSONArray;

import render.arc.DeviceIdProvider;

import deviceid.LoggerImpl;

import loader.AssetLoader;
import loader.ContextModelLoader;
import loader.DecodeContext;
import loader.Listener;
import loader.Loader;
import loader.ResourceOpener;

import idprovider.SamsungConnection;

/**
 * A kind value only has meaning for the methods that switch on it: 0 and any other value for
 * reportCrash, 2 to 8 and the default for build, 11 to 14 and the default for getDeviceIdentifier,
 * and 16 to 24 and the default for requestOaid and isSupported.
 */
public final class IdentifierHelper implements IdentifierSource, Listener, ResourceOpener, CrashReportCallback, idprovider.IdSupplier {
    /**
     * Fixed per instance, so an instance keeps the same branch in every method for its whole life.
     */
    public final int kind;

    /**
     * Not checked here; requestOaid and most isSupported branches test it for null and then do
     * nothing or report unsupported.
     */
    public final Context context;

    /** Where requestOaid reports; set by idprovider.IdSupplier.request before each request. */
    public static volatile idprovider.OaidCallback callback;

    public IdentifierHelper(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    // Throws when the class cannot be loaded/instantiated or the instance is not a GlideModule.
    public static com.bumptech.glide.module.GlideModule instantiateModule(String fqcn) {
        Object module;
        Class clazz;
        try {
            // A missing class becomes an IllegalArgumentException that carries the
            // ClassNotFoundException as its cause, so callers get one unchecked type for bad
            // names.
            clazz = Class.forName(fqcn);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            // Requires a no-argument constructor. A private or throwing constructor, or a missing
            // one, lands in one of the catches below and is wrapped as a RuntimeException.
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            rethrowInstantiation(clazz, e);
            // Never reached, because rethrowInstantiation always throws; the throw ends the catch
            // block so that module is definitely assigned after the try.
            throw null;
        } catch (IllegalAccessException e) {
            rethrowInstantiation(clazz, e);
            throw null;
        } catch (NoSuchMethodException e) {
            rethrowInstantiation(clazz, e);
            throw null;
        } catch (InvocationTargetException e) {
            rethrowInstantiation(clazz, e);
            throw null;
        }
        // The type check runs only after construction, so the constructor of a class of the wrong
        // type has already run when this throws.
        if (!(module instanceof com.bumptech.glide.module.GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (com.bumptech.glide.module.GlideModule) module;
    }

    /**
     * Declared void but never returns normally, so every reflective failure is reported under the
     * same message, naming the class.
     */
    public static void rethrowInstantiation(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    @Override
    public final String getDeviceIdentifier() {
        Context context = this.context;
        String result = null;
        // Results by kind: 11 is the secure android_id setting; 12 is the telephony device id; 13
        // is the comma-joined ICCIDs; 14 is a JSON array of MEID and IMEI entries; any other kind
        // is the build serial. Branches that are gated by permission return null or an empty
        // string when the gate fails.
        switch (kind) {
            case 11: {
                ((LoggerImpl) LoggerImpl.getLogger()).log(0, Collections.singletonList("HardwareUtils"), "[DeviceMeta] Try to get android id by secure.getString", new Object[0]);
                // Returned directly, without a permission check, and may be null if the setting is
                // absent.
                return Settings.Secure.getString(context.getContentResolver(), "android_id");
            }
            case 12:
                // Without the phone-state permission, result stays null and the method returns
                // null.
                if (DeviceMeta.hasPhoneStatePermission(context)) {
                    ((LoggerImpl) LoggerImpl.getLogger()).log(0, DeviceMeta.tags, "[DeviceMeta&READ_PHONE_STATE] Try to get device id.", new Object[0]);
                    try {
                        Object service = context.getSystemService(Context.TELEPHONY_SERVICE);
                        if (service != null) {
                            return ((TelephonyManager) service).getDeviceId();
                        }
                        // Reached only when no telephony service exists, which gives "" instead of
                        // null; a thrown exception is logged and leaves null.
                        result = "";
                    } catch (Throwable throwable) {
                        ((LoggerImpl) LoggerImpl.getLogger()).logError(DeviceMeta.tags, "Get device id failed", throwable, new Object[0]);
                    }
                }
                break;
            case 13: {
                String[] strings = null;
                try {
                    if (DeviceMeta.hasPhoneStatePermission(context)) {
                        // Both nested catches only log, so any failure leaves strings null or
                        // partly filled, and no exception leaves this case.
                        SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
                        try {
                            ((LoggerImpl) LoggerImpl.getLogger()).log(0, DeviceMeta.tags, "[DeviceMeta&READ_PHONE_STATE] Try to get active subscription info list.", new Object[0]);
                            List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                            if (subscriptionInfoList == null || subscriptionInfoList.isEmpty()) {
                                // A null or empty subscription list returns null, not "", because
                                // result has not been set yet.
                                return result;
                            }
                            strings = new String[subscriptionInfoList.size()];
                            for (int i = 0; i < subscriptionInfoList.size(); i++) {
                                strings[i] = subscriptionInfoList.get(i).getIccId();
                            }
                        } catch (Throwable throwable) {
                            ((LoggerImpl) LoggerImpl.getLogger()).logError(DeviceMeta.tags, "Get iccid failed", throwable, new Object[0]);
                        }
                    }
                } catch (Throwable throwable2) {
                    ((LoggerImpl) LoggerImpl.getLogger()).logError(DeviceMeta.tags, "Get accId failed", throwable2, new Object[0]);
                }
                if (strings != null) {
                    // For example, two active subscriptions with ICCIDs A and B give "A,B".
                    result = TextUtils.join(",", strings);
                }
                break;
            }
            case 14:
                // Needs API 26 for the per-slot getMeid and getImei calls; otherwise result stays
                // null.
                if (Build.VERSION.SDK_INT >= 26 && DeviceMeta.hasPhoneStatePermission(context)) {
                    ((LoggerImpl) LoggerImpl.getLogger()).log(0, DeviceMeta.tags, "[DeviceMeta&READ_PHONE_STATE] Try to get imei and meid info", new Object[0]);
                    int count = SubscriptionManager.from(context).getActiveSubscriptionInfoCount();
                    JSONArray ids = new JSONArray();
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // Each slot adds an MEID entry and then an IMEI entry, so a count of 2 gives
                    // up to four entries in the order meid0, imei0, meid1, imei1. A call that
                    // throws drops only its own entry.
                    for (int index = 0; index < count; index++) {
                        try {
                            ids.put(DeviceMeta.buildInfo(index, telephonyManager == null ? "" : telephonyManager.getMeid(index), "meid"));
                        } catch (Throwable ignored) {
                        }
                        try {
                            ids.put(DeviceMeta.buildInfo(index, telephonyManager == null ? "" : telephonyManager.getImei(index), "imei"));
                        } catch (Throwable ignored) {
                        }
                    }
                    // With zero active subscriptions this is the empty array "[]".
                    result = ids.toString();
                }
                break;
            default:
                // Starts at "" so that a failed gate returns an empty string rather than null. The
                // serial is read only when both the device and the app's targetSdkVersion are at
                // least 26 and the permission is held.
                result = "";
                if (Build.VERSION.SDK_INT >= 26 && context.getApplicationInfo().targetSdkVersion >= 26 && DeviceMeta.hasPhoneStatePermission(context)) {
                    ((LoggerImpl) LoggerImpl.getLogger()).log(0, DeviceMeta.tags, "[DeviceMeta&READ_PHONE_STATE] Try to get build serial.", new Object[0]);
                    result = Build.getSerial();
                }
                break;
        }
        return result;
    }

    /**
     * Kind 0 reports as a JAVA crash. Every other kind reports as a LAUNCH crash under this
     * instance's monitor and then checks Npth.isStopUpload. Both paths build the same crash
     * directory and cost fields.
     */
    public final void reportCrash(long initialTime, Thread crashThread, Throwable throwable, String dirName, String crashFileDateStr, boolean isOOM) {
        switch (kind) {
            case 0: {
                // The directory is named by dirName under the Java crash log directory, and its
                // name is registered in LockRegistry.locks before anything is written to it.
                final File file = new File(util.AppUtils.javaCrashLogDir(context), dirName);
                LockRegistry registry = LockRegistry.getInstance();
                registry.locks.put(file.getName(), new Object());
                file.mkdirs();
                // The lock file path goes to NativeImpl.l. If creating the file or that call
                // fails, the error goes to reportInnerError under "NPTH_CATCH" and the report
                // still continues.
                File lockFile = new File(file, "lock");
                try {
                    lockFile.createNewFile();
                    NativeImpl.l(lockFile.getAbsolutePath());
                } catch (Throwable error) {
                    com.apm.insight.b_2.a.getClass();
                    DeviceIdProvider.reportInnerError("NPTH_CATCH", error);
                }
                // The fatal flag is computed from the throwable and passed to the task together
                // with the directory, thread and timing values.
                boolean isFatal = ExceptionHelper.isFatal(throwable);
                ReportBus reportBus = ReportBus.getInstance();
                CrashType crashType = CrashType.JAVA;
                CrashTask crashTask =
                        new CrashTask(this, throwable, isFatal, initialTime, crashFileDateStr, isOOM, crashThread, dirName, file, 0);
                EventData eventData = null;
                if (crashType == null) {
                    reportBus.getClass();
                } else {
                    // Only the handler registered for JAVA is used; if none is registered, no
                    // handler runs for this crash.
                    CrashHandler handler = reportBus.getHandler(crashType);
                    if (handler != null) {
                        eventData = handler.handle(null, crashTask, true);
                    }
                }
                // Cost is measured from initialTime, which the caller supplies, up to now, so it
                // covers directory setup and handler work.
                long elapsed = System.currentTimeMillis() - initialTime;
                try {
                    eventData.put("crash_type", "normal");
                    eventData.putExtra("crash_cost", String.valueOf(elapsed));
                    // The extra keeps milliseconds and the field keeps whole seconds by integer
                    // division; for example 2500 ms gives the extra "2500" and the field "2".
                    eventData.put("crash_cost", String.valueOf(elapsed / 1000L));
                } catch (Throwable error) {
                    com.apm.insight.b_2.a.getClass();
                    DeviceIdProvider.reportInnerError("NPTH_CATCH", error);
                }
                return;
            }
            default:
                // Locking on this instance serializes concurrent LAUNCH reports made through the
                // same helper, so each one creates its directory, lock file and event in turn.
                synchronized (this) {
                    final File file = new File(util.AppUtils.javaCrashLogDir(context), dirName);
                    LockRegistry registry = LockRegistry.getInstance();
                    registry.locks.put(file.getName(), new Object());
                    file.mkdirs();
                    File lockFile = new File(file, "lock");
                    try {
                        lockFile.createNewFile();
                        NativeImpl.l(lockFile.getAbsolutePath());
                    } catch (Throwable error) {
                        com.apm.insight.b_2.a.getClass();
                        DeviceIdProvider.reportInnerError("NPTH_CATCH", error);
                    }
                    boolean isFatal = ExceptionHelper.isFatal(throwable);
                    ReportBus reportBus = ReportBus.getInstance();
                    CrashType crashType = CrashType.LAUNCH;
                    CrashTask task =
                            new CrashTask(this, throwable, isFatal, initialTime, crashFileDateStr, isOOM, crashThread, dirName, file, 1);
                    EventData eventData = null;
                    if (crashType == null) {
                        reportBus.getClass();
                    } else {
                        CrashHandler handler = reportBus.getHandler(crashType);
                        if (handler != null) {
                            eventData = handler.handle(null, task, true);
                        }
                    }
                    long costTime = System.currentTimeMillis() - initialTime;
                    try {
                        eventData.put("crash_type", "normal");
                        eventData.putExtra("crash_cost", String.valueOf(costTime));
                        eventData.put("crash_cost", String.valueOf(costTime / 1000L));
                    } catch (Throwable error) {
                        com.apm.insight.b_2.a.getClass();
                        DeviceIdProvider.reportInnerError("NPTH_CATCH", error);
                    }
                    Npth.isStopUpload();
                }
                return;
        }
    }

    @Override
    public final void requestOaid() {
        // The static callback is read once into a local, so one request reports to the same target
        // even if the field is reassigned while it runs.
        idprovider.OaidCallback callback = IdentifierHelper.callback;
        Context context = this.context;
        switch (kind) {
            // The binding kinds start a bind and return. Whatever outcome reaches the caller then
            // depends on the connection object passed to bindService.
            case 16:
                if (context != null) {
                    Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
                    intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
                    idprovider.ServiceBinder.bindService(context, intent, new idprovider.AsusConnection());
                }
                break;
            case 17:
                if (context != null) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
                    // Only this connection gets a reference to this helper.
                    idprovider.ServiceBinder.bindService(context, intent, new idprovider.CoolpadConnection(this));
                }
                break;
            case 18:
                if (context != null) {
                    Intent intent = new Intent("android.service.action.msa");
                    intent.setPackage("com.android.creator");
                    idprovider.ServiceBinder.bindService(context, intent, new idprovider.MsaConnection());
                }
                break;
            case 19:
                if (context != null) {
                    Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                    intent.setPackage("com.google.android.gms");
                    // Uses ProcessorFactory with 27 as the connection, paired with this helper.
                    idprovider.ServiceBinder.bindService(context, intent, new app.helper.ProcessorFactory(27, this));
                }
                break;
            case 20:
                if (context != null) {
                    Intent intent = new Intent();
                    intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                    idprovider.ServiceBinder.bindService(context, intent, new idprovider.ZuiConnection());
                }
                break;
            case 21:
                if (context != null) {
                    // Queries the provider with "oaid" as the only selection argument and reads
                    // the "value" column of the first row. A null cursor, a missing column or an
                    // empty value all end in onFailure.
                    Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                    try {
                        Cursor cursor = context.getContentResolver().query(uri, null, null, new String[] {"oaid"}, null);
                        try {
                            Objects.requireNonNull(cursor);
                            cursor.moveToFirst();
                            String id = cursor.getString(cursor.getColumnIndex("value"));
                            if (id == null || id.length() == 0) {
                                throw new iderror.OaidException("OAID query failed");
                            }
                            callback.onSuccess(id);
                        } catch (Throwable error) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        cursor.close();
                        return;
                    } catch (Exception ignored) {
                    }
                    // Reached only after the query path fails; a successful query returns before
                    // this line.
                    callback.onFailure();
                }
                break;
            case 22:
                if (context != null) {
                    try {
                        Intent startIntent = new Intent("com.bun.msa.action.start.service");
                        startIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
                        startIntent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
                        // The start request is best effort: any exception is ignored, and the bind
                        // below runs either way. API 26 and later need a foreground-service start.
                        if (Build.VERSION.SDK_INT < 26) {
                            context.startService(startIntent);
                        } else {
                            androidx.core.content.ContextCompat.startForegroundService(context, startIntent);
                        }
                    } catch (Exception ignored) {
                    }
                    Intent intent = new Intent("com.bun.msa.action.bindto.service");
                    intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
                    // The calling app's package name goes in the same extra on both the start
                    // intent and the bind intent.
                    intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
                    idprovider.ServiceBinder.bindService(context, intent, new idprovider.BunConnection());
                }
                break;
            case 23:
                if (context != null) {
                    // The same API-29 gate that isSupported applies to kind 23; below it,
                    // onFailure is called at once.
                    if (this.isSupported()) {
                        try {
                            Uri uri = Uri.parse("content://cn.nubia.identity/identity");
                            ContentProviderClient provider = context.getContentResolver().acquireContentProviderClient(uri);
                            // When no provider client can be acquired, neither onSuccess nor
                            // onFailure is called for this request.
                            if (provider != null) {
                                BaseBundle callResult;
                                // The client is closed right after the call, before the bundle is
                                // inspected, also when the call throws.
                                try {
                                    callResult = provider.call("getOAID", null, null);
                                } finally {
                                    provider.close();
                                }
                                if (callResult == null) {
                                    throw new iderror.OaidException("OAID query failed: bundle is null");
                                }

                                // A missing "code" reads as -1. Only code 0 with a non-empty "id"
                                // succeeds; anything else throws with the bundle's "message" and
                                // ends in onFailure.
                                int code = callResult.getInt("code", -1);
                                String id = (code == 0) ? callResult.getString("id") : null;
                                if (id != null && !id.isEmpty()) {
                                    callback.onSuccess(id);
                                } else {
                                    String message = callResult.getString("message");
                                    throw new iderror.OaidException("OAID query failed: " + message);
                                }
                            }
                        } catch (Exception e) {
                            callback.onFailure();
                        }
                    } else {
                        new iderror.OaidException("Only supports Android 10.0 and above for Nubia");
                        callback.onFailure();
                    }
                }
                break;
            case 24:
                if (context != null) {
                    Intent intent = new Intent();
                    intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                    idprovider.ServiceBinder.bindService(context, intent, new SamsungConnection());
                }
                break;
            default:
                if (context != null) {
                    // Same cursor handling as kind 21, but the identifier is addressed by the URI
                    // path and no selection arguments are passed.
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                    try {
                        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                        try {
                            Objects.requireNonNull(cursor);
                            cursor.moveToFirst();
                            String id = cursor.getString(cursor.getColumnIndex("value"));
                            if (id == null || id.length() == 0) {
                                throw new iderror.OaidException("OAID query failed");
                            }
                            callback.onSuccess(id);
                        } catch (Throwable error) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        cursor.close();
                        return;
                    } catch (Exception ignored) {
                    }
                    callback.onFailure();
                }
                break;
        }
    }

    @Override
    public final boolean isSupported() {
        int kind = this.kind;
        Context context = this.context;
        // Starts true, and each branch only ever lowers it to false.
        boolean result = true;
        switch (kind) {
            // For the package-checking kinds, getPackageInfo throws when the package is not
            // installed. The catch turns that, and any other failure, into false, and a null
            // context is also false.
            case 16:
                if (context != null) {
                    try {
                        if (context.getPackageManager().getPackageInfo("com.asus.msa.SupplementaryDID", 0) == null) {
                            result = false;
                        }
                    } catch (Exception e) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                break;
            case 17:
                if (context != null) {
                    try {
                        if (context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0)
                                == null) {
                            result = false;
                        }
                    } catch (Exception e) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                break;
            case 18:
                if (context != null) {
                    try {
                        if (context.getPackageManager().getPackageInfo("com.android.creator", 0) == null) {
                            result = false;
                        }
                    } catch (Exception e) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                break;
            case 19:
                if (context != null) {
                    try {
                        // Kind 19 checks for the package named here, which differs from the
                        // package that requestOaid binds for this kind.
                        if (context.getPackageManager().getPackageInfo("com.android.vending", 0) == null) {
                            result = false;
                        }
                    } catch (Exception e) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                break;
            case 20:
                if (context != null) {
                    try {
                        if (context.getPackageManager().getPackageInfo("com.zui.deviceidservice", 0) == null) {
                            result = false;
                        }
                    } catch (Exception e) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                break;
            case 21:
                if (context != null) {
                    try {
                        // Checks that a provider with this authority resolves, which matches the
                        // provider URI that requestOaid queries for kind 21.
                        if (context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) == null) {
                            result = false;
                        }
                    } catch (Exception e) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                break;
            case 22:
                if (context != null) {
                    try {
                        if (context.getPackageManager().getPackageInfo("com.mdid.msa", 0) == null) {
                            result = false;
                        }
                    } catch (Exception e) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                break;
            case 23:
                // Only the API level is checked, and context is not looked at; below API 29 the
                // result is false.
                if (Build.VERSION.SDK_INT < 29) {
                    result = false;
                }
                break;
            case 24:
                if (context != null) {
                    try {
                        if (context.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0) == null) {
                            result = false;
                        }
                    } catch (Exception e) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                break;
            default:
                if (Build.VERSION.SDK_INT >= 28) {
                    // Needs API 28 and the system property equal to exactly "1". An unset property
                    // reads as "0", so it gives false.
                    String supported = util.AppUtils.getSystemProperty("persist.sys.identifierid.supported", "0");
                    if (!supported.equals("1")) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                break;
        }
        return result;
    }

    @Override
    public final Loader build(final DecodeContext decodeContext) {
        Context context = this.context;
        switch (kind) {
            case 2:
                // Kinds 2, 3 and 4 all pass this helper as the loader's opener, so they build
                // identical loaders.
                return new ContextModelLoader(context, this);
            case 3:
                return new ContextModelLoader(context, this);
            case 4:
                return new ContextModelLoader(context, this);
            case 5:
                return new AssetLoader(context, 0);
            case 6:
                // Kinds 6 and 7 wrap a decoder from Integer keys, to AssetFileDescriptor or to
                // InputStream, that decodeContext supplies.
                return new ContextModelLoader(context, decodeContext.getDecoder(Integer.class, AssetFileDescriptor.class));
            case 7:
                return new ContextModelLoader(context, decodeContext.getDecoder(Integer.class, InputStream.class));
            case 8:
                return new AssetLoader(context, 1);
            default:
                // Kinds 5 and 8 and any other value give an AssetLoader with the integer arguments
                // 0, 1 and 2 respectively.
                return new AssetLoader(context, 2);
        }
    }

    // Coolpad supplier; always holds the application context.
    public IdentifierHelper(Context context) {
        kind = 17;
        // An Application is kept as is; any other context is swapped for its application context,
        // so the helper never holds a shorter-lived context such as an Activity.
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
    }
}
