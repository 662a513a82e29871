/*
 * Integer constants naming two drawable resources by id.
 */
package app.drawables;

public final class DrawableIds {
    public static final int ic_point_search = 2131232016;
    public static final int ic_purple_plus = 2131232027;
}
