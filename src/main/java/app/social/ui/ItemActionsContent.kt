package app.social.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.social.state.FriendsScreenState

/**
 * Lazy list item that renders [FriendsTabContent] for the sync contact state of [itemState].
 */
internal class ItemActionsContent(
    private val onClick: () -> Unit,
    private val itemState: FriendsScreenState,
    private val onDismiss: () -> Unit,
    private val flags: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * This throws ClassCastException unless the state is Initial, so the item must only appear in
     * that state.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, itemChanged: Int) {
        // The value used is the sync contact state of the Initial state.
        val action = (itemState as FriendsScreenState.Initial).syncContactState
        // Moves the caller's change bits of the two callbacks to their parameter slots.
        val changed = (flags and 0x70) or ((flags shl 3) and 0x1c00)
        // Default mask 1: the modifier keeps its default.
        FriendsTabContent(null, onClick, action, onDismiss, composer, changed, 1)
    }
}
