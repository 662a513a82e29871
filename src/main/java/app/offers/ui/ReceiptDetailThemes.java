package app.offers.ui;

import com.lanlevan.lanlevan.DrawableResourceIds;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the two header styles once, in the static initializer, and shares them as final fields.
 * Each HeaderStyle gets its start and end colors from ReceiptDetailColors, in that order, followed
 * by the matching left-triangle, right-triangle and sparkle drawables, so the orange and blue
 * themes differ only in these four inputs.
 */
public final class ReceiptDetailThemes {

  @NotNull
  public static final HeaderStyle orangeTheme;
  @NotNull
  public static final HeaderStyle blueTheme;

  static {
    orangeTheme = new HeaderStyle(kotlin.collections.u_2.j(new q2.q0_2(ReceiptDetailColors.orangeGradientStart),new q2.q0_2(ReceiptDetailColors.orangeGradientEnd)), DrawableResourceIds.orange_left_triangles, DrawableResourceIds.orange_right_triangles, DrawableResourceIds.rd_orange_sparkles);
    blueTheme = new HeaderStyle(kotlin.collections.u_2.j(new q2.q0_2(ReceiptDetailColors.blueGradientStart),new q2.q0_2(ReceiptDetailColors.blueGradientEnd)), DrawableResourceIds.blue_left_triangles, DrawableResourceIds.blue_right_triangles, DrawableResourceIds.rd_blue_sparkles);
  }
}
