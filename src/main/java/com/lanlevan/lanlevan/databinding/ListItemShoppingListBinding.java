/*
 * Binds one shopping-list row to a ShoppingListItem and derives the row's look from the item's
 * quantity, deal, selection and completion state. setModel stores the item and marks it dirty.
 * executeBindings then reads the five values once, derives visibility, text and a decrement
 * background from them, and writes them all in one block. Eighteen view slots are mapped at
 * construction. Eight tagged views are written by the bindings, and ten more are found by id and
 * exposed as public fields that executeBindings never touches. Quantity drives several views at
 * once: the count text in two places, the size view's visibility and the decrement button's
 * background.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.plan.ShoppingListItem;
import com.lanlevan.lanlevan.utils.StrikethroughTextView;

public class ListItemShoppingListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids here belong to views with no binding expression; they take slots 8 to 17, after the
        // eight tagged slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 8);
        sViewsWithIds.put(R.id.handle, 9);
        sViewsWithIds.put(R.id.shopping_list_item_delete, 10);
        sViewsWithIds.put(R.id.shopping_list_item_increment, 11);
        sViewsWithIds.put(R.id.shopping_list_edit, 12);
        sViewsWithIds.put(R.id.shopping_list_triangle, 13);
        sViewsWithIds.put(R.id.rl_complimentary_list_wrapper, 14);
        sViewsWithIds.put(R.id.rv_complimentary_list, 15);
        sViewsWithIds.put(R.id.iv_complimentary_list_previous, 16);
        sViewsWithIds.put(R.id.iv_complimentary_list_next, 17);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final ImageView handle;
    @NonNull
    public final RelativeLayout itemSelectionLayout;
    @NonNull
    public final ImageView itemTagImage;
    @NonNull
    public final ImageView ivComplimentaryListNext;
    @NonNull
    public final ImageView ivComplimentaryListPrevious;
    @NonNull
    public final RelativeLayout rlComplimentaryListWrapper;
    @NonNull
    public final RecyclerView rvComplimentaryList;
    @NonNull
    public final CheckBox shoppingListCheckbox;
    @NonNull
    public final ImageButton shoppingListEdit;
    @NonNull
    public final Button shoppingListItemDecrement;
    @NonNull
    public final ImageButton shoppingListItemDelete;
    @NonNull
    public final Button shoppingListItemIncrement;
    @NonNull
    public final StrikethroughTextView shoppingListItemLabel;
    @NonNull
    public final TextView shoppingListSize;
    @NonNull
    public final View shoppingListTriangle;
    @NonNull
    public final LinearLayout topLayout;

    /**
     * -1 until the constructor's invalidateAll; afterwards 0x1 means the model changed and 0x2
     * means a full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ShoppingListItem mModel;

    public ListItemShoppingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 18 is the total slot count: 8 tagged views plus the 10 ids above, and a count that did
        // not cover slot 17 would break the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.handle = (ImageView) bindings[9];
        this.itemSelectionLayout = (RelativeLayout) bindings[5];
        this.itemSelectionLayout.setTag(null);
        this.itemTagImage = (ImageView) bindings[3];
        this.itemTagImage.setTag(null);
        this.ivComplimentaryListNext = (ImageView) bindings[17];
        this.ivComplimentaryListPrevious = (ImageView) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlComplimentaryListWrapper = (RelativeLayout) bindings[14];
        this.rvComplimentaryList = (RecyclerView) bindings[15];
        this.shoppingListCheckbox = (CheckBox) bindings[1];
        this.shoppingListCheckbox.setTag(null);
        this.shoppingListEdit = (ImageButton) bindings[12];
        // The decrement button is tagged because executeBindings sets its background; the
        // increment button in slot 11 is found by id and never bound.
        this.shoppingListItemDecrement = (Button) bindings[6];
        this.shoppingListItemDecrement.setTag(null);
        this.shoppingListItemDelete = (ImageButton) bindings[10];
        this.shoppingListItemIncrement = (Button) bindings[11];
        this.shoppingListItemLabel = (StrikethroughTextView) bindings[2];
        this.shoppingListItemLabel.setTag(null);
        this.shoppingListSize = (TextView) bindings[4];
        this.shoppingListSize.setTag(null);
        this.shoppingListTriangle = (View) bindings[13];
        this.topLayout = (LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending model bit, but 0x2 alone passes the 0x3 mask, so the next
            // pass still rewrites every view.
            mDirtyFlags = 0x2L;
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
@NonNull     public static ListItemShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
@NonNull     public static ListItemShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemShoppingListBinding)DataBindingUtil.<ListItemShoppingListBinding>inflate(inflater, R.layout.list_item_shopping_list, root, attachToRoot, bindingComponent);
    }
@NonNull     public static ListItemShoppingListBinding inflate(@NonNull LayoutInflater inflater) {        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
@NonNull     public static ListItemShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {        return bind(inflater.inflate(R.layout.list_item_shopping_list, null, false), bindingComponent);    }
    @NonNull
    public static ListItemShoppingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemShoppingListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of list_item_shopping_list before the constructor
        // casts its eighteen slots.
        if (!"layout/list_item_shopping_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemShoppingListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Nullable
    public ShoppingListItem getModel() {
        return mModel;
    }

    public void setModel(@Nullable ShoppingListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 9, the same id setVariable accepts below.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a non-ShoppingListItem for id 9 throws
        // ClassCastException.
        if (9 == variableId) {
            setModel((ShoppingListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of false, 0 and null mean a null model gives an unchecked, unstruck label with
        // null text, a hidden selection layout and size view, an invisible tag image, a faded
        // decrement background, and quantity text "0".
        boolean modelQuantityGT1 = false;
        boolean modelQuantityGT0 = false;
        com.lanlevan.lanlevan.models.plan.ShoppingListItem model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelQuantity = 0;
        Drawable shoppingListItemDecrementAndroidBackgroundJavaLangObjectNull = null;
        java.lang.String modelQuantityJavaLangString = null;
        java.lang.String modelDisplayLabel = null;
        boolean modelIsDeal = false;
        boolean modelIsComplete = false;
        boolean modelIsSelected = false;
        int modelIsDealVISIBLE = 0;
        int modelQuantityGT0VISIBLE = 0;
        int modelIsSelectedVISIBLE = 0;

        // Both masked bits lead to the same full pass; there is no per-property tracking, so
        // editing the item in place shows only after setModel or invalidateAll is called again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.displayLabel()
                    modelDisplayLabel = model.displayLabel();
                    // read model.isDeal
                    modelIsDeal = model.isDeal();
                    // read model.isComplete
                    modelIsComplete = model.isComplete();
                    // read model.quantity
                    androidxDatabindingViewDataBindingSafeUnboxModelQuantity = model.getQuantity();
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                }
            if(modelIsDeal) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(modelIsSelected) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

                // read model.quantity > 1
                modelQuantityGT1 = (androidxDatabindingViewDataBindingSafeUnboxModelQuantity) > (1);
                // read model.quantity > 0
                modelQuantityGT0 = (androidxDatabindingViewDataBindingSafeUnboxModelQuantity) > (0);
            dirtyFlags |= modelQuantityGT1 ? 0x80L : 0x40L;
            dirtyFlags |= modelQuantityGT0 ? 0x200L : 0x100L;
            modelQuantityGT0VISIBLE = ((modelQuantityGT0) ? (View.VISIBLE) : (View.GONE));
            // read (model.quantity > 1) ? @drawable/ic_remove_circle : @drawable/ic_remove_circle_faded
            shoppingListItemDecrementAndroidBackgroundJavaLangObjectNull = ((modelQuantityGT1) ? (getDrawableFromResource(shoppingListItemDecrement, R.drawable.ic_remove_circle)) : (getDrawableFromResource(shoppingListItemDecrement, R.drawable.ic_remove_circle_faded)));
            // INVISIBLE rather than GONE, so the tag image keeps its space whether or not the item
            // is a deal.
            modelIsDealVISIBLE = ((modelIsDeal) ? (View.VISIBLE) : (View.INVISIBLE));
            // read model.quantity.toString()
            modelQuantityJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxModelQuantity);
            // GONE, so the selection layout takes no space unless the item is selected.
            modelIsSelectedVISIBLE = ((modelIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemSelectionLayout.setVisibility(modelIsSelectedVISIBLE);
            this.itemTagImage.setVisibility(modelIsDealVISIBLE);
            // The same quantity string goes to both mboundView7 and shoppingListSize, so the two
            // counts always match.
            TextViewBindingAdapter.setText(this.mboundView7, modelQuantityJavaLangString);
            // isComplete drives two views, the checkbox state here and the label's strikethrough
            // below, so they stay in step on every pass.
            CompoundButtonBindingAdapter.setChecked(this.shoppingListCheckbox, modelIsComplete);
            ViewBindingAdapter.setBackground(this.shoppingListItemDecrement, shoppingListItemDecrementAndroidBackgroundJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.shoppingListItemLabel, modelDisplayLabel);
            // setIsStrikethrough is called after the label text is set in the same pass.
            this.shoppingListItemLabel.setIsStrikethrough(modelIsComplete);
            TextViewBindingAdapter.setText(this.shoppingListSize, modelQuantityJavaLangString);
            // Only the size view hides at quantity 0; mboundView7 keeps its visibility and still
            // shows "0".
            this.shoppingListSize.setVisibility(modelQuantityGT0VISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so only setModel or invalidateAll leads to a rebind of the row.
        return false;
    }
}
