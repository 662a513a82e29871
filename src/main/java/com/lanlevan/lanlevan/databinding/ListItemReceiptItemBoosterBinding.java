/*
 * Binds a receipt row that adds a booster breakdown to the shared receipt item row. The included
 * ListItemReceiptItemBinding shows the item itself, while two text views show its base and booster
 * points. setItem registers the ReceiptItemViewModel as observed field 0. Both setItem and
 * whole-object change notifications from the item therefore set dirty bit 0 and request a rebind.
 * executeBindings writes both points texts, hands the same item to the included binding and then
 * runs that binding's pending work. invalidateAll and hasPendingBindings also reach into the
 * included binding, so callers see the pair as one unit.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.fetchlib.views.LeanplumTextView;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptItemViewModel;

public class ListItemReceiptItemBoosterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LeanplumTextView basePointsLabel;
    @NonNull
    public final TextView basePointsValue;
    @NonNull
    public final LeanplumTextView boostPointsLabel;
    @NonNull
    public final TextView boostPointsValue;
    @NonNull
    public final LinearLayout boosterExplanation;
    @NonNull
    public final RelativeLayout boosterParent;
    @Nullable
    private ReceiptItemViewModel mItem;
    @Nullable
    private final ListItemReceiptItemBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags;

    static {
        // The included list_item_receipt_item layout under root slot 0 goes into slot 3, which the
        // constructor casts to ListItemReceiptItemBinding.
        sIncludes.setIncludes(0, new String[]{"list_item_receipt_item"}, new int[]{3}, new int[]{R.layout.list_item_receipt_item});
        // These views are found by resource id rather than by binding tag, each into the slot
        // given. They are only exposed as fields and are never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.booster_parent, 4);
        sViewsWithIds.put(R.id.booster_explanation, 5);
        sViewsWithIds.put(R.id.boost_points_label, 6);
        sViewsWithIds.put(R.id.base_points_label, 7);
    }

    public ListItemReceiptItemBoosterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed fields. The only one, index 0, is the item
        // registered in setItem.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.basePointsLabel = (LeanplumTextView) bindings[7];
        this.basePointsValue = (TextView) bindings[1];
        this.basePointsValue.setTag(null);
        this.boostPointsLabel = (LeanplumTextView) bindings[6];
        this.boostPointsValue = (TextView) bindings[2];
        this.boostPointsValue.setTag(null);
        this.boosterExplanation = (LinearLayout) bindings[5];
        this.boosterParent = (RelativeLayout) bindings[4];
        this.mboundView0 = (ListItemReceiptItemBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include is invalidated too, so a full refresh also redraws the shared item row.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (!this.mboundView0.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 != variableId) {
            return false;
        }
        setItem((ReceiptItemViewModel) variable);
        return true;
    }

    public void setItem(@Nullable ReceiptItemViewModel Item) {
        // updateRegistration moves the observer at field index 0 from the old item to the new one.
        // This is what lets onChangeItem fire later.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public ReceiptItemViewModel getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ReceiptItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(ReceiptItemViewModel item, int fieldId) {
        // Only fieldId 0 is handled, which in data binding means all properties changed. A change
        // to one named property returns false and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        int ItemBoosterPoints;
        int ItemBasePoints;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReceiptItemViewModel Item = this.mItem;
        // The points stay 0 when no rebind bit is set or the item is null. The texts are written
        // only when a bit is set, so the zeros are shown only for a null item.
        if ((dirtyFlags & 3) == 0 || Item == null) {
            ItemBoosterPoints = 0;
            ItemBasePoints = 0;
        } else {
            ItemBoosterPoints = Item.getBoosterPoints();
            ItemBasePoints = Item.getBasePoints();
        }
        if ((dirtyFlags & 3) != 0) {
            // Both values use the same receipt_item_pts string. For example, base 10 and booster 5
            // fill that string once with 10 and once with 5.
            DataBindingAdapter.setText(this.basePointsValue, this.basePointsValue.getResources().getString(R.string.receipt_item_pts), Integer.valueOf(ItemBasePoints));
            DataBindingAdapter.setText(this.boostPointsValue, this.boostPointsValue.getResources().getString(R.string.receipt_item_pts), Integer.valueOf(ItemBoosterPoints));
            // Passing the item down marks the included binding dirty, so the executeBindingsOn
            // call below redraws it in this same pass.
            this.mboundView0.setItem(Item);
        }
        // This runs outside the mask check, so the include still flushes its own pending changes
        // when this binding had none.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ListItemReceiptItemBoosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptItemBoosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding
        // created for it.
        return (ListItemReceiptItemBoosterBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_receipt_item_booster, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemReceiptItemBoosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptItemBoosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_receipt_item_booster, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemReceiptItemBoosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptItemBoosterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view from this layout carries this tag; anything else, including a null tag,
        // throws RuntimeException.
        if ("layout/list_item_receipt_item_booster_0".equals(view.getTag())) {
            return new ListItemReceiptItemBoosterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
