package imageloader;

/**
 * Role of a node in the tree of image request managers.
 */
public interface RequestManagerTreeNode {
}
