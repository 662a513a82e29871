/*
 * Binds the shopping-list header layout, which declares no data variables, so the binding only
 * exposes its views. The static inflate and bind methods produce or check the inflated root and
 * then call the constructor. The constructor maps the views, attaches the binding to the root and
 * schedules one rebind. executeBindings then only clears the single dirty flag that invalidateAll
 * set, since nothing is written to the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.lanlevan.R;

public class ListItemShoppingListHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the clear button's view id to slot 1 of the array mapBindings returns; slot 0 is
        // the root, which is why the constructor passes a count of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopping_list_header_clear, 1);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView shoppingListHeaderClear;
    // increment this as variables/layouts are added!
    private long mDirtyFlags = -1;

    public ListItemShoppingListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns the views at the positions sViewsWithIds and the
        // layout assign; with sIncludes null no included layouts are expected.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag from the root, so a later bind on this same view fails its
        // tag check.
        this.mboundView0.setTag(null);
        this.shoppingListHeaderClear = (TextView) bindings[1];
        setRootTag(root);
        // mDirtyFlags starts at -1 with all bits set, so the binding already counts as pending
        // before this call narrows it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Reports success for every id even though the layout declares no variables and nothing is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so running the bindings only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListItemShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemShoppingListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_shopping_list_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters from a future container are not applied,
        // then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.list_item_shopping_list_header, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemShoppingListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemShoppingListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is the marker placed on the root of this inflated layout; any other view, or one
        // whose tag was already cleared by binding, throws here.
        if (!"layout/list_item_shopping_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemShoppingListHeaderBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
