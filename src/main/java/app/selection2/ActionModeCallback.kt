/*
 * Builds and handles a text-selection action mode menu from four optional callbacks. populateMenu
 * adds a copy, paste, cut or select-all item for each callback that is set, so the callbacks must
 * be assigned before it runs. onActionItemClicked runs the matching callback and finishes the
 * mode, and updateMenuItem later adds or removes a single item to match its callback.
 */
package app.selection2

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.popup.ScreenLifecycleCallback
import p2.TextToolbarState

class ActionModeCallback(
    onDismiss: ScreenLifecycleCallback
) {

    val onDismiss: () -> Unit = onDismiss

    /**
     * The current toolbar state for this instance.
     */
    var state: TextToolbarState = TextToolbarState.Empty

    /**
     * A callback for copy based actions
     */
    var onCopy: (() -> Unit)? = null

    /**
     * A callback for paste based actions
     */
    var onPaste: (() -> Unit)? = null

    /**
     * A callback for cut based actions
     */
    var onCut: (() -> Unit)? = null

    /**
     * A callback for select all based actions
     */
    var onSelectAll: (() -> Unit)? = null

    /**
     * A null item throws. An unknown id returns false and leaves the mode open, while a known id
     * finishes the mode and returns true even if its callback is null.
     */
    fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        val id = item!!.itemId
        when {
            id == TextActionType.Copy.id -> onCopy?.invoke()
            id == TextActionType.Paste.id -> onPaste?.invoke()
            id == TextActionType.Cut.id -> onCut?.invoke()
            id == TextActionType.SelectAll.id -> onSelectAll?.invoke()
            else -> return false
        }

        mode?.finish()
        return true
    }

    fun populateMenu(mode: ActionMode?, menu: Menu?) {
        // Hold a non-null instance
        requireNotNull(menu) { "onCreateActionMode requires a non-null menu" }
        requireNotNull(mode) { "onCreateActionMode requires a non-null mode" }
        onCopy?.let { addMenuItem(menu, TextActionType.Copy) }
        onPaste?.let { addMenuItem(menu, TextActionType.Paste) }
        onCut?.let { addMenuItem(menu, TextActionType.Cut) }
        onSelectAll?.let { addMenuItem(menu, TextActionType.SelectAll) }
    }

    companion object {
        @JvmStatic
        fun addMenuItem(menu: Menu, item: TextActionType) {
            // Uses group 0, takes the id and order from the action type, uses a platform string as
            // the title, and shows the item in the bar when room allows.
            menu.add(
                0,
                item.id,
                item.order,
                when (item) {
                    TextActionType.Copy -> android.R.string.copy
                    TextActionType.Paste -> android.R.string.paste
                    TextActionType.Cut -> android.R.string.cut
                    TextActionType.SelectAll -> android.R.string.selectAll
                },
            ).apply { setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM) }
        }

        @JvmStatic
        fun updateMenuItem(
            menu: Menu,
            item: TextActionType,
            callback: (() -> Unit)?
        ) {
            // Adds the item only when a callback exists and the item is missing, and removes it
            // only when the callback is gone and the item is present. Any other case leaves the
            // menu unchanged, so repeated calls never duplicate items.
            when {
                callback != null && menu.findItem(item.id) == null -> {
                    addMenuItem(menu, item)
                }
                callback == null && menu.findItem(item.id) != null -> {
                    menu.removeItem(item.id)
                }
            }
        }
    }
}
