/*
 * Binds a receipt-denied screen to one ReceiptDeniedViewModel. setReceipt stores the model, sets
 * bit 0x1 and requests a rebind. executeBindings then reads seven values from the model and
 * applies them: three visibilities, a formatted detail string, the bottom text and the reject
 * reason. Nothing inside the model is observed, so a change to it appears only after setReceipt or
 * invalidateAll is called again. Views without expressions are exposed as public fields located by
 * resource id.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentReceiptDeniedBinding extends ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have no expressions to slots 7 to 11; slots 0 to 6
        // are the views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlevan.lanlevan.R.id.receipt_denied_frownyface, 7);
        sViewsWithIds.put(com.lanlevan.lanlevan.R.id.textContainer, 8);
        sViewsWithIds.put(com.lanlevan.lanlevan.R.id.receipt_denied_buttons, 9);
        sViewsWithIds.put(com.lanlevan.lanlevan.R.id.receipt_denied_rescan_button, 10);
        sViewsWithIds.put(com.lanlevan.lanlevan.R.id.receipt_denied_enter_details_button, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout receiptDeniedButtons;
    @NonNull
    public final android.widget.Button receiptDeniedContactSupportButton;
    @NonNull
    public final android.widget.Button receiptDeniedEnterDetailsButton;
    @NonNull
    public final android.widget.ImageView receiptDeniedFrownyface;
    @NonNull
    public final android.widget.Button receiptDeniedRescanButton;
    @NonNull
    public final android.widget.TextView receiptRejectReason;
    @NonNull
    public final android.widget.LinearLayout textContainer;
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.TextView detailText;
    @NonNull
    private final com.lanlevan.fetchlib.views.LeanplumTextView bottomTextView;
    @NonNull
    private final android.widget.LinearLayout rescanDetailsContainer;
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    // variables
    @Nullable
    private com.lanlevan.lanlevan.viewModels.ReceiptDeniedViewModel mReceipt;
    private long mDirtyFlags = -1L;

    public FragmentReceiptDeniedBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        // Twelve slots: 0 to 6 come from tags, and 7 to 11 come from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Views reached only through the id map keep their tags; only the tagged slots below get
        // setTag(null).
        this.receiptDeniedButtons = (android.widget.RelativeLayout) bindings[9];
        this.receiptDeniedContactSupportButton = (android.widget.Button) bindings[4];
        this.receiptDeniedContactSupportButton.setTag(null);
        this.receiptDeniedEnterDetailsButton = (android.widget.Button) bindings[11];
        this.receiptDeniedFrownyface = (android.widget.ImageView) bindings[7];
        this.receiptDeniedRescanButton = (android.widget.Button) bindings[10];
        this.receiptRejectReason = (android.widget.TextView) bindings[2];
        this.receiptRejectReason.setTag(null);
        this.textContainer = (android.widget.LinearLayout) bindings[8];
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.detailText = (android.widget.TextView) bindings[1];
        this.detailText.setTag(null);
        this.bottomTextView = (com.lanlevan.fetchlib.views.LeanplumTextView) bindings[3];
        this.bottomTextView.setTag(null);
        this.rescanDetailsContainer = (android.widget.LinearLayout) bindings[5];
        this.rescanDetailsContainer.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[6];
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it matches the 0x3 mask in executeBindings, so the
                // whole pass runs.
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
        // Id 11 matches setReceipt's notifyPropertyChanged(11); any other id returns false without
        // storing anything.
        if (11 == variableId) {
            setReceipt((com.lanlevan.lanlevan.viewModels.ReceiptDeniedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceipt(@Nullable com.lanlevan.lanlevan.viewModels.ReceiptDeniedViewModel Receipt) {
        this.mReceipt = Receipt;
        synchronized(this) {
            // Bit 0x1 alone is enough for the 0x3 mask, so the next pass re-reads every value from
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.lanlevan.lanlevan.viewModels.ReceiptDeniedViewModel getReceipt() {
        return mReceipt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setReceipt call during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied when receipt is null. For example, every visibility becomes 0
        // (View.VISIBLE), the detail resource becomes 0 with null args, and the reject reason
        // becomes null.
        int detailTextVisibility = 0;
        int receiptQueueViewModelGetDetailResource = 0;
        java.lang.Object[] receiptQueueViewModelGetDetailArgs = null;
        int rescanDetailsContainerReceiptQueueViewModelGetRescanDetailsButtonVisibility = 0;
        int receiptDeniedContactSupportButtonReceiptQueueViewModelGetContactSupportVisibility = 0;
        java.lang.Object receiptRejectReasonReceiptQueueViewModelGetRejectReason = null;
        int bottomTextViewReceiptQueueViewModelGetBottomText = 0;
        com.lanlevan.lanlevan.viewModels.ReceiptDeniedViewModel receipt = mReceipt;

        // 0x3 is receipt (0x1) or full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (receipt != null) {
                    // read receipt.rejectReason
                    receiptRejectReasonReceiptQueueViewModelGetRejectReason = receipt.getRejectReason();
                    // read receipt.detailVisibility
                    detailTextVisibility = receipt.getDetailVisibility();
                    // read receipt.contactSupportVisibility
                    receiptDeniedContactSupportButtonReceiptQueueViewModelGetContactSupportVisibility = receipt.getContactSupportVisibility();
                    // read receipt.rescanDetailsButtonVisibility
                    rescanDetailsContainerReceiptQueueViewModelGetRescanDetailsButtonVisibility = receipt.getRescanDetailsButtonVisibility();
                    // read receipt.bottomText
                    bottomTextViewReceiptQueueViewModelGetBottomText = receipt.getBottomText();
                    // read receipt.detailResource
                    receiptQueueViewModelGetDetailResource = receipt.getDetailResource();
                    // read receipt.detailArgs
                    receiptQueueViewModelGetDetailArgs = receipt.getDetailArgs();
                }
        }
        // The same mask as the read block, so the views always receive the values just read, or
        // the defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            this.detailText.setVisibility(detailTextVisibility);
            // The detail text gets a resource id and argument array from the model rather than a
            // finished string, and DataBindingAdapter builds the text.
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.formatString(this.detailText, receiptQueueViewModelGetDetailResource, receiptQueueViewModelGetDetailArgs);
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.setLeanplumText(this.bottomTextView, bottomTextViewReceiptQueueViewModelGetBottomText);
            this.rescanDetailsContainer.setVisibility(rescanDetailsContainerReceiptQueueViewModelGetRescanDetailsButtonVisibility);
            this.receiptDeniedContactSupportButton.setVisibility(receiptDeniedContactSupportButtonReceiptQueueViewModelGetContactSupportVisibility);
            // The reject reason is typed Object and is passed unchanged to optionalSrc.
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.optionalSrc(this.receiptRejectReason, receiptRejectReasonReceiptQueueViewModelGetRejectReason);
        }
    }
    @NonNull
    public static com.lanlevan.lanlevan.databinding.FragmentReceiptDeniedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.lanlevan.lanlevan.databinding.FragmentReceiptDeniedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentReceiptDeniedBinding>inflate(inflater, com.lanlevan.lanlevan.R.layout.fragment_receipt_denied, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.lanlevan.lanlevan.databinding.FragmentReceiptDeniedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.lanlevan.lanlevan.databinding.FragmentReceiptDeniedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check below.
        return bind(inflater.inflate(com.lanlevan.lanlevan.R.layout.fragment_receipt_denied, null, false), bindingComponent);
    }
    @NonNull
    public static com.lanlevan.lanlevan.databinding.FragmentReceiptDeniedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.lanlevan.lanlevan.databinding.FragmentReceiptDeniedBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's "_0" variant is accepted; any other tag, including
        // none, throws RuntimeException.
        if (!"layout/fragment_receipt_denied_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.lanlevan.lanlevan.databinding.FragmentReceiptDeniedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): receipt
        flag 1 (0x2L): null
    flag mapping end*/
}
