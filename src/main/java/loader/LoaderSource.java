package loader;

/** Something that can hand out loader factories; no members are needed by its callers. */
public interface LoaderSource {
}
