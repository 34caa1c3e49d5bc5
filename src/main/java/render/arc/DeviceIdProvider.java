/*
 * Serves device-identifier lookups plus fixed answers for config, metric, reporting, loading and
 * encoding hooks. The final serviceType decides which binder protocol or loader applies. For
 * identifier services the caller first passes an IBinder to asInterface, which builds the proxy
 * type for the current serviceType. The caller then hands that object to transact, which makes one
 * or two parcel calls and reads back an id, or a Pair of id and flag for type 5. fetch offers a
 * separate content-provider route, and error reports are throttled through static ErrorReporter
 * counters shared by every caller.
 */
package render.arc;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.crypto.JsonHelper;
import app.crypto.Metric;
import app.crypto.StartupState;

import buffer.ByteBufferWriter;

import collect.Collector;

import com.apm.applog.AppLog;
import com.apm.insight.ICommonParams;

import crash.bus.IdSource;
import crash.bus.IOpenDeviceInterface;
import crash.bus.OaidResult;
import crash.bus.OpenDeviceDescriptor;
import crash.bus.OpenDeviceProxy;
import crash.bus.RemoteService;

import ipc.binder.BinderHolder;
import ipc.binder.DeviceIdServiceDescriptor;
import ipc.binder.IDeviceIdInterface;
import ipc.binder.IDeviceIdService;
import ipc.binder.IDidInterface;
import ipc.binder.ProxyBinder;
import ipc.binder.RemoteBinder;
import ipc.binder.ServiceBase;
import ipc.binder.ServiceStub;

import encoding.EncodeOptions;
import encoding.Encoder;

import loader.DecodeContext;
import loader.EmptyLoader;
import loader.Listener;
import loader.Loader;
import loader.LoaderFactory;

import model.ModelHelper;

import monitor.ErrorReporter;
import monitor.HttpClient;

import msa.IMsaIdInterface;
import msa.MsaIdDescriptor;
import msa.MsaIdProxy;

import net.ConfigProvider;
import net.HttpResponse;

import app.helper.ProcessorFactory;

import registry.TagRegistry;

import reporting.Reporter;

import request.RequestException;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One class fills many roles; serviceType picks the branch taken in transact, asInterface and
 * build.
 */
