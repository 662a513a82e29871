/*
 * Immutable value holder for an avatar row: overlap size, a starting-card-on-top flag and a border
 * color, with value-based equality, hashing and text form.
 */
package app.social.style;

import app.compose.units.g_2;

import n31.c0_2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.graphics.Color;

/**
 * Style values for a row of overlapping social avatars.
 */
public final class SocialAvatarRowStyle {
  public final float avatarOverlapSize;

  public final boolean startingCardOnTop;

  public final long borderColor;

  public SocialAvatarRowStyle(float avatarOverlapSize, boolean startingCardOnTop, long borderColor) {
    this.avatarOverlapSize = avatarOverlapSize;
    this.startingCardOnTop = startingCardOnTop;
    this.borderColor = borderColor;
  }

  /**
   * Bit 1 of defMask replaces the overlap with 3, bit 2 forces startingCardOnTop to false, and bit
   * 4 uses Color.f as the border. Example: defMask 5 keeps the given flag but takes overlap 3 and
   * Color.f. The flag comes last here but second in the primary constructor.
   */
  public SocialAvatarRowStyle(float avatarOverlapSize, int defMask, long borderColor, boolean startingCardOnTop) {
    this((defMask & 1) != 0 ? 3 : avatarOverlapSize, (defMask & 2) != 0 ? false : startingCardOnTop, (defMask & 4) != 0 ? Color.f : borderColor);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof SocialAvatarRowStyle)) {
      return false;
    } else {
      SocialAvatarRowStyle other = (SocialAvatarRowStyle)o;
      if (!g_2.e(this.avatarOverlapSize, other.avatarOverlapSize)) {
        return false;
      } else if (this.startingCardOnTop != other.startingCardOnTop) {
        return false;
      } else {
        return Color.c(this.borderColor, other.borderColor);
      }
    }
  }

  @Override
  public int hashCode() {
    int result = Float.hashCode(this.avatarOverlapSize);
    // Example: overlap 0f and flag true give (0 * 31 + 1) * 31 = 31, and a borderColor of 0 adds
    // Long.hashCode(0) = 0, for a total of 31.
    result = (result * 31 + (this.startingCardOnTop ? 1 : 0)) * 31;
    Color.Companion colorCompanion = Color.b;
    c0_2.a_2 defaultsCompanion = c0_2.b;
    result = result + Long.hashCode(this.borderColor);
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    String avatarOverlapSize = g_2.f(this.avatarOverlapSize);
    long borderColor = this.borderColor;
    String borderColorText = Color.i(borderColor);
    return "SocialAvatarRowStyle(avatarOverlapSize=" + avatarOverlapSize + ", startingCardOnTop=" + this.startingCardOnTop + ", borderColor=" + borderColorText + ")";
  }
}
