/*
 * Binds a ReceiptItemViewModel to a read-only receipt item row: image, price, quantity, earned
 * points, a bonus marker and a description. The view model sits in observable slot 0, so a
 * whole-object change notice from it acts like setItem: it sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings reads the item once per pass, derives each view's visibility from a
 * simple test on one value, and writes all views together. The static inflate and bind methods
 * check the layout tag and create the binding, whose constructor schedules the first pass.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.utils.ImageDataBindingHelper;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptItemViewModel;

import java.math.BigDecimal;

@SuppressWarnings("unchecked")
public class ListItemReceiptItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps item_price_container to slot 7 so its field can be found by id; no expression is
        // bound to that view.
        sViewsWithIds.put(R.id.item_price_container, 7);
    }
    @NonNull
    public final RelativeLayout itemContainer;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemPrice;
    @NonNull
    public final LinearLayout itemPriceContainer;
    @NonNull
    public final TextView itemQuantity;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private ReceiptItemViewModel mItem;
    /**
     * Bit 0 (0x1) marks the item as changed and bit 1 (0x2) a full invalidation; the all-ones
     * start stays until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ListItemReceiptItemBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // One observable slot, local field 0, is reserved for the item view model.
        super(bindingComponent, root, 1);
        // Collects 8 views indexed by binding slot: slots 0 to 6 are found by tag and slot 7 by
        // id.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemContainer = (RelativeLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.itemImage = (ImageView) bindings[1];
        this.itemImage.setTag(null);
        this.itemPrice = (TextView) bindings[2];
        this.itemPrice.setTag(null);
        // This view's tag is not cleared because it was found by id rather than by a binding tag.
        this.itemPriceContainer = (LinearLayout) bindings[7];
        this.itemQuantity = (TextView) bindings[6];
        this.itemQuantity.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, because executeBindings rebinds every view when either bit is
            // set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false and change nothing.
        if (7 == variableId) {
            setItem((ReceiptItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ReceiptItemViewModel Item) {
        // Moves the slot 0 listener to the new item, so its later whole-object change notices mark
        // the row dirty; passing null just drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public ReceiptItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ReceiptItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ReceiptItemViewModel Item, int fieldId) {
        // Only fieldId 0, the whole-object notice, sets the dirty bit; a notice for a single
        // property returns false and does not rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that lands during this pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptItemViewModel item = mItem;
        String itemQuantityQuantityPurchased = "";
        // Despite its name, this flag records whether the item has a non-null price, and it
        // decides the price view's visibility.
        boolean itemPriceMBigDecimal = false;
        String itemImagePath = null;
        String itemDescription = null;
        int itemPointsPointsEarned = 0;
        BigDecimal itemPriceItemPrice = null;
        int itemPriceVisibility = 0;
        boolean itemPointsEarnedGt0 = false;
        int itemBonusVisibility = 0;
        boolean itemShowBonus = false;
        int itemQuantityVisibility = 0;
        int itemPointsVisibility = 0;
        int itemQuantityQuantityPurchased1 = 0;
        boolean itemQuantityGt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, quantity and points stay 0, the price stays null and showBonus
            // stays false, so every view whose visibility is bound below is hidden.
            if (item != null) {
                // read item.imagePath
                itemImagePath = item.getImagePath();
                // read item.description
                itemDescription = item.getDescription();
                // read item.pointsEarned
                itemPointsPointsEarned = item.getPointsEarned();
                // read item.itemPrice
                itemPriceItemPrice = item.getItemPrice();
                //read item.showBonus
                itemShowBonus = item.showBonus();
                // read item.quantityPurchased
                itemQuantityQuantityPurchased1 = item.getQuantityPurchased();
                // read item.itemPrice != null
                itemPriceMBigDecimal = item.getItemPrice() != null;
            }


            // read String.format("%d", item.quantityPurchased)
            itemQuantityQuantityPurchased = String.format("%d", itemQuantityQuantityPurchased1);
            // read item.pointsEarned > 0
            itemPointsEarnedGt0 = itemPointsPointsEarned > 0;
            // read item.quantityPurchased > 1
            itemQuantityGt1 = itemQuantityQuantityPurchased1 > 1;
            // getItemPrice is called a second time for this non-null test; the price is shown only
            // when that call returned a value.
            itemPriceVisibility = itemPriceMBigDecimal ? View.VISIBLE : View.GONE;
            // Example: quantityPurchased 2 gives the text "2" and a visible quantity, while 1
            // gives "1" but the view is hidden; formatting uses the default locale.
            itemQuantityVisibility = itemQuantityGt1 ? View.VISIBLE : View.GONE;
            // Points show only for a count above 0; with 0 or fewer the view is hidden, but its
            // text is still set below.
            itemPointsVisibility = itemPointsEarnedGt0 ? View.VISIBLE : View.GONE;
            // mboundView4 is the bonus marker; only its visibility is bound, and it is given no
            // text.
            itemBonusVisibility = itemShowBonus ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no item, loadImage receives a null path.
            ImageDataBindingHelper.loadImage(this.itemImage, itemImagePath);
            this.itemPrice.setVisibility(itemPriceVisibility);
            // The price label is built from the receipt_item_price string resource and the
            // BigDecimal price, which may be null when the view is hidden.
            DataBindingAdapter.setText(this.itemPrice, this.itemPrice.getResources().getString(R.string.receipt_item_price), itemPriceItemPrice);
            this.itemQuantity.setVisibility(itemQuantityVisibility);
            TextViewBindingAdapter.setText(this.itemQuantity, itemQuantityQuantityPurchased);
            this.mboundView3.setVisibility(itemPointsVisibility);
            // The points count is passed boxed, together with the receipt_item_pts format string.
            DataBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(R.string.receipt_item_pts), Integer.valueOf(itemPointsPointsEarned));
            this.mboundView4.setVisibility(itemBonusVisibility);
            // mboundView5 shows the description, which is null when there is no item.
            TextViewBindingAdapter.setText(this.mboundView5, itemDescription);
        }
    }

    @NonNull
    public static ListItemReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemReceiptItemBinding) DataBindingUtil.<ListItemReceiptItemBinding>inflate(inflater, R.layout.list_item_receipt_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check also
        // applies here.
        return bind(inflater.inflate(R.layout.list_item_receipt_item, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemReceiptItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the root view's tag does not name this layout, for
        // example a view inflated from another layout.
        if (!"layout/list_item_receipt_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemReceiptItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
