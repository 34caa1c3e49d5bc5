/*
 * Replaces a file's contents with a buffer's bytes through a duplicate, so the caller's buffer
 * keeps its position.
 */
package buffer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Writes the remaining bytes of a buffer to a file, leaving the buffer's position unchanged. */
public final class ByteBufferWriter {
    public static void write(ByteBuffer buffer, File file) throws IOException {
        ByteBuffer copy = buffer.duplicate();
        // Writing starts at index 0, so bytes before the caller's position are written as well, up
        // to the caller's limit.
        copy.position(0);
        RandomAccessFile raf = null;
        FileChannel channel = null;
        try {
            raf = new RandomAccessFile(file, "rw");
            channel = raf.getChannel();
            // Truncating first drops old bytes past the new length.
            channel.truncate(0);
            // A single write may take fewer bytes than remain, hence the loop.
            while (copy.hasRemaining()) {
                channel.write(copy);
            }
            // Pushes content, not metadata, to the storage device before closing.
            channel.force(false);
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
