/*
 * Binds an EditReceiptLineItemViewModel to one editable receipt line row. The row holds an image,
 * description, price, points text, a tinted checkmark with its frame, and a quantity badge. The
 * view model is not observed, so the row refreshes only when setItem or invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then reads every value from the item at
 * once, turns each boolean into VISIBLE or GONE, and writes all views together. The static inflate
 * and bind methods check the layout tag and create the binding, whose constructor schedules the
 * first pass.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DynamicUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.fetchlib.databinding.StringResource;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.utils.ImageDataBindingHelper;
import com.lanlevan.lanlevan.viewModels.receiptedit.EditReceiptLineItemViewModel;

@SuppressWarnings("unchecked")
public class ListItemReceiptEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found through its binding tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView editReceiptItemCheckmark;
    @NonNull
    public final RelativeLayout editReceiptItemContainer;
    @NonNull
    public final TextView editReceiptItemDescription;
    @NonNull
    public final ImageView editReceiptItemImage;
    @NonNull
    public final TextView editReceiptItemPrice;
    @NonNull
    public final TextView itemQuantity;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final FrameLayout mboundView7;
    @Nullable
    private EditReceiptLineItemViewModel mItem;
    /**
     * Bit 0 (0x1) marks a new item and bit 1 (0x2) a full invalidation; the all-ones start keeps
     * bindings pending until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ListItemReceiptEditBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Zero observable slots: nothing on the item is listened to, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // Collects the 9 tagged views into an array indexed by binding slot, with slot 0 being the
        // root container.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editReceiptItemCheckmark = (ImageView) bindings[6];
        // Clears the tag mapBindings used to find each view, here and for each view below.
        this.editReceiptItemCheckmark.setTag(null);
        this.editReceiptItemContainer = (RelativeLayout) bindings[0];
        this.editReceiptItemContainer.setTag(null);
        this.editReceiptItemDescription = (TextView) bindings[3];
        this.editReceiptItemDescription.setTag(null);
        this.editReceiptItemImage = (ImageView) bindings[1];
        this.editReceiptItemImage.setTag(null);
        this.editReceiptItemPrice = (TextView) bindings[2];
        this.editReceiptItemPrice.setTag(null);
        this.itemQuantity = (TextView) bindings[8];
        this.itemQuantity.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is needed, since executeBindings rebinds all views whenever either bit is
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
        // Only variable id 7 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setItem((EditReceiptLineItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable EditReceiptLineItemViewModel Item) {
        // No updateRegistration call is made here, so changes to the item's properties only reach
        // the row after another setItem or an invalidateAll.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public EditReceiptLineItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed slots that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setItem arriving
            // during the pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditReceiptLineItemViewModel item = mItem;
        // Each local starts at the value used when the item is null: every visibility flag false,
        // quantity 0, and every text, resource, tint and path null.
        int checkmarkVisibility = 0;
        String getItemQuantity = "";
        Integer itemPricePriceResource = null;
        boolean boolItemQuantityGt1 = false;
        Object[] itemPriceItemPrice = null;
        boolean itemPointsVisibility = false;
        Integer itemBackgroundTint = null;
        int itemBackgroundTintValue = 0;
        int itemPointsVisibilityViewGone = 0;
        Integer itemPointsPointsResource = null;
        int mboundView7ViewVisibleGone = 0;
        Object[] itemPointsArgs = null;
        int itemQuantity = 0;
        boolean itemPriceVisibility = false;
        int itemPriceVisibilityViewGone = 0;
        boolean itemCheckMarkVisibility = false;
        StringResource itemDescription = null;
        String itemImagePath = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // All reads sit behind this null check. With a null item the row shows quantity "0",
            // and the price, points, checkmark, checkmark frame and quantity badge are all hidden.
            if (item != null) {
                // read item.itemPrice
                itemPriceItemPrice = item.getItemPrice();
                // read item.backgroundTint
                itemBackgroundTint = item.backgroundTint();
                // read item.priceResource
                itemPricePriceResource = item.getPriceResource();
                // read item.priceVisibility
                itemPriceVisibility = item.getPriceVisibility();
                // read item.checkMarkVisibility
                itemCheckMarkVisibility = item.getCheckMarkVisibility();
                // read item.pointsVisibility
                itemPointsVisibility = item.getPointsVisibility();
                // read item.pointsResource
                itemPointsPointsResource = item.getPointsResource();
                // read item.pointsArgs
                itemPointsArgs = item.getPointsArgs();
                // read item.itemQuantity
                itemQuantity = item.getItemQuantity();
                // read item.description
                itemDescription = item.getDescription();
                // read item.imagePath
                itemImagePath = item.getImagePath();
            }


            // safeUnbox turns a null tint into 0, so a missing tint or a missing item gives the
            // checkmark a tint of 0 instead of failing on unboxing.
            itemBackgroundTintValue = DynamicUtil.safeUnbox(itemBackgroundTint);
            itemPriceVisibilityViewGone = itemPriceVisibility ? View.VISIBLE : View.GONE;
            // This single value drives both the checkmark and its frame mboundView5, so the two
            // always show or hide together.
            checkmarkVisibility = itemCheckMarkVisibility ? View.VISIBLE : View.GONE;
            // Next, the quantity becomes a decimal string through String.format, which uses the
            // default locale. Example: quantity 3 gives "3" with the badge visible, while quantity
            // 1 gives "1" with the badge gone, though the text is still set.
            itemPointsVisibilityViewGone = itemPointsVisibility ? View.VISIBLE : View.GONE;
            // read itemQuantity > 1
            boolItemQuantityGt1 = itemQuantity > 1;
            // read String.format("%d", itemQuantity)
            getItemQuantity = String.format("%d", itemQuantity);
            // the quantity badge is only shown for more than one unit
            mboundView7ViewVisibleGone = boolItemQuantityGt1 ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask as the read block, so views are written only in a pass where the item
        // changed or everything was invalidated; each setter receives the values computed above
        // even when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingAdapter.setColorTint(this.editReceiptItemCheckmark, itemBackgroundTintValue);
            this.editReceiptItemCheckmark.setVisibility(checkmarkVisibility);
            // The description is passed as a StringResource object to the fetchlib adapter rather
            // than as a plain String.
            DataBindingAdapter.setText(this.editReceiptItemDescription, itemDescription);
            ImageDataBindingHelper.loadImage(this.editReceiptItemImage, itemImagePath);
            this.editReceiptItemPrice.setVisibility(itemPriceVisibilityViewGone);
            // The price text comes from the item's price resource plus its format arguments;
            // visibility is set separately, so a hidden price still gets fresh text.
            DataBindingAdapter.setText(this.editReceiptItemPrice, itemPricePriceResource, itemPriceItemPrice);
            TextViewBindingAdapter.setText(this.itemQuantity, getItemQuantity);
            this.mboundView4.setVisibility(itemPointsVisibilityViewGone);
            // mboundView4 is the points text, built the same way from pointsResource and
            // pointsArgs, and shown according to pointsVisibility.
            DataBindingAdapter.setText(this.mboundView4, itemPointsPointsResource, itemPointsArgs);
            this.mboundView5.setVisibility(checkmarkVisibility);
            // mboundView7 takes the badge visibility from the quantity > 1 test, while the
            // itemQuantity text above is set whatever the quantity is.
            this.mboundView7.setVisibility(mboundView7ViewVisibleGone);
        }
    }

    @NonNull
    public static ListItemReceiptEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemReceiptEditBinding) DataBindingUtil.<ListItemReceiptEditBinding>inflate(inflater, R.layout.list_item_receipt_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemReceiptEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check also runs
        // on this path.
        return bind(inflater.inflate(R.layout.list_item_receipt_edit, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemReceiptEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReceiptEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the root view's tag does not name this layout, for instance
        // a view built from a different layout file.
        if (!"layout/list_item_receipt_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemReceiptEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
