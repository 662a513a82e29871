/*
 * Holds two fixed integer view id constants as static fields.
 */
package app.welbemex;

public final class ViewTreeIds {
    public final static int report_drawn = 2131363077;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363618;

}
