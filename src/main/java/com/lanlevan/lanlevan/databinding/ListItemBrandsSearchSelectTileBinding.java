/*
 * Binds a brand search tile to an optional BrandViewModel: an image loaded from a URL, a tinted
 * ImageView and a name TextView under a RelativeLayout root. setBrand, or setVariable with id 1,
 * stores the model, sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings clears the
 * flags under the instance lock and reads image URL, name and background tint from the model. It
 * passes those to ImageDataBindingHelper.loadImage, DataBindingAdapter.setColorTint and
 * TextViewBindingAdapter.setText. A missing brand or missing tint still binds, with a null URL,
 * null name and a tint of 0.
 */
package com.lanlevan.lanlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;

public class ListItemBrandsSearchSelectTileBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All four views are found by binding tags, none by id.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView brandSearchImage;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout brandSearchParent;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView productName;
    // variables
    @androidx.annotation.Nullable
    private com.lanlevan.lanlevan.viewModels.brand.BrandViewModel mBrand;

    /**
     * Bit 0x1 marks a new brand and bit 0x2 a full invalidate. Starting from -1 sets every bit
     * until invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemBrandsSearchSelectTileBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 parent layout, 1 brand image, 2 tinted image, 3 name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.brandSearchImage = (android.widget.ImageView) bindings[1];
        this.brandSearchImage.setTag(null);
        this.brandSearchParent = (android.widget.RelativeLayout) bindings[0];
        this.brandSearchParent.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.productName = (android.widget.TextView) bindings[3];
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 bit. That is safe because executeBindings treats
                // 0x2 the same way through its 0x3 mask.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBrand((com.lanlevan.lanlevan.viewModels.brand.BrandViewModel) variable);
        }
        else {
            // Ids other than 1 are ignored and reported as false; a non-BrandViewModel object for
            // id 1 throws in the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrand(@androidx.annotation.Nullable com.lanlevan.lanlevan.viewModels.brand.BrandViewModel Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // For example, after construction the flags are 0x2; this makes them 0x3, and the next
            // bind reads every brand value again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @androidx.annotation.Nullable
    public com.lanlevan.lanlevan.viewModels.brand.BrandViewModel getBrand() {
        return mBrand;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were declared to the superclass, so field changes never schedule a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock lets a setBrand made during binding
            // raise bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lanlevan.lanlevan.viewModels.brand.BrandViewModel brand = mBrand;
        java.lang.String brandImageUrl = null;
        java.lang.String brandName = null;
        java.lang.Integer brandBackgroundTint = null;
        // This holds the unboxed tint; safeUnbox turns a null Integer into 0, so a brand without a
        // tint, or no brand at all, gives 0 here.
        int brandBackgroundTintJavaLangObjectNull = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // When brand is null, URL and name stay null and the tint stays null, which the
                // unboxing then maps to 0.
                if (brand != null) {
                    // read brand.imageUrl
                    brandImageUrl = brand.getImageUrl();
                    // read brand.name
                    brandName = brand.getName();
                    // read brand.backgroundTint()
                    brandBackgroundTint = brand.backgroundTint();
                }


                // read safeUnbox(brand.backgroundTint())
                brandBackgroundTintJavaLangObjectNull = androidx.databinding.DynamicUtil.safeUnbox(brandBackgroundTint);
        }
        // This is the same mask as the read step, so views are only touched after every value has
        // been computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL may be null when there is no brand; it is passed to loadImage unchanged.
            com.lanlevan.lanlevan.utils.ImageDataBindingHelper.loadImage(this.brandSearchImage, brandImageUrl);
            // The tint is applied to the second image view, not to brandSearchImage. A value of 0
            // reaches the adapter whenever the tint is missing.
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.setColorTint(this.mboundView2, brandBackgroundTintJavaLangObjectNull);
            // The name is null when there is no brand and is given to the text adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, brandName);
        }
    }
    public static ListItemBrandsSearchSelectTileBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemBrandsSearchSelectTileBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ListItemBrandsSearchSelectTileBinding>inflate(inflater, com.lanlevan.lanlevan.R.layout.list_item_brands_search_select_tile, root, attachToRoot, bindingComponent);
    }
    public static ListItemBrandsSearchSelectTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemBrandsSearchSelectTileBinding inflate(LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is not attached; the caller must add it
        // to a view hierarchy itself.
        return bind(inflater.inflate(com.lanlevan.lanlevan.R.layout.list_item_brands_search_select_tile, null, false), bindingComponent);
    }
    public static ListItemBrandsSearchSelectTileBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemBrandsSearchSelectTileBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as list_item_brands_search_select_tile passes; any other view throws
        // before the constructor casts its children.
        if (!"layout/list_item_brands_search_select_tile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemBrandsSearchSelectTileBinding(bindingComponent, view);
    }

}
