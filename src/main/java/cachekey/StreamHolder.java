package cachekey;

/** Holds the owner that creates the digest holders. */
public final class StreamHolder {
    public final Object owner;

    public StreamHolder(Object owner) {
        this.owner = owner;
    }
}
