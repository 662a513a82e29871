/*
 * Holds one drawable resource id as a compile-time int constant.
 */
package app.resources2;

public final class DrawableIds {
  
  public static final int ic_arrow_right_18dp = 2131231834;
}