public class DeviceIdProvider
        implements ConfigProvider, RemoteService, IdSource, ICommonParams, com.apm.insight.d_2,
                   Reporter, Collector, Listener, Encoder, Metric {
    /**
     * Set once at construction. Values 3 to 6 select binder protocols and 26 and 27 select loaders
     * in build. Any other value, such as the 9 from the no-argument constructor, takes the default
     * branches; getValue also reports it.
     */
    public final int serviceType;

    public DeviceIdProvider() {
        this.serviceType = 9;
        // Only the first construction through this path flips the flag; later ones find it already
        // set and leave it.
        if (!StartupState.started) {
            StartupState.started = true;
        }
    }

    public DeviceIdProvider(int serviceType) {
        super();
        this.serviceType = serviceType;
    }

    /**
     * The second argument is ignored, so this behaves like the one-argument constructor.
     */
    public DeviceIdProvider(int serviceType, int unused) {
        this.serviceType = serviceType;
    }

    /**
     * Sends an internal error through ErrorReporter with type INNER, but only when g_2.a is set
     * and the shared quota allows it.
     */
    public static void reportInnerError(String message, Throwable error) {
        if(com.apm.insight.g_2.a != null) {
            // A maxReports of -1 is replaced by a cap of 5 on first use; any other value is kept.
            if(ErrorReporter.maxReports == -1) {
                ErrorReporter.maxReports = 5;
            }

            boolean allowed = true;
            // The count only rises while below the cap. With a cap of 5 the sixth call sees
            // reportCount 5, fails the test and is refused. The quota is spent even when reporting
            // is disabled.
            if(ErrorReporter.reportCount < ErrorReporter.maxReports) {
                ++ErrorReporter.reportCount;
            }
            else {
                allowed = false;
            }

            if(allowed && ErrorReporter.enabled) {
                ErrorReporter.getInstance().reportCustomErr(message, "INNER", error);
            }
        }
    }

    /**
     * Incoming configuration is ignored.
     */
    @Override
    public void update(JSONObject object) {
    }

    @Override
    public String getName() {
        return "data_storage_count";
    }

    @Override
    public int getPriority() {
        return 7;
    }

    /**
     * Every key, including null, is reported as enabled.
     */
    public boolean isEnabled(String key) {
        return true;
    }

    @Override
    public List getTags() {
        return TagRegistry.TAGS;
    }

    @Override
    public Object getValue() {
        // The metric value is the type chosen at construction, for example 9 after the no-argument
        // constructor.
        return Integer.valueOf(this.serviceType);
    }

    @Override
    public Map getCommonParams() {
        // A fresh empty map on each call, so a caller may fill it without affecting later calls.
        return new HashMap();
    }

    @Override
    public String getDeviceId() {
        // Looks up the AppLog instance for the value of g_2.b().J() and returns its did. An empty
        // string rather than null signals that no instance exists.
        AppLog appLog = AppLog.getInstance(com.apm.insight.g_2.b().J());
        if(appLog != null) {
            return appLog.getDid();
        }

        return "";
    }

    @Override
    public List getPatchInfo() {
        // Patch info, plugin info and session id are null and user id is 0, so callers must treat
        // these as absent.
        return null;
    }

    @Override
    public Map getPluginInfo() {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public long getUserId() {
        return 0;
    }

    @Override
    public Object createHelper() {
        return new ModelHelper();
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // data must be a ByteBuffer and options is not read. Only an IOException from the write
        // becomes false; other exceptions propagate.
        boolean written;
        try {
            ByteBufferWriter.write(((ByteBuffer)data), file);
            written = true;
        }
        catch(IOException exception) {
            // The failure is logged only when debug logging is on for this tag, so by default it
            // is silent.
            if(Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", exception);
            }

            written = false;
        }

        return written;
    }

    @Override
    public boolean isSupported(Context context) {
        // True only on API levels above P, that is 29 and later; the context is not consulted.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }

    @Override
    public Object transact(Object service) throws RemoteException {
        // Each branch obtains data and reply parcels and writes the same descriptor asInterface
        // queried for this type. It then transacts with flags 0, so the call waits for a reply.
        // readException rethrows any exception the remote side wrote, and the finally blocks
        // recycle both parcels even when it throws.
        switch(this.serviceType) {
            case 3: {
                String id = null;
                // For types 3 to 6 a null service yields null without any binder call.
                if(service != null) {
                    ProxyBinder proxy = (ProxyBinder)service;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                        // Types 3 and 4 use transaction code 3; types 5, 6 and the default use
                        // code 1.
                        proxy.binder.transact(3, data, reply, 0);
                        reply.readException();
                        id = reply.readString();
                    }
                    finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                return id;
            }
            case 4: {
                String id = null;
                if(service != null) {
                    MsaIdProxy proxy = (MsaIdProxy)service;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                        proxy.binder.transact(3, data, reply, 0);
                        reply.readException();
                        id = reply.readString();
                    }
                    finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                return id;
            }
            case 5: {
                Pair result = null;
                if(service != null) {
                    OpenDeviceProxy proxy = (OpenDeviceProxy)service;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String id;
                    try {
                        data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                        proxy.binder.transact(1, data, reply, 0);
                        reply.readException();
                        id = reply.readString();
                    }
                    finally {
                        reply.recycle();
                        data.recycle();
                    }

                    // New parcels are needed because the first pair was recycled above; this
                    // second call, code 2, returns an int flag.
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    boolean flag;
                    try {
                        data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                        proxy.binder.transact(2, data, reply, 0);
                        reply.readException();
                        flag = true;
                        // Any nonzero reply counts as true: a reply of 0 gives false, a reply of 7
                        // gives true.
                        if(reply.readInt() == 0) {
                            flag = false;
                        }
                    }
                    finally {
                        reply.recycle();
                        data.recycle();
                    }

                    Boolean boxedFlag = flag;
                    // Pairs the id string from code 1 with the boxed flag from code 2.
                    result = new Pair(id, boxedFlag);
                }

                return result;
            }
            case 6: {
                String id = null;
                if(service != null) {
                    RemoteBinder proxy = (RemoteBinder)service;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                        proxy.binder.transact(1, data, reply, 0);
                        reply.readException();
                        id = reply.readString();
                    }
                    finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                return id;
            }
            default: {
                BinderHolder holder = (BinderHolder)service;
                // getClass throws NullPointerException on a null service, so unlike types 3 to 6
                // the default branch never returns null for one.
                holder.getClass();
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    holder.binder.transact(1, data, reply, 0);
                    reply.readException();
                    // Returning inside try still runs the finally, so the parcels are recycled
                    // after the string is read.
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Returns null for a null binder. When the binder lives in this process, queryLocalInterface
     * returns the local object and it is used directly; otherwise the binder is wrapped in the
     * proxy type that transact expects. Types other than 3 to 6 fall through to the last
     * descriptor.
     */
    @Override
    public Object asInterface(IBinder binder) {
        Object service;
        switch(this.serviceType) {
            case 3: {
                int version = ServiceBase.VERSION;
                service = null;
                if(binder != null) {
                    IInterface local = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // A local object that lacks the expected interface is wrapped in the proxy
                    // just like a remote binder.
                    if(local != null && (local instanceof IDidInterface)) {
                        service = (IDidInterface)local;
                    }
                    else {
                        service = new ProxyBinder(binder);
                    }
                }

                return service;
            }
            case 4: {
                int version = MsaIdDescriptor.VERSION;
                service = null;
                if(binder != null) {
                    IInterface local = binder.queryLocalInterface("com.bun.lib.MsaIdInterface");
                    if(local != null && (local instanceof IMsaIdInterface)) {
                        service = (IMsaIdInterface)local;
                    }
                    else {
                        service = new MsaIdProxy(binder);
                    }
                }

                return service;
            }
            case 5: {
                int version = OpenDeviceDescriptor.VERSION;
                service = null;
                if(binder != null) {
                    IInterface local = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    if(local != null && (local instanceof IOpenDeviceInterface)) {
                        service = (IOpenDeviceInterface)local;
                    }
                    else {
                        service = new OpenDeviceProxy(binder);
                    }
                }

                return service;
            }
            case 6: {
                int version = ServiceStub.VERSION;
                service = null;
                if(binder != null) {
                    IInterface local = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
                    if(local != null && (local instanceof IDeviceIdInterface)) {
                        service = (IDeviceIdInterface)local;
                    }
                    else {
                        service = new RemoteBinder(binder);
                    }
                }

                return service;
            }
        }

        int version = DeviceIdServiceDescriptor.VERSION;
        service = null;
        if(binder != null) {
            IInterface local = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if(local != null && (local instanceof IDeviceIdService)) {
                service = (IDeviceIdService)local;
            }
            else {
                service = new BinderHolder(binder);
            }
        }

        return service;
    }

    @Override
    public HttpResponse sendHttpRequest(String url, byte[] body, HashMap headers) throws RequestException {
        // Headers are passed before body. The response is always marked 200 and its text is
        // encoded in the platform default charset; failures reach the caller only as exceptions
        // from HttpClient.send.
        String response = HttpClient.send(url, headers, body);
        return new HttpResponse(200, response.getBytes());
    }

    @Override
    public String getCategory() {
        return "data_statistics";
    }

    @Override
    public Loader build(DecodeContext context) {
        // The context is not read. Type 26 wraps ProcessorFactory 8 and type 27 wraps
        // ProcessorFactory 9, each given this instance. Every other type, including 9, gets an
        // EmptyLoader.
        switch(this.serviceType) {
            case 26: {
                return new LoaderFactory(0, new ProcessorFactory(8, this));
            }
            case 27: {
                return new LoaderFactory(0, new ProcessorFactory(9, this));
            }
            default: {
                return new EmptyLoader(0);
            }
        }
    }

    @Override
    public JSONObject toJson() {
        return JsonHelper.toJson(this);
    }

    @Override
    public OaidResult fetch(Context context) {
        // Every failure path here, a thrown exception included, returns null, so callers cannot
        // tell a missing provider from an error.
        Uri uri = Uri.parse("content://cn.nubia.identity/identity");
        try {
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
            // A null client means no provider answers for this URI.
            if(client == null) {
                return null;
            }

            BaseBundle bundle;
            try {
                bundle = client.call("getOAID", null, null);
            } finally {
                client.close();
            }
            if(bundle == null) {
                return null;
            }

            // A missing code reads as -1 and counts as failure; only 0 yields a result, whose id
            // is null if the bundle lacks one.
            if(bundle.getInt("code", -1) == 0) {
                OaidResult result = new OaidResult();
                result.id = bundle.getString("id");
                return result;
            }

            String message = bundle.getString("message");
            // On failure, a non-empty provider message is logged at error level.
            if(!TextUtils.isEmpty(message)) {
                int logLevel = util.CommonUtils.logLevel;
                if(message != null) {
                    Log.e("Logger", message);
                }
            }

            return null;
        }
        catch(Exception exception) {
            // Any exception is printed and swallowed, so lookup failure never reaches the caller.
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public List dependencies() {
        // The list comes from StartupState, not from this instance, so every serviceType reports
        // the same dependencies.
        return StartupState.dependencies();
    }
}
