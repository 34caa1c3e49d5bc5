package com.bumptech.glide.manager;

/**
 * Role of a node in the tree of image request managers.
 */
public interface n_2 {
}
