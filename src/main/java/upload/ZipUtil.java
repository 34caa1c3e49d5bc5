package upload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import crash.bus.ReportBus;

/**
 * Log zips and the multipart upload of crash files.
 */
public final class ZipUtil {
    private ZipUtil() {
    }

    /**
     * Writes zipFile with the entries "data" (the record), "json" (its report) and, when header is
     * not null, "header" (its text). Failures are printed and leave no partial zip.
     */
    public static void writeZip(String data, String json, File zipFile, Object header) {
        File parent = zipFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        ZipOutputStream out = null;
        try {
            out = new ZipOutputStream(new FileOutputStream(zipFile));
            putEntry(out, "data", data);
            putEntry(out, "json", json);
            if (header != null) {
                putEntry(out, "header", header.toString());
            }
            out.close();
            out = null;
        } catch (IOException e) {
            e.printStackTrace();
            zipFile.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
                zipFile.delete();
            }
        }
    }

    private static void putEntry(ZipOutputStream out, String name, String text) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        if (text != null) {
            out.write(text.getBytes("UTF-8"));
        }
        out.closeEntry();
    }

    /**
     * POSTs the files as one multipart request to url, each file as a part named "file" with the
     * report's file name as "crash_file". Returns the server's answer. A null url sends nothing and
     * returns null.
     */
    public static String uploadFiles(String url, String fileName, File[] files) throws IOException {
        if (url == null || files == null || files.length == 0) {
            return null;
        }
        ReportBus request = new ReportBus(url);
        request.writeTextPart("crash_file", fileName == null ? "" : fileName);
        for (File file : files) {
            request.writeFilePart("file", file, new HashMap());
        }
        return request.readResponse();
    }
}
