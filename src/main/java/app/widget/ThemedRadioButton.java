package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import base.PopupController;

import color.RequestQueueHolder;

import compat.CompoundButtonTint;

import res.Attr;
import res.Style;
import res.Styleable;

import theme.ThemeUtils;

/**
 * Radio button that, when useMaterialThemeColors is on, tints its button drawable from the theme's
 * surface, onSurface and colorControlActivated colors.
 */
public class ThemedRadioButton extends PopupController {
  /**
   * Rows are matched in order and the first match wins. A negative attribute means that state must
   * be absent. Row i pairs with colors[i] in getMaterialThemeColorsTintList.
   */
  public static final int[][] COLOR_STATES = new int[][] {
      new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
      new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
  };
  public static final int DEFAULT_STYLE_RES = Style.Widget_MaterialComponents_CompoundButton_RadioButton;
  public ColorStateList tintList;
  public boolean useMaterialThemeColors;

  public ThemedRadioButton(Context context, AttributeSet attrs) {
    super(ThemeUtils.wrap(context, attrs, Attr.radioButtonStyle,
        DEFAULT_STYLE_RES), attrs, Attr.radioButtonStyle);

    Context context1 = getContext();
    TypedArray array = ThemeUtils.obtainAttributes(context1, attrs, Styleable.MaterialRadioButton,
        Attr.radioButtonStyle, DEFAULT_STYLE_RES);
    useMaterialThemeColors = array.getBoolean(Styleable.MaterialRadioButton_useMaterialThemeColors, false);
    // The attribute array must not be read after recycle().
    array.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // Built once and cached, so later theme changes are not picked up.
    if (tintList == null) {
      int colorControlActivated = RequestQueueHolder.getColor(this, Attr.colorControlActivated);
      int colorOnSurface = RequestQueueHolder.getColor(this, Attr.colorOnSurface);
      int colorSurface = RequestQueueHolder.getColor(this, Attr.colorSurface);
      int[] colors = new int[COLOR_STATES.length];
      colors[0] = RequestQueueHolder.layer(colorSurface, colorControlActivated, 1f);
      colors[1] = RequestQueueHolder.layer(colorSurface, colorOnSurface, 0.54f);
      // Both disabled rows use the same 0.38 factor, so checked and unchecked look alike when
      // disabled.
      colors[2] = RequestQueueHolder.layer(colorSurface, colorOnSurface, 0.38f);
      colors[3] = RequestQueueHolder.layer(colorSurface, colorOnSurface, 0.38f);
      tintList = new ColorStateList(COLOR_STATES, colors);
    }
    return tintList;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Applies theme colors only when no button tint is already set, so an explicit tint is not
    // overwritten.
    if (useMaterialThemeColors && CompoundButtonTint.getButtonTintList(this) == null) {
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
      CompoundButtonTint.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      // Clearing leaves the cached tintList in place for a later re-enable.
      CompoundButtonTint.setButtonTintList(this, null);
    }
  }


}
