/*
 * Static helpers shared across the app: null checks with differing NullPointerException messages,
 * thin wrappers over Objects.equals and Integer.compare, view visibility, list building, debug
 * logging, a coroutine launch wrapper, and file copying, zipping and recursive deletion. All the
 * file helpers move bytes through one private copy loop, and zipDirectory walks the tree through
 * the recursive addToZip, which builds each entry name from the path below the zipped directory.
 */
package util;

import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Small shared checks and helpers (null checks, equality, view visibility, lists, files).
public final class Preconditions {
    private static final String TAG = "Preconditions";

    private Preconditions() {
    }

    // ---- null checks: each throws NullPointerException naming the value
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /**
     * The aliases below only delegate, so each message follows its target: checkParameterNotNull
     * and requireNonNullArg give the "Parameter specified as non-null is null" text,
     * checkNotNullValue and the two-argument requireNonNull give just the name, and the
     * one-argument requireNonNull gives no message.
     */
    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    public static void requireNonNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void requireNonNullArg(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    // ---- comparisons
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Both this and isClicked compare references, not equals, so two distinct but equal views give
     * false.
     */
    public static boolean isSame(View view, View other) {
        return view == other;
    }

    public static boolean isClicked(View view, View other) {
        return view == other;
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    // ---- views
    public static void setVisible(View view, boolean visible) {
        // Hiding uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // ---- collections
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // No items gives the shared empty list, otherwise a fixed-size list backed by the varargs
        // array, where set writes through but add or remove throw UnsupportedOperationException.
        return items.length == 0 ? Collections.<T>emptyList() : Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        // Copies into a new ArrayList, so the result can grow and shrink independently of the
        // array.
        return new ArrayList<>(Arrays.asList(items));
    }

    // ---- logging
    public static void log(String message) {
        Log.d(TAG, message);
    }

    // ---- coroutines
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    // Starts [block] in [scope]; flag bit 1 means "no context given", bit 2 "default start".
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int flags) {
        // Bit 1 or a null context selects the empty context, e.g. flags 1 with a non-null context
        // still launches with EmptyCoroutineContext; the start mode is DEFAULT whatever the flags
        // hold.
        CoroutineContext used = (flags & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    // ---- files
    // Copies the file at [sourcePath] into [targetDir] under [name]; false when the copy fails.
    public static boolean copyFile(String sourcePath, String targetDir, String name) {
        File dir = new File(targetDir);
        // The target directory must exist before the output stream is opened; if it is missing and
        // cannot be created, this returns false without touching the source.
        if (!dir.exists() && !dir.mkdirs()) return false;
        try (InputStream in = new FileInputStream(sourcePath);
             OutputStream out = new FileOutputStream(new File(dir, name))) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            // An IOException from opening either stream or from copying ends here, so callers only
            // see false, and a target file already opened may hold part of the data.
            return false;
        }
    }

    // Zips every file under [dirPath] into [zipPath].
    public static void zipDirectory(String dirPath, String zipPath) throws IOException {
        File dir = new File(dirPath);
        File zip = new File(zipPath);
        File parent = zip.getParentFile();
        // Missing parent directories are created so the output stream can be opened; a zipPath
        // without a parent component is resolved against the working directory.
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The empty prefix makes entry names relative to dirPath, e.g. dirPath/a/b.txt becomes
            // the entry "a/b.txt".
            addToZip(out, dir, "");
        }
    }

    private static void addToZip(ZipOutputStream out, File file, String prefix) throws IOException {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or an unlistable directory, so a dirPath that is
        // not a directory yields a zip with no entries.
        if (children == null) return;
        for (File child : children) {
            String entryName = prefix + child.getName();
            // Directories get no entry of their own, only their files do, so empty subdirectories
            // leave nothing in the zip.
            if (child.isDirectory()) {
                addToZip(out, child, entryName + "/");
            } else {
                // Each entry is opened, filled and closed before the next one starts, as
                // ZipOutputStream writes one entry at a time.
                out.putNextEntry(new ZipEntry(entryName));
                try (InputStream in = new FileInputStream(child)) {
                    copy(in, out);
                }
                out.closeEntry();
            }
        }
    }

    public static void deleteRecursively(String path) {
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        // Children are removed first because File.delete does not remove a non-empty directory;
        // for a plain file listFiles gives null and it is deleted directly.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursively(child);
        }
        file.delete();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Reads in 8192-byte chunks until read returns -1, writing only the count just read;
        // neither stream is closed here, the callers own them.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
    }
}
