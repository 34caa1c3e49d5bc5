package encoding;

/** An Encoder that copies a stream to a file. */
public interface FileEncoder extends Encoder {
}
