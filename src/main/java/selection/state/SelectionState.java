/*
 * Selection state for one element. isSelectable is fixed at construction, while isSelected (from
 * Boolean.FALSE) and selectedItem (from null) are MutableState holders built by c3_2.f with the
 * policy r3_2.a.
 */
package selection.state;

import org.jetbrains.annotations.NotNull;

import y1.MutableState;
import y1.c3_2;
import y1.r3_2;

public final class SelectionState {

    public final boolean isSelectable;

    @NotNull
    public final MutableState isSelected;

    @NotNull
    public final MutableState selectedItem;

    public SelectionState(boolean z) {
        this.isSelectable = z;
        Boolean bool = Boolean.FALSE;
        r3_2 policy = r3_2.a;
        this.isSelected = c3_2.f(bool, policy);
        this.selectedItem = c3_2.f(null, policy);
    }
}
