/*
 * Holds attribute tables for custom views: each int array lists attribute resource ids in a fixed
 * order, and each int constant beside it is the position of one attribute in that array. A value
 * read through an array is found with the matching constant as its index, so an array and its
 * constants must change together. Reordering or inserting an entry without renumbering the
 * constants that follow it would make those constants point at the wrong attribute.
 */
package com.lanlevan.lanlevan;

public final class AttrIds {
  /**
   * Eleven entries, matched by indices 0 to 10 below in this exact order; for example,
   * appWidgetRadius is the third entry, so its index is 2.
   */
  public static final int[] AppWidgetAttrs = new int[] {
      R.attr.appWidgetInnerRadius, R.attr.appWidgetPadding, R.attr.appWidgetRadius, R.attr.defaultGradientEnd, R.attr.defaultGradientStart, R.attr.pelmedorGradientEnd, R.attr.pelmedorGradientStart, R.attr.offerGradientEnd, R.attr.offerGradientStart, R.attr.snapGradientEnd, R.attr.snapGradientStart};

  public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;

  public static final int AppWidgetAttrs_appWidgetPadding = 1;

  public static final int AppWidgetAttrs_appWidgetRadius = 2;

  public static final int AppWidgetAttrs_defaultGradientEnd = 3;

  public static final int AppWidgetAttrs_defaultGradientStart = 4;

  public static final int AppWidgetAttrs_pelmedorGradientEnd = 5;

  public static final int AppWidgetAttrs_pelmedorGradientStart = 6;

  public static final int AppWidgetAttrs_offerGradientEnd = 7;

  public static final int AppWidgetAttrs_offerGradientStart = 8;

  public static final int AppWidgetAttrs_snapGradientEnd = 9;

  public static final int AppWidgetAttrs_snapGradientStart = 10;

  /**
   * Four entries, matched by indices 0 to 3 in the listed order.
   */
  public static final int[] CircleImageView = new int[] {
      R.attr.border_color, R.attr.border_overlay, R.attr.border_width, R.attr.circle_background_color};

  public static final int CircleImageView_border_color = 0;

  public static final int CircleImageView_border_overlay = 1;

  public static final int CircleImageView_border_width = 2;

  public static final int CircleImageView_circle_background_color = 3;

  /**
   * Five entries; zeroProgressColor is last, so its index is 4.
   */
  public static final int[] CircleProgressView = new int[] {
      R.attr.animateChanges, R.attr.progressBarWidth, R.attr.progressColor, R.attr.progressPercentage, R.attr.zeroProgressColor};

  public static final int CircleProgressView_animateChanges = 0;

  public static final int CircleProgressView_progressBarWidth = 1;

  public static final int CircleProgressView_progressColor = 2;

  public static final int CircleProgressView_progressPercentage = 3;

  public static final int CircleProgressView_zeroProgressColor = 4;

  public static final int[] FetchAnimationView = new int[] {
      R.attr.autoPlay, R.attr.loop, R.attr.rawRes};

  public static final int FetchAnimationView_autoPlay = 0;

  public static final int FetchAnimationView_loop = 1;

  public static final int FetchAnimationView_rawRes = 2;

  /**
   * A single-entry table, so its only index is 0.
   */
  public static final int[] GifView = new int[] {
      R.attr.gif};

  public static final int GifView_gif = 0;

  public static final int[] PointIconTextView = new int[] {
      R.attr.pointIconSize};

  public static final int PointIconTextView_pointIconSize = 0;

  public static final int[] VariableTextView = new int[] {
      R.attr.localizedString};

  public static final int VariableTextView_localizedString = 0;
}
