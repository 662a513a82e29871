/*
 * Holds one fixed int id constant, view_tree_saved_state_registry_owner.
 */
package app.savedstate;

public final class ViewIds {
    public static final int view_tree_saved_state_registry_owner = 2131363619;
}
