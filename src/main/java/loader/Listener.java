package loader;

/** Factory of a Loader; the DecodeContext gives access to the other registered loaders. */
public interface Listener {
    Loader build(DecodeContext context);
}
