/*
 * Binds a card that shows the name of a ReplacementListItem. The constructor captures six views:
 * only the card root and the product-name text carry binding expressions. The product image,
 * completion text and the two icons are exposed for callers to set up. setModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings copies and clears the flags under the lock and
 * writes the name when either bit is set. The model is not observed, so changes inside it reach
 * the view only after another setModel, setVariable or invalidateAll.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.plan.ReplacementListItem;

public class ListItemComplimentaryListBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views with no expressions; they take slots 2–5 after the tagged card root (0)
        // and name text (1), and the constructor does not clear their tags.
        sViewsWithIds.put(R.id.iv_product_image, 2);
        sViewsWithIds.put(R.id.tv_make_list_complete, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
    }

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cvBackground;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivProductImage;
    @NonNull
    public final com.lanlevan.fetchlib.views.LeanplumTextView tvMakeListComplete;
    @NonNull
    public final android.widget.TextView tvProductName;
    // variables
    @Nullable
    private ReplacementListItem mModel;

    public ListItemComplimentaryListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: the model is held by reference with no change listener.
        super(bindingComponent, root, 0);
        // mapBindings fills six slots, 0 and 1 from tagged views and 2–5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cvBackground = (androidx.cardview.widget.CardView) bindings[0];
        this.cvBackground.setTag(null);
        this.ivAdd = (android.widget.ImageView) bindings[5];
        this.ivClose = (android.widget.ImageView) bindings[4];
        this.ivProductImage = (android.widget.ImageView) bindings[2];
        this.tvMakeListComplete = (com.lanlevan.fetchlib.views.LeanplumTextView) bindings[3];
        this.tvProductName = (android.widget.TextView) bindings[1];
        this.tvProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in the 0x3 mask, so the first pass writes the name, null if no model was
            // set yet.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; other ids return false.
        if (9 == variableId) {
            setModel((com.lanlevan.lanlevan.models.plan.ReplacementListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ReplacementListItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ReplacementListItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is handled and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing under the lock that setModel also takes means a model set during this pass
            // leaves a fresh bit and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplacementListItem model = mModel;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the name stays null, and the text view is set from that null.
            if (model != null) {
                // read model.name
                modelName = model.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, modelName);
        }
    }

    @NonNull
    public static ListItemComplimentaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemComplimentaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemComplimentaryListBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_complimentary_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemComplimentaryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemComplimentaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.list_item_complimentary_list, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemComplimentaryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemComplimentaryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws, naming the tag it
        // found.
        if (!"layout/list_item_complimentary_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemComplimentaryListBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
