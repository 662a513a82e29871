/*
 * Holds one integer view id constant, assigned once in a static initializer.
 */
package app.ui.ids;

public final class ViewIds {

    public static final int view_tree_lifecycle_owner;

    static {
        view_tree_lifecycle_owner = 2131363617;
    }
}
