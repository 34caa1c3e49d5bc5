/*
 * Serves several unrelated roles, chosen by the kind code fixed at construction, with the four
 * untyped fields reinterpreted for each kind. Kind 3, also the lazily built singleton, caches one
 * CrashHandler per CrashType and runs event data through it. Kinds 0 and 5 bind an Android service
 * from a worker thread, wait on a latch, make one call and unbind. Kind 7 streams a multipart
 * POST: parts go out through writeFilePart and writeTextPart, then readResponse closes the body
 * and reads the reply. Kind 2 writes a log record into a zip, and the default branch of the int
 * constructor sets up per-CrashType user-data lists.
 */
package crash.bus;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import engine.Engine;
import app.crypto.RemoteRequest;

import com.apm.insight.AttachUserData;
import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

import crash.handler.CrashConfig;
import crash.handler.CrashFileStore;
import crash.handler.CrashHandler;
import crash.handler.TypedCrashHandler;
import event.EventData;
import event.LogRecord;
import event.Reportable;
import handler.HandlerCallback;
import header.HeaderHolder;
import header.HeaderInfo;
import util.Preconditions;
import log.LoggerImpl;
import upload.ZipUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportBus implements Reportable {

    // What the fields hold depends on kind.
    public final int kind;
    /**
     * Per kind: 3 holds handler map, CrashConfig, CrashFileStore, Context; 0 and 5 hold latch,
     * Intent, service or request, Context; 7 holds boundary, HttpURLConnection, DataOutputStream;
     * 2 holds LogRecord, zip dir, HeaderInfo, HeaderHolder; 4 holds appLog, main Handler,
     * settings, Engine.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;


    /**
     * Kinds 0, 2, 4 and 5 also chain through here and land in the default branch, so their fields
     * start as maps and are overwritten by the calling constructor.
     */
    public ReportBus(int kind) {
        this.kind = kind;


        switch (kind) {
            case 6:
                first = new Object();
                // Kind 6 keeps a lock object and a main-looper Handler whose callback is given
                // this bus.
                second = new Handler(Looper.getMainLooper(), new HandlerCallback(1, this));
                break;
            // Kind 8 leaves every field null; toString reads first, second and third as strings.
            case 8:
                break;
            default:
                first = new HashMap(); // CrashType -> pending user data
                second = new HashMap(); // CrashType -> queued user data
                third = new HashMap();
                fourth = null;
                break;
        }
    }


    /**
     * If CrashConfig.create or the file store throws, the error goes to reportInnerError and
     * second or third stay null, so handlers built later by getHandler receive null for them.
     */
    public ReportBus(Context context) {
        this.kind = 3;

        first = new HashMap(); // CrashType -> CrashHandler
        fourth = context;
        try {
            this.second = CrashConfig.create();
            this.third = new CrashFileStore();

        } catch (Throwable th) {
            render.arc.DeviceIdProvider.reportInnerError("NPTH_CATCH", th);
        }
    }

    /**
     * A CountDownLatch cannot be reset, so once it has reached zero a later callRemote on the same
     * bus no longer waits.
     */
    public ReportBus(Context context, Intent intent, RemoteService remoteService) {
        this(0);

        fourth = context;
        this.second = intent;
        this.third = remoteService;

        first = new CountDownLatch(1);
    }

    /**
     * Same setup as kind 0, but third is a RemoteRequest and callRemote takes its default branch.
     */
    public ReportBus(Context context, Intent intent, RemoteRequest request) {
        this(5);

        fourth = context;
        this.second = intent;
        this.third = request;

        first = new CountDownLatch(1);
    }

    public static volatile ReportBus instance = null;
    public static ReportBus fallbackInstance = null;

    /**
     * Builds the kind-3 bus on first use from the context held in g_2.a, throws
     * IllegalArgumentException while that context is null, and returns the cached bus afterwards.
     */
    public static ReportBus getInstance() {
        if (instance == null) {
            Context context = com.apm.insight.g_2.a;
            if (context != null) {
                instance = new ReportBus(context);
            } else {
                throw new IllegalArgumentException("NpthBus not init");
            }
        }
        return instance;
    }

    /**
     * The engine is checked with Preconditions before appLog and its settings are read from it.
     */
    public ReportBus(Engine engine) {
        this(4);

        Preconditions.checkNotNull(engine, "engine");
        this.fourth = engine;
        this.first = engine.appLog;
        this.second = new Handler(Looper.getMainLooper());
        this.third = engine.appLog.settings;
    }

    /**
     * Request properties are set before getOutputStream, because HttpURLConnection rejects them
     * once connected; the boundary embeds the current time, e.g. millis 12345 gives AAA12345AAA.
     */
    public ReportBus(String url) throws IOException {
        this.kind = 7;

        // Multipart boundary
        String boundary = "AAA" + System.currentTimeMillis() + "AAA";
        first = boundary;
        URLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        second = connection;
        connection.setUseCaches(false);
        ((HttpURLConnection) second).setDoOutput(true);
        ((HttpURLConnection) second).setDoInput(true);
        ((HttpURLConnection) second).setRequestMethod("POST");
        ((HttpURLConnection) second).setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        third = new DataOutputStream(((HttpURLConnection) second).getOutputStream());
    }

    /**
     * Only kind 8 prints a custom form (first as params, second as type, third as command id,
     * send_time fixed at 0); a null field prints as null.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 8:
                return "CloudMessage{" + "mParams='" + (String) first + '\''
                        + ", mType=" + (String) second
                        + ", send_time=" + "0"
                        + ", command_id='" + (String) third + '\'' + '}';
            default:
                return super.toString();
        }
    }


    /**
     * Kind 2 keeps the pieces that send combines into one zip.
     */
    public ReportBus(HeaderHolder host, LogRecord logRecord, File zipDir, HeaderInfo headerInfo) {
        this(2);

        fourth = host;
        first = logRecord;
        second = zipDir;
        third = headerInfo;

    }

    /**
     * Writes the record's data and the given JSON into logZip under the zip directory, with the
     * holder's header merged with the HeaderInfo's info; on any other kind the casts or field
     * reads fail.
     */
    @Override
    public final void send(JSONObject jsonObject) {

        ZipUtil.writeZip(
                ((LogRecord) first).data,
                jsonObject.toString(),
                new File((File) second, "logZip"),
                util.AppUtils.mergeJson(((HeaderHolder) fourth).header, ((HeaderInfo) third).info)
        );
    }

    /**
     * A null type, or one getHandler returns no handler for, gives back log unchanged; otherwise
     * the cached handler processes it with null and false as the other arguments.
     */
    public final EventData applyHandler(CrashType type, EventData log) {
        if (type == null) {
            return log;
        }
        CrashHandler handler = getHandler(type);
        if (handler != null) {
            return handler.handle(log, null, false);
        }
        return log;
    }


    /**
     * Returns null for an empty list before any header work; otherwise each item's json goes into
     * data in list order, e.g. two items give a two-entry array, and the full logs array goes into
     * all_data.
     */
    public final EventData buildPayload(JSONArray logs, LinkedList items) {
        if (items.isEmpty()) {
            return null;
        }

        EventData payload = new EventData();
        JSONArray data = new JSONArray();
        for (Object item : items) {
            data.put(((EventData) item).json);
        }

        payload.put("data", data);
        payload.put("all_data", logs);

        // A new Header gets runtime fields, then h, j, k and f are applied in that order before it
        // is attached.
        Header header = Header.a();
        Header.addRuntimeHeader(header.a);
        header.h();
        header.j();
        header.k();
        Header.f(header);

        payload.setHeader(header);
        return payload;
    }

    /**
     * Both branches refuse the main thread, since await would block it; there kind 0 returns null
     * silently while other kinds log first.
     */
    public final Object callRemote() {

        Object result = null;

        switch (kind) {
            case 0:
                BinderConnection connection = null;
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    try {
                        BinderConnection pending = new BinderConnection(
                                (CountDownLatch) first,
                                (RemoteService) third, 0);
                        // A service that cannot be bound never connects, so nothing is awaited.
                        if (!((Context) fourth).bindService(
                                (Intent) second, pending, Context.BIND_AUTO_CREATE)) {
                            return null;
                        }
                        ((CountDownLatch) first).await();
                        // Only a connection that was bound is released afterwards
                        connection = pending;
                        // transact receives whatever the BinderConnection stored in service once
                        // connected.
                        result = ((RemoteService) third).transact(
                                connection.service);

                    } catch (Throwable e) {
                        // Any failure, such as an interrupted await or a throwing transact, is
                        // printed and leaves result null.
                        e.printStackTrace();
                    }
                    if (connection != null) {
                        try {
                            ((Context) fourth).unbindService(connection);
                        } catch (Throwable f) {
                            f.printStackTrace();
                        }
                    }
                }
                break;
            default:
                // Same flow for RemoteRequest on every non-zero kind, with failures logged through
                // LoggerImpl instead of printed.
                connection = null;
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    try {
                        BinderConnection pending = new BinderConnection(
                                (CountDownLatch) first,
                                (RemoteRequest) third, 1);
                        // A service that cannot be bound never connects, so nothing is awaited.
                        if (!((Context) fourth).bindService(
                                (Intent) second, pending, Context.BIND_AUTO_CREATE)) {
                            return null;
                        }
                        ((CountDownLatch) first).await();
                        // Only a connection that was bound is released afterwards
                        connection = pending;
                        result = ((RemoteRequest) third).execute(
                                connection.service);

                    } catch (Throwable e) {
                        ((LoggerImpl) LoggerImpl.get()).logError(1, "blockFetchResult failed", e,
                                new Object[0]);
                    } finally {
                        // Runs even on the early return after a failed bind; connection is still
                        // null then, which unbindQuietly ignores.
                        unbindQuietly(connection);

                    }
                } else {
                    ((LoggerImpl) LoggerImpl.get())
                            .log(1, null, "can't run in ui thread", new Object[0]);
                }
                break;
        }

        return result;
    }

    /**
     * The cache is checked first; a missing handler is then built with a fixed variant code per
     * type (NATIVE 7, ANR 0, BLOCK 1, CUSTOM_JAVA 2, DART 3, ENSURE 4, JAVA 5, LAUNCH 6). A null
     * type passes the map lookup but throws at the switch.
     */
    public final CrashHandler getHandler(CrashType type) {
        CrashHandler handler = (CrashHandler) ((Map) first).get(type);
        if (handler != null) {
            return handler;
        } else switch (type) {
            case NATIVE:
                handler = new TypedCrashHandler((Context) fourth, (CrashConfig) second,
                        (CrashFileStore) third, 7);
                break;
            case ANR:
                handler = new TypedCrashHandler((Context) fourth, (CrashConfig) second,
                        (CrashFileStore) third, 0);
                break;
            case BLOCK:
                handler = new TypedCrashHandler((Context) fourth, (CrashConfig) second,
                        (CrashFileStore) third, 1);
                break;
            case CUSTOM_JAVA:
                handler = new TypedCrashHandler((Context) fourth, (CrashConfig) second,
                        (CrashFileStore) third, 2);
                break;
            case DART:
                handler = new TypedCrashHandler((Context) fourth, (CrashConfig) second,
                        (CrashFileStore) third, 3);
                break;
            case ENSURE:
                handler = new TypedCrashHandler((Context) fourth, (CrashConfig) second,
                        (CrashFileStore) third, 4);
                break;
            case JAVA:
                handler = new TypedCrashHandler((Context) fourth, (CrashConfig) second,
                        (CrashFileStore) third, 5);
                break;
            case LAUNCH:
                handler = new TypedCrashHandler((Context) fourth, (CrashConfig) second,
                        (CrashFileStore) third, 6);
                break;
            // Any other type, such as ALL, gets no handler and nothing is cached, so each call
            // repeats the lookup.
            default:
                break;
        }
        // Only a created handler is stored, so later calls for that type return the same instance.
        if (handler != null) {
            ((Map) first).put(type, handler);
        }
        return handler;
    }

    /**
     * ALL fans out to LAUNCH, JAVA, CUSTOM_JAVA, NATIVE and ANR, then reaches DART through the
     * final call, so one ALL call fills six lists; BLOCK and ENSURE are left out.
     */
    public final void addUserData(AttachUserData attachUserData, CrashType type) {
        if (type == CrashType.ALL) {
            addToPending(attachUserData, CrashType.LAUNCH);
            addToPending(attachUserData, CrashType.JAVA);
            addToPending(attachUserData, CrashType.CUSTOM_JAVA);
            addToPending(attachUserData, CrashType.NATIVE);
            addToPending(attachUserData, CrashType.ANR);
            type = CrashType.DART;
        }
        addToPending(attachUserData, type);
    }


    /**
     * Example with extras {k=v}: --boundary, then Content-Disposition: form-data; name="file";
     * filename="a.txt"; k="v", then Content-Transfer-Encoding: binary and a blank line. Extras
     * follow the map's iteration order, and a null map throws.
     */
    public final void writeFilePart(String partName, File file, HashMap extras)
            throws IOException {
        String fileName = file.getName();
        StringBuilder formItemBuilder = new StringBuilder(100);
        formItemBuilder.append("--");
        formItemBuilder.append((String) first);
        formItemBuilder.append("\r\nContent-Disposition: form-data; name=\"");
        formItemBuilder.append(partName);
        formItemBuilder.append("\"; filename=\"");
        formItemBuilder.append(fileName);
        formItemBuilder.append("\"");
        Iterator iterator = extras.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> item = (Map.Entry<String, String>) iterator.next();
            formItemBuilder.append("; ");
            formItemBuilder.append(item.getKey());
            formItemBuilder.append("=\"");
            formItemBuilder.append(item.getValue());
            formItemBuilder.append("\"");
        }

        formItemBuilder
                .append("\r\nContent-Transfer-Encoding: binary")
                .append("\r\n\r\n");
        ((DataOutputStream) third)
                .write(formItemBuilder.toString().getBytes());
        FileInputStream fileInputStream = new FileInputStream(file);
        // The file is copied in 8 KB chunks; read returns -1 at end of file, which ends the loop.
        byte[] bytes = new byte[8192];

        int bytesRead;
        try {
            while ((bytesRead = fileInputStream.read(bytes)) != -1) {
                ((DataOutputStream) third).write(bytes, 0, bytesRead);
            }
        } finally {
            // Closed in finally, so a failing read or write still releases the file.
            fileInputStream.close();
        }
        ((DataOutputStream) third)
                .write("\r\n".getBytes());
        ((DataOutputStream) third).flush();
    }

    /**
     * An IOException is printed and thrown on, so the caller sends no incomplete request.
     */
    public final void writeTextPart(String partName, String text) throws IOException {
        // Builds the whole part in one string, including the closing CRLF; getBytes uses the
        // platform default charset, and unlike writeFilePart nothing is flushed here.
        StringBuilder formItemBuilder = (new StringBuilder(100))
                .append("--")
                .append((String) first)
                .append("\r\nContent-Disposition: form-data; name=\"")
                .append(partName)
                .append("\"")
                .append("\r\nContent-Type: text/plain; charset=UTF-8")
                .append("\r\n\r\n")
                .append(text)
                .append("\r\n");

        try {
            ((DataOutputStream) third)
                    .write(formItemBuilder.toString().getBytes());
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Must be the last call on a kind-7 bus: it writes the closing boundary, closes the body
     * stream and only then asks for the response code, so no part can be added afterwards.
     */
    public final String readResponse() throws IOException {

        ArrayList lines = new ArrayList();
        byte[] closingBoundary = ("--" + (String) first + "--\r\n").getBytes();

        ((DataOutputStream) third).write(closingBoundary);
        ((DataOutputStream) third).flush();
        ((DataOutputStream) third).close();

        // getResponseCode completes the request and waits for the server's status.
        int respCode = ((HttpURLConnection) second).getResponseCode();
        // Any code other than 200 disconnects and throws, so no body is read.
        if (respCode != HttpURLConnection.HTTP_OK) {
            ((HttpURLConnection) second).disconnect();
            throw new IOException(
                    "Server returned non-OK status: " + respCode);
        } else {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(
                            ((HttpURLConnection) second).getInputStream()));

            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }

            reader.close();
            ((HttpURLConnection) second).disconnect();
            // Lines are joined without separators, so a reply of a, newline, b comes back as ab.
            StringBuilder result = new StringBuilder();
            Iterator iterator = lines.iterator();

            while (iterator.hasNext()) {
                String fragment = (String) iterator.next();
                result.append(fragment);
            }

            return result.toString();
        }
    }

    /**
     * Null means nothing was bound; unbindService errors, such as one for a connection that is not
     * registered, are logged and not thrown.
     */
    public final void unbindQuietly(BinderConnection connection) {
        if (connection != null) {
            try {
                ((Context) fourth).unbindService(connection);
            } catch (Throwable e) {
                ((LoggerImpl) LoggerImpl.get()).logError(1, "Release connection failed", e,
                        new Object[0]);
            }
        }
    }

    /**
     * Creates a type's list on first use; duplicates are kept, so the same data added twice is
     * stored twice.
     */
    public final void addToPending(AttachUserData data, CrashType type) {
        List userDataList = (List) ((Map) first)
                .get(type);
        if (userDataList == null) {
            userDataList = new ArrayList();
            ((Map) first)
                    .put(type, userDataList);
        }
        userDataList.add(data);
    }

    /**
     * Same as addToPending, but on the second map.
     */
    public final void addToQueue(AttachUserData attachUserData, CrashType crashKind) {

        List userDataList = (List) ((Map) second)
                .get(crashKind);
        if (userDataList == null) {
            userDataList = new ArrayList();
            ((Map) second).put(crashKind, userDataList);
        }
        userDataList.add(attachUserData);
    }

    /**
     * An unknown type is a no-op; List.remove drops only the first equal element, and an emptied
     * list stays in the map.
     */
    public final void removePending(AttachUserData data, CrashType type) {
        List list = (List) ((Map) first)
                .get(type);
        if (list != null) {
            list.remove(data);
        }
    }

    /**
     * Mirrors removePending on the second map.
     */
    public final void removeQueued(AttachUserData attachUserData, CrashType crashKind) {

        List userDataList = (List) ((Map) second)
                .get(crashKind);
        if (userDataList != null) {
            userDataList.remove(attachUserData);
        }
    }
}
