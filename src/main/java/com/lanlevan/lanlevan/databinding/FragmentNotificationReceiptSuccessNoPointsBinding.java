/*
 * Binds a receipt-success screen to three optional variables (a click handler, an unseen-receipt
 * summary and a suggested-brands model) and to an included header binding. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes only the affected values into the views. It then runs the
 * header's pending bindings. The receipt summary is forwarded to the header rather than shown
 * here. Two click listeners route through _internalCallbackOnClick by source id and read the
 * current handler only when a click happens.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentNotificationReceiptSuccessNoPointsBinding extends ViewDataBinding implements androidx.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the seven binding positions; the root (index 0) includes the header
        // layout, which mapBindings places in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_notification_receipt_success_header"},
            new int[] {6},
            new int[] {com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success_header});
        // No view here is looked up by resource id, so every bound view is reached through its
        // slot index instead.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.lanlevan.fetchlib.views.LoaderFrameLayout loaderFrame;
    @NonNull
    private final android.widget.ImageView firstBrandImage;
    @NonNull
    private final android.widget.ImageView secondBrandImage;
    @NonNull
    private final android.widget.TextView brandsLink;
    @NonNull
    private final com.lanlevan.fetchlib.views.LeanplumTextView receiptLink;
    @Nullable
    public final com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessHeaderBinding header;
    // variables
    @Nullable
    private com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler mHandler;
    @Nullable
    private com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel mReceiptSummary;
    @Nullable
    private com.lanlevan.lanlevan.viewModels.SuggestedBrandsViewModel mSuggestedBrands;
    /**
     * Bits: 0x1 header, 0x2 handler, 0x4 receiptSummary, 0x8 suggestedBrands, 0x10 full rebind;
     * the constructor's invalidateAll replaces this initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentNotificationReceiptSuccessNoPointsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; field 0 is the header, which onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.header = (com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessHeaderBinding) bindings[6];
        // Registers the header as a child binding of this one, so it belongs to this binding
        // alongside the views mapped here.
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each slot
        // below.
        this.rootLayout.setTag(null);
        this.loaderFrame = (com.lanlevan.fetchlib.views.LoaderFrameLayout) bindings[1];
        this.loaderFrame.setTag(null);
        this.firstBrandImage = (android.widget.ImageView) bindings[2];
        this.firstBrandImage.setTag(null);
        this.secondBrandImage = (android.widget.ImageView) bindings[3];
        this.secondBrandImage.setTag(null);
        this.brandsLink = (android.widget.TextView) bindings[4];
        this.brandsLink.setTag(null);
        this.receiptLink = (com.lanlevan.fetchlib.views.LeanplumTextView) bindings[5];
        this.receiptLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new androidx.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, once every field is assigned, so the first executeBindings pass applies all
        // values, including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 matches every mask tested in executeBindings
                // (0x18, 0x14, 0x10), so each block runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well so its own views are refreshed, not just the ones held
        // here.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either a local bit is still set or the included header has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (4 == variableId) {
            setHandler((com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler) variable);
        }
        else if (13 == variableId) {
            setReceiptSummary((com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel) variable);
        }
        else if (20 == variableId) {
            setSuggestedBrands((com.lanlevan.lanlevan.viewModels.SuggestedBrandsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No block in executeBindings is keyed on bit 0x2 alone; a new handler takes effect because
     * the click callbacks read mHandler at click time.
     */
    public void setHandler(@Nullable com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler getHandler() {
        return mHandler;
    }
    /**
     * Bit 0x4 makes the next pass hand this summary to header.setReceiptSummary.
     */
    public void setReceiptSummary(@Nullable com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel ReceiptSummary) {
        this.mReceiptSummary = ReceiptSummary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel getReceiptSummary() {
        return mReceiptSummary;
    }
    /**
     * Bit 0x8 makes the next pass reload both brand images and rebind the loader frame.
     */
    public void setSuggestedBrands(@Nullable com.lanlevan.lanlevan.viewModels.SuggestedBrandsViewModel SuggestedBrands) {
        this.mSuggestedBrands = SuggestedBrands;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public com.lanlevan.lanlevan.viewModels.SuggestedBrandsViewModel getSuggestedBrands() {
        return mSuggestedBrands;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true to schedule a rebind;
     * the header's own bindings then run through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeHeader(com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessHeaderBinding HeaderObj, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together means a setter called mid-pass sets fresh bits
        // for the following pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler handler = mHandler;
        com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel receiptSummary = mReceiptSummary;
        java.lang.String suggestedBrandsFirstBrandImageUrl = null;
        java.lang.String suggestedBrandsSecondBrandImageUrl = null;
        com.lanlevan.lanlevan.viewModels.SuggestedBrandsViewModel suggestedBrands = mSuggestedBrands;

        // 0x18 is suggestedBrands (0x8) or full rebind (0x10). A null model leaves both URLs null,
        // and that null is what loadImageBasic receives.
        if ((dirtyFlags & 0x18L) != 0) {

                if (suggestedBrands != null) {
                    // read suggestedBrands.secondBrandImageUrl
                    suggestedBrandsSecondBrandImageUrl = suggestedBrands.getSecondBrandImageUrl();
                    // read suggestedBrands.firstBrandImageUrl
                    suggestedBrandsFirstBrandImageUrl = suggestedBrands.getFirstBrandImageUrl();
                }
        }
        // 0x14 is receiptSummary (0x4) or full rebind (0x10); the summary, null included, goes
        // only to the header.
        if ((dirtyFlags & 0x14L) != 0) {

            this.header.setReceiptSummary(receiptSummary);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The loader frame gets the whole brands model, possibly null, rather than a value
            // read from it.
            com.lanlevan.fetchlib.views.LoaderFrameLayout.loadingListener(this.loaderFrame, suggestedBrands);
            com.lanlevan.lanlevan.utils.ImageDataBindingHelper.loadImageBasic(this.firstBrandImage, suggestedBrandsFirstBrandImageUrl);
            com.lanlevan.lanlevan.utils.ImageDataBindingHelper.loadImageBasic(this.secondBrandImage, suggestedBrandsSecondBrandImageUrl);
        }
        // Only a full rebind (0x10) attaches the listeners; both are final, so they never need
        // re-attaching after that.
        if ((dirtyFlags & 0x10L) != 0) {

            this.brandsLink.setOnClickListener(mCallback1);
            this.receiptLink.setOnClickListener(mCallback2);
        }
        // Runs after the header has received the summary, so the header's pass sees the new value.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping receiptLink fires the listener built with id 2, which lands in case
        // 2.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // receiptSummary != null
                boolean receiptSummaryJavaLangObjectNull = false;
                // receiptSummary
                com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel receiptSummary = mReceiptSummary;



                handlerJavaLangObjectNull = (handler) != (null);
                receiptSummaryJavaLangObjectNull = (receiptSummary) != (null);
                // Both must be non-null; if either is missing, the tap is ignored without error.
                if (handlerJavaLangObjectNull && receiptSummaryJavaLangObjectNull) {
                    handler.goToReceipt(receiptSummary.getReceiptSummary());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                // Going to brands needs only the handler; with no handler set, the tap does
                // nothing.
                if (handlerJavaLangObjectNull) {
                    handler.goToBrands();
                }
                break;
            }
        }
    }
    @NonNull
    public static com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessNoPointsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessNoPointsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentNotificationReceiptSuccessNoPointsBinding>inflate(inflater, com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success_no_points, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessNoPointsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessNoPointsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then binds through the tag check in
        // bind.
        return bind(inflater.inflate(com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success_no_points, null, false), bindingComponent);
    }
    @NonNull
    public static com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessNoPointsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessNoPointsBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's "_0" tag; a view from any other layout, or an untagged
        // one, throws RuntimeException before any binding is built.
        if (!"layout/fragment_notification_receipt_success_no_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.lanlevan.lanlevan.databinding.FragmentNotificationReceiptSuccessNoPointsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): handler
        flag 2 (0x4L): receiptSummary
        flag 3 (0x8L): suggestedBrands
        flag 4 (0x10L): null
    flag mapping end*/
}
