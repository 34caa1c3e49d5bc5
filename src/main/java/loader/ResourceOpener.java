package loader;

/**
 * A resource opener: ContextModelLoader asks it, by its kind, which data to open for a resource
 * id (IdentifierHelper kind 2 a stream, 3 an AssetFileDescriptor, 4 a Drawable).
 */
public interface ResourceOpener {
}
