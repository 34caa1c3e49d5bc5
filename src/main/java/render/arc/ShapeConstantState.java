/*
 * Holds the settings a ShapeDrawable is built from: shape model, colors and tint, stroke, padding,
 * scale, alpha, elevation and shadow values. One constructor starts from a model with defaults,
 * the other copies an existing state. newDrawable creates a drawable that uses this state.
 */
package render.arc;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import color.ColorHelper;

public class ShapeConstantState extends Drawable.ConstantState {
    public ShapeModel shapeModel;
    public ColorHelper colorHelper;
    public float strokeWidth;
    public ColorStateList fillColor;
    public ColorStateList strokeColor;
    public ColorStateList strokeTint;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public Rect padding;
    public float scale;
    public float interpolation;
    public int alpha;
    public float parentElevation;
    public float elevation;
    public float translationZ;
    public int shadowMode;
    public int shadowRadius;
    public int shadowOffset;
    public int shadowRotation;
    public boolean tintShadow;
    public Paint.Style paintStyle;

    /**
     * Defaults are SRC_IN tint mode, scale and interpolation of 1, alpha 255 (fully opaque) and
     * FILL_AND_STROKE paint style. The remaining values start at zero or null.
     */
    public ShapeConstantState(ShapeModel model) {
        super();
        this.fillColor = null;
        this.strokeColor = null;
        this.strokeTint = null;
        this.tintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scale = 1f;
        this.interpolation = 1f;
        this.alpha = 0xFF;
        this.parentElevation = 0f;
        this.elevation = 0f;
        this.translationZ = 0f;
        this.shadowMode = 0;
        this.shadowRadius = 0;
        this.shadowOffset = 0;
        this.shadowRotation = 0;
        this.tintShadow = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = model;
        this.colorHelper = null;
    }

    /**
     * Defaults are set first and then overwritten from other. Model, helper and color lists are
     * shared by reference, so both states point at the same objects.
     */
    public ShapeConstantState(ShapeConstantState other) {
        super();
        this.fillColor = null;
        this.strokeColor = null;
        this.strokeTint = null;
        this.tintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scale = 1f;
        this.interpolation = 1f;
        this.alpha = 0xFF;
        this.parentElevation = 0f;
        this.elevation = 0f;
        this.translationZ = 0f;
        this.shadowMode = 0;
        this.shadowRadius = 0;
        this.shadowOffset = 0;
        this.shadowRotation = 0;
        this.tintShadow = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = other.shapeModel;
        this.colorHelper = other.colorHelper;
        this.strokeWidth = other.strokeWidth;
        this.fillColor = other.fillColor;
        this.strokeColor = other.strokeColor;
        this.tintMode = other.tintMode;
        this.tintList = other.tintList;
        this.alpha = other.alpha;
        this.scale = other.scale;
        this.shadowOffset = other.shadowOffset;
        this.shadowMode = other.shadowMode;
        this.tintShadow = other.tintShadow;
        this.interpolation = other.interpolation;
        this.parentElevation = other.parentElevation;
        this.elevation = other.elevation;
        this.translationZ = other.translationZ;
        this.shadowRadius = other.shadowRadius;
        this.shadowRotation = other.shadowRotation;
        this.strokeTint = other.strokeTint;
        this.paintStyle = other.paintStyle;
        // Padding alone is copied into a new Rect, so changing one state's padding leaves the
        // other untouched; a null padding stays null.
        if(other.padding != null) {
            this.padding = new Rect(other.padding);
        }
    }

    @Override  // android.graphics.drawable.Drawable$ConstantState
    public final int getChangingConfigurations() {
        // Reporting 0 means no configuration change is declared as affecting this state.
        return 0;
    }

    @Override  // android.graphics.drawable.Drawable$ConstantState
    public Drawable newDrawable() {
        // The drawable receives this state object itself rather than a copy, and is marked dirty
        // before it is returned.
        ShapeDrawable drawable = new ShapeDrawable(this);
        drawable.dirty = true;
        return drawable;
    }
}
