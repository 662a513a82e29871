/*
 * Shows an optional info message in a receipt list footer. setInfoMessage, or setVariable with id
 * 6, stores the string and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings then
 * writes the text and shows the message view only when the string is not null. The edit button and
 * the editable text view are exposed as public fields found by id, and no binding here touches
 * them.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.views.LeanplumTextView;
import com.lanlevan.lanlevan.R;

public class ListFooterReceiptItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_receipt_editable, 3);
        sViewsWithIds.put(R.id.receipt_edit_button, 4);
    }

    @NonNull
    public final LeanplumTextView receiptEditButton;
    @NonNull
    public final TextView tvReceiptEditable;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Null means there is no message, which makes executeBindings hide the text view.
     */
    @Nullable
    private String mInfoMessage;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * Every bit stays set until the first bind clears them, so hasPendingBindings is true from
     * creation.
     */
    private long mDirtyFlags = -1L;

    public ListFooterReceiptItemBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 2 are tagged views whose tags are then cleared, and 3 and 4 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.receiptEditButton = (LeanplumTextView) bindings[4];
        this.tvReceiptEditable = (TextView) bindings[3];
        setRootTag(root);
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
        // Only id 6 is accepted. Because of the cast, a value for that id that is not a String
        // throws ClassCastException.
        if (6 == variableId) {
            setInfoMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The lock guards only mDirtyFlags. notifyPropertyChanged(6) informs observers, and
     * requestRebind defers the view update to the next bind pass.
     */
    public void setInfoMessage(@Nullable String InfoMessage) {
        this.mInfoMessage = InfoMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public String getInfoMessage() {
        return mInfoMessage;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means a message set during this bind raises
            // 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoMessage = mInfoMessage;
        int mboundView1MboundView1LengthMboundView1VisibilityVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read infoMessage == null
            boolean infoMessageIsNull = infoMessage == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (infoMessageIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // hide the message view when there is no message
            mboundView1MboundView1LengthMboundView1VisibilityVISIBLEGONE = infoMessageIsNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // API calls
            TextViewBindingAdapter.setText(this.mboundView1, infoMessage);
            this.mboundView1.setVisibility(mboundView1MboundView1LengthMboundView1VisibilityVISIBLEGONE);
        }
    }

    @NonNull
    public static ListFooterReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListFooterReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListFooterReceiptItemBinding) DataBindingUtil.<ListFooterReceiptItemBinding>inflate(inflater, R.layout.list_footer_receipt_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListFooterReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListFooterReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_footer_receipt_item, null, false), bindingComponent);
    }

    @NonNull
    public static ListFooterReceiptItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListFooterReceiptItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root must carry this layout's tag; otherwise bind throws with the tag it
        // found.
        if (!"layout/list_footer_receipt_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListFooterReceiptItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The message is a plain String field with nothing to observe, so no field change ever
        // causes a rebind.
        return false;
    }
}
