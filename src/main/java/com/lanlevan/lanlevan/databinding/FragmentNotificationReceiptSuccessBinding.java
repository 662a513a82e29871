/*
 * Binds the receipt-success notification screen, made up of a root LinearLayout, a
 * LoaderFrameLayout, an included header layout with its own binding, and a RecyclerView. One
 * UnseenReceiptSummaryViewModel is set here and, at bind time, passed on to the header binding and
 * to LoaderFrameLayout.loadingListener. The RecyclerView is only exposed as a field and gets no
 * binding here. Invalidation, pending checks and each bind pass all reach into the header binding,
 * so parent and child stay in step.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentNotificationReceiptSuccessBinding extends ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Reserves four binding slots. The include entry says the view in slot 0 contains the
        // header layout, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_notification_receipt_success_header"},
            new int[] {2},
            new int[] {com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by its id and placed in slot
        // 3.
        sViewsWithIds.put(com.lanlevan.lanlevan.R.id.receipts_notification_items, 3);
    }

    /**
     * Holds the header binding, not a view; it receives the same summary during each bind pass.
     */
    @Nullable
    private final com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessHeaderBinding mboundView0;

    @NonNull
    private final android.widget.LinearLayout mboundView01;

    @NonNull
    private final com.lanlevan.fetchlib.views.LoaderFrameLayout mboundView1;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView receiptsNotificationItems;

    // variables
    @Nullable
    private com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel mReceiptSummary;

    // state
    private long mDirtyFlags = -1;

    public FragmentNotificationReceiptSuccessBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessHeaderBinding) bindings[2];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.lanlevan.fetchlib.views.LoaderFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.receiptsNotificationItems = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In mDirtyFlags, bit 0x2 means a full invalidation and 0x1 means the summary
                // changed.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind here also redraws it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the header still has any, even when this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setReceiptSummary((com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceiptSummary(@Nullable com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel ReceiptSummary) {
        this.mReceiptSummary = ReceiptSummary;
        synchronized(this) {
            // Marks only the summary bit; the 0x3 mask in executeBindings still picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel getReceiptSummary() {
        return mReceiptSummary;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel receiptSummary = mReceiptSummary;

        // True for either a summary change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing the summary marks the header dirty; the executeBindingsOn call below then
            // runs its bindings in this same pass.
            this.mboundView0.setReceiptSummary(receiptSummary);
            // The static adapter gets the loader view and the summary, which may be null, on every
            // change.
            com.lanlevan.fetchlib.views.LoaderFrameLayout.loadingListener(this.mboundView1, receiptSummary);
        }
        // Runs outside the mask, so any pending header changes are flushed whenever this binding
        // executes, even when its own flags were clear.
        executeBindingsOn(mboundView0);
    }

    public static FragmentNotificationReceiptSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationReceiptSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentNotificationReceiptSuccessBinding>inflate(inflater, com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotificationReceiptSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationReceiptSuccessBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success, null, false), bindingComponent);
    }
    public static FragmentNotificationReceiptSuccessBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationReceiptSuccessBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, with a RuntimeException that shows
        // the tag it found.
        if (!"layout/fragment_notification_receipt_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationReceiptSuccessBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is handled.
        return false;
    }
}
