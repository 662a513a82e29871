/*
 * Binds a receipt-failure notification screen: a scroll view holding two text lines and two text
 * buttons, all filled from an UnseenReceiptRejectionViewModel. Setting the view model raises a
 * dirty bit and requests a rebind. executeBindings later reads the model's resources and arguments
 * once and pushes them into the views. Clicks on the two buttons arrive through two
 * OnClickListener objects that call back into _internalCallbackOnClick with a source id, and that
 * method forwards the click to the current view model. The static inflate and bind methods create
 * an instance for the expected layout.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.fetchlib.databinding.DataBindingAdapter;

/**
 * Implements the callback Listener so that both button listeners route their clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class FragmentNotificationReceiptFailureBinding extends ViewDataBinding implements androidx.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.TextView bottomButton;

    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Shows the first line, the only view that also receives the model's argument array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    public final android.widget.TextView topButton;

    // variables
    @Nullable
    private com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler mHandler;

    /**
     * This field is read both in executeBindings and at click time, so a click always reaches
     * whichever model is set at that moment, even before a rebind has run.
     */
    @Nullable
    private com.lanlevan.lanlevan.viewModels.UnseenReceiptRejectionViewModel mReceiptRejection;

    /**
     * Attached to bottomButton and built with source id 2, so its clicks end up in case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Attached to topButton and built with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // State
    private long mDirtyFlags = -1;

    public FragmentNotificationReceiptFailureBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 5 bound views into one array by binding slot: 0 is the scroll
        // view, 1 and 2 are the text lines, 3 is the top button and 4 is the bottom button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bottomButton = (android.widget.TextView) bindings[4];
        this.bottomButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.topButton = (android.widget.TextView) bindings[3];
        this.topButton.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new androidx.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        // This must run after both listeners exist, because the first bind pass attaches them on
        // the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In mDirtyFlags, bit 0x2 means the view model changed and 0x4 means a full
                // invalidation. The assignment replaces rather than ORs because 0x4 alone already
                // triggers both the text and listener blocks, so a pending 0x2 adds nothing.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the handler and id 12 the view model. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (4 == variableId) {
            setHandler((com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler) variable);
        }
        else if (12 == variableId) {
            setReceiptRejection((com.lanlevan.lanlevan.viewModels.UnseenReceiptRejectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler Handler) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }
    @Nullable
    public com.lanlevan.lanlevan.viewModels.handlers.ReceiptNotificationHandler getHandler() {
        return mHandler;
    }

    public void setReceiptRejection(@Nullable com.lanlevan.lanlevan.viewModels.UnseenReceiptRejectionViewModel ReceiptRejection) {
        this.mReceiptRejection = ReceiptRejection;
        synchronized(this) {
            // Marks only the view-model bit, so the next pass refreshes text but leaves the
            // listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 12 that setVariable maps to this property.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.lanlevan.lanlevan.viewModels.UnseenReceiptRejectionViewModel getReceiptRejection() {
        return mReceiptRejection;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change arriving
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlevan.lanlevan.viewModels.UnseenReceiptRejectionViewModel receiptRejection = mReceiptRejection;
        java.lang.Object[] receiptRejectionFirstLineArgs = null;
        int receiptRejectionSecondLineResource = 0;
        int receiptRejectionBottomButtonText = 0;
        int receiptRejectionFirstLineResource = 0;
        int receiptRejectionTopButtonText = 0;

        // The 0x6 mask is true for a model change (0x2) or a full invalidation (0x4). Example:
        // after only setReceiptRejection, the flags are 0x2, so this block runs and the listener
        // block at 0x4 is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, all four resource ids stay 0 and the argument array stays
                // null, and those defaults are what reach the views below.
                if (receiptRejection != null) {
                    // read receiptRejection.firstLineResource
                    receiptRejectionFirstLineResource = receiptRejection.getFirstLineResource();
                    // read receiptRejection.secondLineResource
                    receiptRejectionSecondLineResource = receiptRejection.getSecondLineResource();
                    // read receiptRejection.firstLineArgs
                    receiptRejectionFirstLineArgs = receiptRejection.getFirstLineArgs();
                    // read receiptRejection.bottomButtonText
                    receiptRejectionBottomButtonText = receiptRejection.getBottomButtonText();
                    // read receiptRejection.topButtonText
                    receiptRejectionTopButtonText = receiptRejection.getTopButtonText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomButton.setText(receiptRejectionBottomButtonText);
            DataBindingAdapter.setText(this.mboundView1, receiptRejectionFirstLineResource, receiptRejectionFirstLineArgs);
            this.mboundView2.setText(receiptRejectionSecondLineResource);
            this.topButton.setText(receiptRejectionTopButtonText);
        }
        // Listeners are attached only on a full invalidation; they never change afterwards, so
        // model updates skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bottomButton.setOnClickListener(mCallback4);
            this.topButton.setOnClickListener(mCallback3);
        }
    }
    // callback: sourceId 1 is the top button, 2 the bottom button
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        boolean receiptRejectionNull = false;
        switch(sourceId) {
            case 1: {
                com.lanlevan.lanlevan.viewModels.UnseenReceiptRejectionViewModel receiptRejection = mReceiptRejection;

                // Despite its name, receiptRejectionNull is true when a model is present. With no
                // model set, the click does nothing.
                receiptRejectionNull = (receiptRejection) != (null);
                if (receiptRejectionNull) {
                    // receiptRejection.handleTopButtonPress()
                    receiptRejection.handleTopButtonPress();
                }
                break;
            }
            case 2: {
                com.lanlevan.lanlevan.viewModels.UnseenReceiptRejectionViewModel receiptRejection = mReceiptRejection;

                receiptRejectionNull = (receiptRejection) != (null);
                if (receiptRejectionNull) {
                    // receiptRejection.handleBottomButtonPress()
                    receiptRejection.handleBottomButtonPress();
                }
                break;
            }
        }
    }

    public static FragmentNotificationReceiptFailureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationReceiptFailureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and creates the matching binding for it.
        return androidx.databinding.DataBindingUtil.<FragmentNotificationReceiptFailureBinding>inflate(inflater, com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_failure, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotificationReceiptFailureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationReceiptFailureBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so parent layout params are not applied,
        // then binds the resulting root directly.
        return bind(inflater.inflate(com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_failure, null, false), bindingComponent);
    }
    public static FragmentNotificationReceiptFailureBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationReceiptFailureBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a view from any other layout fails
        // here with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_notification_receipt_failure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationReceiptFailureBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields with the superclass, so there is never
        // a field change to react to.
        return false;
    }
}
