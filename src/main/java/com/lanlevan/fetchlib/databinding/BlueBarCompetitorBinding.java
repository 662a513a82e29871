/*
 * Binds a BlueBarCompetitorVM to the blue_bar_competitor layout, putting the item's competing text
 * into a TextView and its competing logo URL into a NetworkImageView through
 * DataBindingAdapter.loadImageBasic. The inflate and bind factories build an instance from a view.
 * The constructor maps the three views and marks everything dirty, and setItem or invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and writes to the views only when one of them is set.
 */
package com.lanlevan.fetchlib.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.viewmodel.BlueBarCompetitorVM;

public class BlueBarCompetitorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout competingLayout;
    @NonNull
    private final TextView competingTextView;
    @NonNull
    public final NetworkImageView receiptItemExpandedImage;
    @Nullable
    private BlueBarCompetitorVM mItem;
    /**
     * Bit 0x1 marks a changed item and 0x2 marks a full invalidation; starting at -1 sets every
     * bit before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public BlueBarCompetitorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Looks up three bound views under the root: slot 0 is the root layout, slot 1 the image
        // and slot 2 the text, and the casts below depend on that order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.competingLayout = (RelativeLayout) bindings[0];
        this.competingLayout.setTag(null);
        this.competingTextView = (TextView) bindings[2];
        this.competingTextView.setTag(null);
        this.receiptItemExpandedImage = (NetworkImageView) bindings[1];
        this.receiptItemExpandedImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed with the invalidate-all bit, which lies
            // inside the 0x3 mask that executeBindings tests, so both views are rewritten.
            mDirtyFlags = 2;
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
        // Only variable id 7 belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (7 == variableId) {
            setItem((BlueBarCompetitorVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BlueBarCompetitorVM Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed so the next executeBindings reads it again.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public BlueBarCompetitorVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means bits set by setItem while the
            // binding below runs are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringDirtyFlags = null;
        java.lang.String competingLogo = null;
        BlueBarCompetitorVM item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both values stay null, so the text is set to null and the image URL
            // is cleared.
            if (item != null) {
                // read item.competingText
                javaLangStringDirtyFlags = item.getCompetingText();
                // read item.competingLogo
                competingLogo = item.getCompetingLogo();

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.competingTextView, javaLangStringDirtyFlags);
            DataBindingAdapter.loadImageBasic(this.receiptItemExpandedImage, competingLogo);
        }
    }
    @NonNull
    public static BlueBarCompetitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlueBarCompetitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BlueBarCompetitorBinding) DataBindingUtil.<BlueBarCompetitorBinding>inflate(inflater, R.layout.blue_bar_competitor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BlueBarCompetitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlueBarCompetitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies on
        // this path.
        return bind(inflater.inflate(R.layout.blue_bar_competitor, null, false), bindingComponent);
    }

    @NonNull
    public static BlueBarCompetitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlueBarCompetitorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from blue_bar_competitor by checking its root tag, and
        // throws a RuntimeException that names the actual tag.
        if (!"layout/blue_bar_competitor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BlueBarCompetitorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
