/*
 * Tracks which view holders are checked, by view id, with a map from id to holder for lookups.
 * check and uncheck keep the id set and each holder's checked flag in step. Under single
 * selection, check first clears the currently checked holder, and uncheck can refuse to clear the
 * last checked item. getCheckedIdsIn reports the checked ids in the child order of a given
 * ViewGroup. notifyListener reaches into a ChipGroup's own listener.
 */
package app.ui.vector;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$a;
import com.google.android.material.chip.ChipGroup$b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionManager<T extends AddFriendsButtonViewHolder<T>> {
    public final HashSet checkedIds = new HashSet();
    public final HashMap chipsById = new HashMap();
    public CheckedStateListener listener;
    public boolean singleSelection;
    public boolean selectionRequired;

    public interface CheckedStateListener {
    }

    public final boolean check(@NonNull AddFriendsButtonViewHolder<T> addFriendsButtonViewHolder) {
        int id = addFriendsButtonViewHolder.getId();
        if (this.checkedIds.contains(id)) {
            return false;
        }
        // getFirstCheckedId gives -1 under multi-selection or when nothing is checked, so the
        // lookup normally finds no holder. Under single selection, the previous holder is cleared
        // with keepLastChecked false, so it cannot be kept.
        AddFriendsButtonViewHolder currentChecked = (AddFriendsButtonViewHolder) this.chipsById.get(getFirstCheckedId());
        if (currentChecked != null) {
            uncheck(currentChecked, false);
        }
        boolean add = this.checkedIds.add(id);
        if (!addFriendsButtonViewHolder.isChecked()) {
            addFriendsButtonViewHolder.setChecked(true);
        }
        return add;
    }

    @NonNull
    public final ArrayList getCheckedIdsIn(@NonNull ViewGroup viewGroup) {
        // Copies the ids so the scan works on a snapshot. The result follows child order: children
        // 7, 3, 9 with 9 and 7 checked give [7, 9].
        HashSet hashSet = new HashSet(this.checkedIds);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof AddFriendsButtonViewHolder) {
                if (hashSet.contains(childAt.getId())) {
                    arrayList.add(Integer.valueOf(childAt.getId()));
                }
            }
        }
        return arrayList;
    }

    public final int getFirstCheckedId() {
        if (this.singleSelection) {
            HashSet hashSet = this.checkedIds;
            if (!hashSet.isEmpty()) {
                // HashSet iteration order is unspecified, so with more than one id this returns an
                // arbitrary one.
                return (Integer) hashSet.iterator().next();
            }
        }
        return -1;
    }

    public final void notifyListener() {
        CheckedStateListener checkedStateListener = this.listener;
        if (checkedStateListener != null) {
            HashSet hashSet = new HashSet(this.checkedIds);
            ChipGroup group = ((ChipGroup$a) checkedStateListener).this$0;
            ChipGroup.d_2 groupListener = group.i;
            if (groupListener != null) {
                group.q.getCheckedIdsIn(group);
                ChipGroup chipGroup = ((ChipGroup$b) groupListener).this$0;
                if (chipGroup.q.singleSelection) {
                    chipGroup.getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    public final boolean uncheck(@NonNull AddFriendsButtonViewHolder<T> addFriendsButtonViewHolder, boolean keepLastChecked) {
        int id = addFriendsButtonViewHolder.getId();
        HashSet hashSet = this.checkedIds;
        if (!hashSet.contains(id)) {
            return false;
        }
        // The only checked item stays checked when asked to keep one
        if (keepLastChecked && hashSet.size() == 1 && hashSet.contains(id)) {
            // Re-applies the checked state on the holder so it matches the set, which still holds
            // the id.
            addFriendsButtonViewHolder.setChecked(true);
            return false;
        }
        boolean remove = hashSet.remove(id);
        if (addFriendsButtonViewHolder.isChecked()) {
            addFriendsButtonViewHolder.setChecked(false);
        }
        return remove;
    }
}
