/*
 * Binds one receipt bonus row. The binding maps the four views of the list_item_receipt_item_bonus
 * layout and holds a single ReceiptItemBonus; each rebind copies its image, name and points into
 * those views. setItem and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock, and writes the views
 * only when bit 0 or bit 1 was set. The static inflate and bind methods are the entry points, and
 * bind refuses any view whose tag does not name this layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.fetchlib.databinding.ImageResource;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.utils.ImageDataBindingHelper;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptItemBonus;

public class ListItemReceiptItemBonusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView itemPointsEarned;
    @Nullable
    private ReceiptItemBonus mItem;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // bit 0: item changed, bit 1: full rebind requested
    private long mDirtyFlags;

    public ListItemReceiptItemBonusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // mapBindings fills a four-slot array, one slot per bound view. The casts below rely on
        // its order: slot 0 is the root RelativeLayout, 1 the image, 2 the points text and 3 the
        // name text.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.itemPointsEarned = (TextView) bindings[2];
        this.itemPointsEarned.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill all views even before
        // setItem runs. With no item, the image gets null, the points text gets 0 and is hidden,
        // and the name gets null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits rather than adding to them. Bit 1 alone is
            // enough, because executeBindings tests the mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means a dirty bit is still set, so executeBindings has not run since the
            // last setItem or invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 7 is accepted. Any other id returns false, so the caller knows this
        // binding does not hold that variable. A value of another type passed with id 7 fails the
        // cast with ClassCastException.
        if (7 != variableId) {
            return false;
        }
        setItem((ReceiptItemBonus) variable);
        return true;
    }

    public void setItem(@Nullable ReceiptItemBonus Item) {
        // No change listener is registered for the item. Later changes inside the same
        // ReceiptItemBonus do not refresh the views until setItem or invalidateAll is called
        // again.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public ReceiptItemBonus getItem() {
        return this.mItem;
    }

    protected void executeBindings() {
        int Item_points;
        ImageResource Item_image;
        long Item_pointsJavaLangObjectNull = 0;
        String Item_name = null;
        int itemPointsEarnedVISIBLEViewGONE = 0;
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed in one synchronized block. A setItem that lands during
            // this pass therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReceiptItemBonus Item = this.mItem;
        if ((dirtyFlags & 3) != 0) {
            if (Item != null) {
                Item_image = Item.getImage();
            } else {
                Item_image = null;
            }
            if (Item != null) {
                Item_points = Item.getPoints();
            } else {
                Item_points = 0;
            }
            if (Item != null) {
                Item_name = Item.getName();
            }
            // Only strictly positive points show the points text. For points 5 the flag becomes 1
            // and visibility stays 0 (View.VISIBLE). For 0, a negative value or a null item,
            // visibility becomes 8 (View.GONE).
            if (Item_points > 0) {
                Item_pointsJavaLangObjectNull = 1;
            }
            if ((dirtyFlags & 3) != 0) {
                if (Item_pointsJavaLangObjectNull != 0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (Item_pointsJavaLangObjectNull == 0) {
                itemPointsEarnedVISIBLEViewGONE = 8;
            }
        } else {
            Item_image = null;
            Item_points = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // Image, visibility, points and name are always written together. With a null item,
            // the image helper gets null and the name text is set to null.
            ImageDataBindingHelper.setImageFromResourceOrUrl(this.image, Item_image);
            this.itemPointsEarned.setVisibility(itemPointsEarnedVISIBLEViewGONE);
            // The receipt_item_bonus_pts string is combined with the points value by
            // DataBindingAdapter.setText. The text is formatted even while the view is hidden.
            DataBindingAdapter.setText(this.itemPointsEarned, this.itemPointsEarned.getResources().getString(R.string.receipt_item_bonus_pts), Integer.valueOf(Item_points));
            TextViewBindingAdapter.setText(this.mboundView3, Item_name);
        }
    }

    @NonNull
    public static ListItemReceiptItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemReceiptItemBonusBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_receipt_item_bonus, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemReceiptItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed to bind, so its root must carry
        // the layout tag checked there.
        return bind(inflater.inflate(R.layout.list_item_receipt_item_bonus, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemReceiptItemBonusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptItemBonusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view from this layout carries this tag. Any other tag, including null, throws
        // RuntimeException with the tag in the message.
        if ("layout/list_item_receipt_item_bonus_0".equals(view.getTag())) {
            return new ListItemReceiptItemBonusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed; item changes reach the views only through
        // setItem.
        return false;
    }
}
