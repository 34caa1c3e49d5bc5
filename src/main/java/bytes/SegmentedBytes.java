package bytes;

/**
 * Bytes held in segments: {@code directory[i]} is the total size of segments 0..i.
 */
public final class SegmentedBytes {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedBytes(byte[][] segments) {
        this.segments = segments;
        this.directory = new int[segments.length];
        int total = 0;
        for (int i = 0; i < segments.length; i++) {
            total += segments[i].length;
            directory[i] = total;
        }
    }
}
