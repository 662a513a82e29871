/*
 * Binds a receipt list header row to an optional ReceiptHeader. The constructor looks up a root
 * LinearLayout, a TextView and a Button, then marks everything dirty so the first rebind fills the
 * text. setHeader, or setVariable with id 5, stores the header, raises bit 0x1 of mDirtyFlags and
 * asks for a rebind. executeBindings then clears the flags and passes the TextView and the header
 * to ReceiptHeader.receiptNumberItemsToVerify. The button is only exposed to callers; nothing here
 * binds it.
 */
package com.lanlevan.lanlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;

public class ListHeaderReceiptsBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the button's view id in slot 2, so mapBindings finds it by id; that is why its tag
        // is not cleared below.
        sViewsWithIds.put(com.lanlevan.lanlevan.R.id.receipt_verify_items, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    public final android.widget.Button receiptVerifyItems;
    // variables
    @androidx.annotation.Nullable
    private com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptHeader mHeader;

    /**
     * Bit 0x1 means the header changed and bit 0x2 means a full invalidate. Starting at -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListHeaderReceiptsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.receiptVerifyItems = (android.widget.Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That does no harm
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts or observed fields, so a set bit is the only sign of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHeader((com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptHeader) variable);
        }
        else {
            // Unknown ids return false, so a generic caller can tell this layout lacks that
            // variable. A wrong object type for id 5 fails in the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@androidx.annotation.Nullable com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptHeader Header) {
        this.mHeader = Header;
        synchronized(this) {
            // For example, flags are 0x2 right after construction; this makes them 0x3, and the
            // next executeBindings sees 0x3 & 0x3 != 0 and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @androidx.annotation.Nullable
    public com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptHeader getHeader() {
        return mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock before binding means a setHeader that arrives mid-bind sets
            // fresh bits and gets another pass.
            mDirtyFlags = 0;
        }
        com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptHeader header = mHeader;

        if ((dirtyFlags & 0x3L) != 0) {

                // The header may be null, for example after setHeader(null), and is passed on
                // unchanged.
                com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptHeader.receiptNumberItemsToVerify(this.mboundView1, header);
        }
    }
    public static ListHeaderReceiptsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListHeaderReceiptsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ListHeaderReceiptsBinding>inflate(inflater, com.lanlevan.lanlevan.R.layout.list_header_receipts, root, attachToRoot, bindingComponent);
    }
    public static ListHeaderReceiptsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListHeaderReceiptsBinding inflate(LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanlevan.lanlevan.R.layout.list_header_receipts, null, false), bindingComponent);
    }
    public static ListHeaderReceiptsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListHeaderReceiptsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as this layout's root, before the
        // constructor casts its children.
        if (!"layout/list_header_receipts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListHeaderReceiptsBinding(bindingComponent, view);
    }

}
