/*
 * Binds the receipts sub-header layout, showing one ReceiptItemSubHeader's title in a
 * LeanplumTextView. Callers set the sub-header through setSubHeader or setVariable, which marks
 * dirty flag 0x1 and requests a rebind, while invalidateAll marks 0x2. When the rebind runs,
 * executeBindings takes and clears the flags under the lock, reads the title and hands it to
 * DataBindingAdapter.setLeanplumText. The flags are shared between threads only through blocks
 * synchronized on the binding itself.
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
import android.widget.FrameLayout;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.fetchlib.views.LeanplumTextView;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptItemSubHeader;

public class ListSubheaderReceiptsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LeanplumTextView mboundView1;
    @Nullable
    private ReceiptItemSubHeader mSubHeader;
    // increment this as variables/layouts are added!
    private long mDirtyFlags = -1;

    public ListSubheaderReceiptsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LeanplumTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first rebind writes the title even if no sub-header is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 19 is the binding id of the subHeader variable
        if (19 == variableId) {
            // The cast throws ClassCastException if the id matches but the object has another
            // type; every other id returns false.
            setSubHeader((ReceiptItemSubHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubHeader(@Nullable ReceiptItemSubHeader SubHeader) {
        // Only the flag update is synchronized; requestRebind schedules the view update rather
        // than performing it inside this call.
        this.mSubHeader = SubHeader;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public ReceiptItemSubHeader getSubHeader() {
        return mSubHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one synchronized step means a setSubHeader call made during
            // the view update sets a fresh flag and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptItemSubHeader subHeader = mSubHeader;
        int subHeaderTitle = 0;

        // 0x3 covers both the sub-header flag and the invalidateAll flag. For example, after
        // construction followed by setSubHeader the flags are 0x3, so the title is read once; with
        // a null sub-header the title stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (subHeader != null) {
                    // read subHeader.title
                    subHeaderTitle = subHeader.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the read above, so a null sub-header still pushes 0 to the
            // view rather than leaving the previous title in place.
            DataBindingAdapter.setLeanplumText(this.mboundView1, subHeaderTitle);
        }
    }

    @NonNull
    public static ListSubheaderReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSubheaderReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListSubheaderReceiptsBinding) DataBindingUtil.inflate(inflater, R.layout.list_subheader_receipts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListSubheaderReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSubheaderReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_subheader_receipts, null, false), bindingComponent);
    }

    @NonNull
    public static ListSubheaderReceiptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSubheaderReceiptsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/list_subheader_receipts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListSubheaderReceiptsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): subHeader
        flag 1 (0x2L): null
    flag mapping end*/

}
