/*
 * Binds a CorrectReceiptItem to the receipt edit item layout, filling in the item's image and
 * description text. The constructor maps fourteen view slots into fields, then invalidateAll marks
 * everything dirty. The item is also registered as an observed object under local field id 0. A
 * whole-object change notification from it therefore sets the same dirty bit as setItem and leads
 * to another executeBindings pass. That pass reads imagePath and description and hands them to the
 * image helper and the text adapter. The remaining views are only exposed as fields for other code
 * to use.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.viewModels.receiptedit.CorrectReceiptItem;

public class FragmentReceiptEditItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_receipt_item_container, 3);
        sViewsWithIds.put(R.id.edit_receipt_add_quantity_weight, 4);
        sViewsWithIds.put(R.id.edit_receipt_item_quantity_edittext, 5);
        sViewsWithIds.put(R.id.edit_receipt_item_quantity, 6);
        sViewsWithIds.put(R.id.edit_receipt_item_price_edittext, 7);
        sViewsWithIds.put(R.id.edit_receipt_item_price, 8);
        sViewsWithIds.put(R.id.edit_receipt_submit_item, 9);
        sViewsWithIds.put(R.id.editing_item_container, 10);
        sViewsWithIds.put(R.id.edit_receipt_pre_filled_info_buttons, 11);
        sViewsWithIds.put(R.id.edit_receipt_no_edit_button, 12);
        sViewsWithIds.put(R.id.edit_receipt_yes_submit_button, 13);
    }
    // views
    @NonNull
    public final android.widget.TextView editReceiptAddQuantityWeight;
    @NonNull
    public final android.widget.RelativeLayout editReceiptItemContainer;
    @NonNull
    public final android.widget.ImageView editReceiptItemImage;
    @NonNull
    public final android.widget.TextView editReceiptItemPrice;
    @NonNull
    public final android.widget.EditText editReceiptItemPriceEdittext;
    @NonNull
    public final android.widget.TextView editReceiptItemQuantity;
    @NonNull
    public final android.widget.EditText editReceiptItemQuantityEdittext;
    @NonNull
    public final android.widget.Button editReceiptNoEditButton;
    @NonNull
    public final android.widget.LinearLayout editReceiptPreFilledInfoButtons;
    @NonNull
    public final android.widget.Button editReceiptSubmitItem;
    @NonNull
    public final android.widget.Button editReceiptYesSubmitButton;
    @NonNull
    public final android.widget.RelativeLayout editingItemContainer;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private CorrectReceiptItem mItem;

    public FragmentReceiptEditItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed objects. The item uses local field id 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.editReceiptAddQuantityWeight = (android.widget.TextView) bindings[4];
        this.editReceiptItemContainer = (android.widget.RelativeLayout) bindings[3];
        this.editReceiptItemImage = (android.widget.ImageView) bindings[1];
        this.editReceiptItemImage.setTag(null);
        this.editReceiptItemPrice = (android.widget.TextView) bindings[8];
        this.editReceiptItemPriceEdittext = (android.widget.EditText) bindings[7];
        this.editReceiptItemQuantity = (android.widget.TextView) bindings[6];
        this.editReceiptItemQuantityEdittext = (android.widget.EditText) bindings[5];
        this.editReceiptNoEditButton = (android.widget.Button) bindings[12];
        this.editReceiptPreFilledInfoButtons = (android.widget.LinearLayout) bindings[11];
        this.editReceiptSubmitItem = (android.widget.Button) bindings[9];
        this.editReceiptYesSubmitButton = (android.widget.Button) bindings[13];
        this.editingItemContainer = (android.widget.RelativeLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass. executeBindings treats it like the item bit, since both
                // fall under the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the item variable's id. Other ids are refused by returning false.
        if (7 == variableId) {
            setItem((CorrectReceiptItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CorrectReceiptItem Item) {
        // Moves the change listener from the previous item to this one under local id 0, or
        // removes it when the item is null. This happens before the field is stored.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 7 changed, then schedules a pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public CorrectReceiptItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only one handled. Any other id returns false and changes
                // nothing.
                return onChangeItem((CorrectReceiptItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CorrectReceiptItem ItemObj, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a notification arriving during the
            // pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImagePath = null;
        com.lanlevan.fetchlib.databinding.StringResource itemDescription = null;

        CorrectReceiptItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both values stay null, and the image helper and the text adapter
            // are still called with them.
            if (item != null) {
                // read item.imagePath
                itemImagePath = item.getImagePath();
                // read item.description
                itemDescription = item.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image path goes to the loading helper as given. The description is a
            // StringResource object passed straight to the text adapter, not a plain string.
            com.lanlevan.lanlevan.utils.ImageDataBindingHelper.loadImage(this.editReceiptItemImage, itemImagePath);
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.setText(this.mboundView2, itemDescription);
        }
    }

    @NonNull
    public static FragmentReceiptEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentReceiptEditItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_receipt_edit_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReceiptEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent container, then bind checks the root's tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.fragment_receipt_edit_item, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReceiptEditItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptEditItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. Otherwise a RuntimeException
        // names the tag that was found.
        if (!"layout/fragment_receipt_edit_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReceiptEditItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
