/*
 * Binds a replacement-list card layout to a ReplacementListItem. The constructor maps the inflated
 * view tree into typed fields, and setModel records the change in a dirty bit and asks for a
 * rebind. executeBindings later copies the model's name into tvProductName. The static factories
 * either inflate the layout or wrap a view that is already inflated, and bind rejects a view whose
 * tag does not match this layout. mDirtyFlags is the state shared between the setters and
 * executeBindings, and every read and write of it takes the instance lock.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.views.LeanplumTextView;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.plan.ReplacementListItem;

public class ListItemReplacementListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views that carry no binding expression to their slot in the bindings array,
        // so mapBindings can find them by id; slots 0 and 1, the root and the product name, are
        // absent because they are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_card_content, 2);
        sViewsWithIds.put(R.id.iv_product_image, 3);
        sViewsWithIds.put(R.id.tv_earn_points_instead, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
    }

    @NonNull
    public final CardView cvBackground;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final LinearLayout llCardContent;
    @NonNull
    public final LeanplumTextView tvEarnPointsInstead;
    @NonNull
    public final TextView tvProductName;

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it; bit 0x1 means the model changed and bit 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ReplacementListItem mModel;

    public ListItemReplacementListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 7 is the slot count: indices 0 to 6 cover the two tagged views and the five ids above,
        // and each index matches a cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cvBackground = (CardView) bindings[0];
        // Only views found by tag have their tag cleared here; views found by id are left as they
        // are.
        this.cvBackground.setTag(null);
        this.ivAdd = (ImageView) bindings[6];
        this.ivClose = (ImageView) bindings[5];
        this.ivProductImage = (ImageView) bindings[3];
        this.llCardContent = (LinearLayout) bindings[2];
        this.tvEarnPointsInstead = (LeanplumTextView) bindings[4];
        this.tvProductName = (TextView) bindings[1];
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes the name even if setModel
        // is never called, in which case the text is set from a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending model bit is dropped, but 0x2 alone already
            // passes the 0x3 mask in executeBindings, so no update is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, model or full refresh, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
@NonNull     public static ListItemReplacementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
@NonNull     public static ListItemReplacementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemReplacementListBinding)DataBindingUtil.<ListItemReplacementListBinding>inflate(inflater, R.layout.list_item_replacement_list, root, attachToRoot, bindingComponent);
    }
@NonNull     public static ListItemReplacementListBinding inflate(@NonNull LayoutInflater inflater) {        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
/**
 * This overload inflates without a parent and goes through bind, so the tag check below applies to
 * it.
 */
@NonNull     public static ListItemReplacementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {        return bind(inflater.inflate(R.layout.list_item_replacement_list, null, false), bindingComponent);    }
    @NonNull
    public static ListItemReplacementListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemReplacementListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was replaced, fails here with a
        // RuntimeException rather than with a bad cast inside the constructor.
        if (!"layout/list_item_replacement_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemReplacementListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Nullable
    public ReplacementListItem getModel() {
        return mModel;
    }

    public void setModel(@Nullable ReplacementListItem Model) {
        // The field is written outside the lock and only the dirty bit is guarded;
        // notifyPropertyChanged tells listeners about property id 9, and requestRebind schedules
        // executeBindings rather than running it now.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id this binding accepts; any other id returns false so the caller
        // can tell nothing was applied, and an object of the wrong type for id 9 throws
        // ClassCastException.
        if (9 == variableId) {
            setModel((ReplacementListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a setModel that arrives during the rebind
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.lanlevan.lanlevan.models.plan.ReplacementListItem model = mModel;

        // Mask 0x3 covers both the model bit and the full-refresh bit, so either one triggers the
        // read; with a null model modelName stays null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductName, modelName);
        }
    }

    /**
     * This binding observes no fields, so a field change never schedules a rebind; only setModel
     * or invalidateAll does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
