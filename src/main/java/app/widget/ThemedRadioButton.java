/*
 * Radio button that can tint its button drawable from the current Material theme. The constructor
 * wraps the context in a Material theme and reads the useMaterialThemeColors attribute. The tint
 * is applied on attach only if no other button tint was set, or at any time through the setter,
 * and the tint list is built once per instance and cached.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;

import com.google.android.material.internal.ThemeEnforcement;

public class ThemedRadioButton extends AppCompatRadioButton {
  /**
   * Order matches the colors array by index, and a ColorStateList returns the color of the first
   * spec that matches, so each spec names both states explicitly.
   */
  public static final int[][] COLOR_STATES = new int[][] {
      new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
      new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
  };
  public static final int DEFAULT_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
  public ColorStateList tintList;
  public boolean useMaterialThemeColors;

  public ThemedRadioButton(Context context, AttributeSet attrs) {
    // The context is wrapped before it reaches the superclass, so the view and getContext use the
    // themed one.
    super(ThemeEnforcement.createThemedContext(context, attrs, R.attr.radioButtonStyle,
        DEFAULT_STYLE_RES), attrs, R.attr.radioButtonStyle);

    TypedArray array = ThemeEnforcement.obtainStyledAttributes(getContext(), attrs, R.styleable.MaterialRadioButton,
        R.attr.radioButtonStyle, DEFAULT_STYLE_RES);
    useMaterialThemeColors = array.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
    // Recycled right after reading, since TypedArrays are pooled resources.
    array.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // Built only once; a later theme change does not rebuild the cached list.
    if (tintList == null) {
      int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
      int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
      int[] colors = new int[COLOR_STATES.length];
      // Checked and enabled uses the full activated color; unchecked and enabled layers onSurface
      // at 54% over surface, and both disabled states use 38%.
      colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
      colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
      colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      tintList = new ColorStateList(COLOR_STATES, colors);
    }
    return tintList;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // An existing button tint, for example one set from XML, is left in place.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * Sets whether the button should use Material theme colors.
   *
   * @param useMaterialThemeColors whether the view should tint its button drawable.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      // Clearing to null drops the Material tint, so the drawable shows its own colors.
      CompoundButtonCompat.setButtonTintList(this, null);
    }
  }


}
