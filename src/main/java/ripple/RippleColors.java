/*
 * Derives ripple colors from a ColorStateList. createRippleColorStateList reads the
 * selected-pressed, focused and pressed colors through getColorForStateWithAlpha, which doubles
 * their alpha, and packs them into a three-entry list. sanitizeRippleColor turns null into
 * transparent and, on older platforms, warns about a transparent default, and
 * isEnabledAndFocusedOrPressed decides whether a state set should draw a ripple.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.annotation.NonNull;

import colorutil.Colors;

/**
 * Utils class to add opacity to selected / pressed / focused states.
 */
public final class RippleColors {

  public static final int[] PRESSED_STATE = new int[] {android.R.attr.state_pressed};
  public static final int[] FOCUSED_STATE = new int[] {android.R.attr.state_focused};
  public static final int[] SELECTED_PRESSED_STATE =
      new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] SELECTED_STATE = new int[] {android.R.attr.state_selected};
  public static final int[] ENABLED_PRESSED_STATE =
      new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

  public static final String TAG = RippleColors.class.getSimpleName();

  @NonNull
  public static ColorStateList createRippleColorStateList(ColorStateList rippleColor) {
    // Double the alpha of each state's color.
    int[][] stateList = new int[3][];
    int[] colorList = new int[3];
    int i = 0;

    // Entries are matched first to last, so the selected and focused specs must come before
    // StateSet.NOTHING, which matches any state and would otherwise shadow them.
    stateList[i] = SELECTED_STATE;
    // The selected entry takes the color the source list gives for selected plus pressed.
    colorList[i] = getColorForStateWithAlpha(rippleColor, SELECTED_PRESSED_STATE);
    i++;

    stateList[i] = FOCUSED_STATE;
    colorList[i] = getColorForStateWithAlpha(rippleColor, FOCUSED_STATE);
    i++;

    stateList[i] = StateSet.NOTHING;
    colorList[i] = getColorForStateWithAlpha(rippleColor, PRESSED_STATE);

    return new ColorStateList(stateList, colorList);
  }

  /**
   * Looks up the color for stateSet, falling back to the list's default, or uses transparent for a
   * null list; alpha is then doubled and capped at 255, e.g. 0x40 becomes 0x80, 0xA0 becomes 0xFF,
   * and 0 stays 0.
   */
  public static int getColorForStateWithAlpha(ColorStateList colorList, int[] stateSet) {
    int defaultColor = (colorList != null) ? colorList.getColorForState(stateSet, colorList.getDefaultColor()) : Color.TRANSPARENT;
    int alpha = Math.min(2 * Color.alpha(defaultColor), 0xFF);
    return Colors.withAlpha(defaultColor, alpha);
  }

  /**
   * Returns the given ripple color, or a transparent {@link ColorStateList} when it is null.
   */
  @NonNull
  public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
    if (rippleColor != null) {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
        int defaultColor = rippleColor.getDefaultColor();
        // Warn when the default color is transparent but the enabled pressed color is not.
        if (Color.alpha(defaultColor) == 0) {
          // Passing 0 as the fallback means a list with no enabled-pressed entry counts as
          // transparent and logs nothing.
          int enabledColor = rippleColor.getColorForState(ENABLED_PRESSED_STATE, 0);
          if (Color.alpha(enabledColor) != 0) {
            Log.w(
                TAG,
                "Use a non-transparent color for the default color as it will be used to finish"
                    + " ripple animations.");
          }
        }
      }
      return rippleColor;
    }
    return ColorStateList.valueOf(Color.TRANSPARENT);
  }

  /** Checks for states that we wish to draw ripples in. */
  public static boolean isEnabledAndFocusedOrPressed(@NonNull int[] states) {
    boolean enabled = false;
    boolean interacted = false;

    // Entry order does not matter; an empty array, or focus, press or hover without state_enabled,
    // yields false.
    for (int state : states) {
      if (state == android.R.attr.state_enabled) {
        enabled = true;
      } else if (state == android.R.attr.state_focused
          || state == android.R.attr.state_pressed
          || state == android.R.attr.state_hovered) {
        interacted = true;
      }
    }

    return enabled && interacted;
  }
}
