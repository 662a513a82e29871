/*
 * Binds the header of the receipt-success notification: two images shown only when points were
 * earned, a text holding the points earned, and a subtitle built from a format and its parts. An
 * UnseenReceiptSummaryViewModel, which the success binding passes in, sets a dirty bit when
 * assigned. executeBindings then reads the model once, derives one visibility value and writes all
 * four views. Static inflate and bind methods create an instance after checking the view's layout
 * tag.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentNotificationReceiptSuccessHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * This image shares pointsVisibility with mboundView3, so the two always appear or disappear
     * together.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Receives the pointsEarned string as its text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Receives the subtitle, formatted from the model's format id and parts.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    // variables
    @Nullable
    private com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel mReceiptSummary;

    // state
    private long mDirtyFlags = -1;

    public FragmentNotificationReceiptSuccessHeaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects five views by slot: the root LinearLayout in slot 0, then the image, points
        // text, image and subtitle in slots 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        // Id 13 is the only variable this layout accepts; any other id returns false.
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
            // Marks the summary bit and requests a rebind. The parent success binding calls this
            // setter and then runs the pass itself through executeBindingsOn.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 13 that setVariable maps to this property.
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
            // Snapshots and clears the flags under the lock, so a summary set during the pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlevan.lanlevan.viewModels.UnseenReceiptSummaryViewModel receiptSummary = mReceiptSummary;
        java.lang.String receiptSummarySubtitlePartsPointsEarned = null;
        java.lang.Object[] receiptSummarySubtitleParts = null;
        java.lang.Integer receiptSummarySubtitleFormat = null;
        boolean receiptSummaryDidEarnPoints = false;
        int pointsVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null summary, didEarnPoints stays false and the points text, parts and
                // format all stay null, and those defaults are written to the views.
                if (receiptSummary != null) {
                    // read receiptSummary.didEarnPoints()
                    receiptSummaryDidEarnPoints = receiptSummary.didEarnPoints();
                    // read receiptSummary.subtitleParts
                    receiptSummarySubtitleParts = receiptSummary.getSubtitleParts();
                    // read receiptSummary.pointsEarned
                    receiptSummarySubtitlePartsPointsEarned = receiptSummary.getPointsEarned();
                    // read receiptSummary.subtitleFormat
                    receiptSummarySubtitleFormat = receiptSummary.getSubtitleFormat();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(receiptSummaryDidEarnPoints) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read receiptSummary.didEarnPoints() ? View.VISIBLE : View.GONE
                pointsVisibility = ((receiptSummaryDidEarnPoints) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // True for either a summary change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: when didEarnPoints is true, both images get View.VISIBLE. When it is false,
            // or the summary is null, both get View.GONE and take no layout space.
            this.mboundView1.setVisibility(pointsVisibility);
            // Goes through the library text adapter, so a null string is handed to the adapter as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, receiptSummarySubtitlePartsPointsEarned);
            this.mboundView3.setVisibility(pointsVisibility);
            // The format is a boxed Integer that is null when there is no summary; the format and
            // parts are passed together to the shared adapter.
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.formatString(this.mboundView4, receiptSummarySubtitleFormat, receiptSummarySubtitleParts);
        }
    }

    public static FragmentNotificationReceiptSuccessHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationReceiptSuccessHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the header layout into root and creates the matching binding
        // for it.
        return androidx.databinding.DataBindingUtil.<FragmentNotificationReceiptSuccessHeaderBinding>inflate(inflater, com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success_header, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotificationReceiptSuccessHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationReceiptSuccessHeaderBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(com.lanlevan.lanlevan.R.layout.fragment_notification_receipt_success_header, null, false), bindingComponent);
    }
    public static FragmentNotificationReceiptSuccessHeaderBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationReceiptSuccessHeaderBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's tag; otherwise a RuntimeException reports the tag
        // that was found.
        if (!"layout/fragment_notification_receipt_success_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationReceiptSuccessHeaderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
