/*
 * A checked-change listener for button view holders that only stores the ChipSelectionManager it
 * was created with.
 */
package app.ui.vector;

public final class CheckedListenerHolder implements AddFriendsButtonViewHolder.OnCheckedListener<AddFriendsButtonViewHolder<Object>> {
    public final ChipSelectionManager selection;

    public CheckedListenerHolder(ChipSelectionManager selection) {
        this.selection = selection;
    }
}
