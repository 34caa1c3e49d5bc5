package render.arc;

import render.base.BaseShape;

/**
 * Look of a shape: the corner drawn at each of its four corners and the corner size.
 */
public final class ShapeModel {
    public final BaseShape corner;
    public final float cornerSize;

    public ShapeModel(BaseShape corner, float cornerSize) {
        this.corner = corner;
        this.cornerSize = cornerSize;
    }
}
