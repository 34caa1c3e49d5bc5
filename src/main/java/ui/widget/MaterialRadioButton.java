/*
 * A radio button that can tint its button from the Material theme's colors. The constructor wraps
 * the context in a theme overlay, applies an explicit buttonTint when the attributes carry one,
 * and stores the useMaterialThemeColors flag. On attach, the theme tint is applied only if that
 * flag is on and no tint list is set yet, so a tint already present is kept. The theme tint list
 * is built once per view and cached in tintList.
 */
package ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.branovia.glitchvideo.effects.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Order matters: ColorStateList uses the first matching row, and each row lines up with the
     * same index in the colors array built below; a negative entry means that state must be
     * absent.
     */
    public static final int[][] STATE_SETS = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked},
    };
    public ColorStateList tintList;
    public boolean useMaterialTheme;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(
                MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs, R.attr.radioButtonStyle);

        // getContext() returns the overlay-wrapped context passed to super, so the attributes
        // resolve against the Material defaults.
        Context themedContext = getContext();
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        if (a.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, a, R.styleable.MaterialRadioButton_buttonTint));
        }

        useMaterialTheme = a.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once; later calls return the cached list.
        if (tintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

            int[] colors = new int[4];
            // Each color is layered over the surface color: checked and enabled uses the full
            // activated color, unchecked and enabled a medium on-surface alpha, and both disabled
            // rows the disabled alpha.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, MaterialColors.ALPHA_FULL);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_MEDIUM);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);

            tintList = new ColorStateList(STATE_SETS, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialTheme && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialTheme) {
        this.useMaterialTheme = useMaterialTheme;
        if (useMaterialTheme) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
