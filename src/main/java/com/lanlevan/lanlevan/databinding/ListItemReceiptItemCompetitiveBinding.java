/*
 * Binds a receipt row that shows the shared item row plus a competing product: a text, a logo
 * loaded from a string, and a button to add that product. The ReceiptItemViewModel is observed as
 * field 0. setItem and the item's whole-object change notifications therefore set dirty bit 0 and
 * request a rebind. executeBindings reads the competing text, logo and shopping-list state, writes
 * them to the views, forwards the item to the included ListItemReceiptItemBinding and then runs
 * that binding. invalidateAll and hasPendingBindings also cover the include, so the row is
 * refreshed and reported as one unit.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptItemViewModel;

public class ListItemReceiptItemCompetitiveBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button addCompetitiveItemButton;
    @Nullable
    private ReceiptItemViewModel mItem;
    @Nullable
    private final ListItemReceiptItemBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView2;
    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags;
    @NonNull
    public final NetworkImageView receiptItemExpandedImage;
    /**
     * The wrapper is found by resource id only and is never written by executeBindings.
     */
    @NonNull
    public final RelativeLayout rlCompetitiveItemWrapper;

    static {
        // The included list_item_receipt_item layout under root slot 0 goes into slot 4, which the
        // constructor casts to ListItemReceiptItemBinding.
        sIncludes.setIncludes(0, new String[]{"list_item_receipt_item"}, new int[]{4}, new int[]{R.layout.list_item_receipt_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_competitive_item_wrapper, 5);
    }

    public ListItemReceiptItemCompetitiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field; index 0 is the item registered in setItem.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addCompetitiveItemButton = (Button) bindings[1];
        this.addCompetitiveItemButton.setTag(null);
        this.mboundView0 = (ListItemReceiptItemBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // This view receives the competing logo through DataBindingAdapter.loadImage.
        this.receiptItemExpandedImage = (NetworkImageView) bindings[3];
        this.receiptItemExpandedImage.setTag(null);
        this.rlCompetitiveItemWrapper = (RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include is invalidated as well, so a full refresh also redraws the shared item row.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding is reported as pending here.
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
        // updateRegistration moves the observer at index 0 from the previous item to this one. A
        // null item only drops the old registration.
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
        // Only fieldId 0, a change of all properties, marks the row dirty. Single-property changes
        // return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        boolean Item_competitiveItemOnShoppingListAddCompetitiveItemButtonEnabled = false;
        boolean Item_competitiveItemOnShoppingList = false;
        String ItemCompetingText = null;
        String ItemCompetingLogo = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing together under the lock keeps a setItem made during this pass
            // from being lost; it sets a new bit for the next pass.
            this.mDirtyFlags = 0;
        }
        ReceiptItemViewModel Item = this.mItem;
        if ((dirtyFlags & 3) != 0) {
            if (Item != null) {
                ItemCompetingText = Item.getCompetingText();
                Item_competitiveItemOnShoppingList = Item.isCompetitiveItemOnShoppingList();
                ItemCompetingLogo = Item.getCompetingLogo();
            }
            // The add button is enabled only when the competing item is not already on the
            // shopping list. A null item counts as not on the list, so the button is enabled while
            // text and logo are null.
            if (!Item_competitiveItemOnShoppingList) {
                Item_competitiveItemOnShoppingListAddCompetitiveItemButtonEnabled = true;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.addCompetitiveItemButton.setEnabled(Item_competitiveItemOnShoppingListAddCompetitiveItemButtonEnabled);
            // Handing the item down marks the included binding dirty. The executeBindingsOn call
            // below then redraws it in this same pass.
            this.mboundView0.setItem(Item);
            TextViewBindingAdapter.setText(this.mboundView2, ItemCompetingText);
            // loadImage receives the logo string, or null when there is no item.
            DataBindingAdapter.loadImage(this.receiptItemExpandedImage, ItemCompetingLogo);
        }
        // This runs even when this binding had no dirty bits, so the include still flushes changes
        // made to it directly.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ListItemReceiptItemCompetitiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptItemCompetitiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding
        // created for it.
        return (ListItemReceiptItemCompetitiveBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_receipt_item_competitive, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemReceiptItemCompetitiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptItemCompetitiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and passed to bind, so its root must carry the tag
        // bind expects.
        return bind(inflater.inflate(R.layout.list_item_receipt_item_competitive, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemReceiptItemCompetitiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptItemCompetitiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view from this layout carries this tag; any other tag, including null, throws
        // RuntimeException naming it.
        if ("layout/list_item_receipt_item_competitive_0".equals(view.getTag())) {
            return new ListItemReceiptItemCompetitiveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
