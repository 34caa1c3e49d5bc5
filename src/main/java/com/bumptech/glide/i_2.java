package com.bumptech.glide;

/**
 * Base type of the shared helper holder {@link e_2}.
 */
public interface i_2 {
}
