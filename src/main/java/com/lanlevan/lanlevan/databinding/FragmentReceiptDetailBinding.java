/*
 * Binds a ReceiptViewModel to the receipt detail layout. The constructor maps the inflated view
 * tree into fields by slot index. A new receipt (setReceipt) or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock. It reads the date, store name, header arguments, points format and visibility flag from
 * the receipt, and pushes them through static binding adapters into the header, points and loader
 * views. Every static inflate and bind overload ends in the constructor, after bind has checked
 * the root view's tag.
 */
package com.lanlevan.lanlevan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptViewModel;

public class FragmentReceiptDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.receipt_detail_points_image, 5);
        sViewsWithIds.put(R.id.receipt_detail_item_list, 6);
        sViewsWithIds.put(R.id.coachmark_anchor, 7);
    }
    // views
    @NonNull
    public final android.view.View coachmarkAnchor;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView receiptDetailItemList;
    @NonNull
    public final android.widget.ImageView receiptDetailPointsImage;
    @NonNull
    public final android.widget.TextView receiptDetailPointsEarned;
    @NonNull
    private final com.lanlevan.fetchlib.views.LoaderFrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.lanlevan.fetchlib.views.LeanplumTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private ReceiptViewModel mReceipt;

    public FragmentReceiptDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of watched observable objects. None are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // There are eight slots: 0 to 4 are the bound views, whose layout tags are cleared with
        // setTag(null) below, and 5 to 7 come from sViewsWithIds. A cast throws ClassCastException
        // if a view type in the layout no longer matches.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.coachmarkAnchor = (android.view.View) bindings[7];
        this.mboundView0 = (com.lanlevan.fetchlib.views.LoaderFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lanlevan.fetchlib.views.LeanplumTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.receiptDetailItemList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.receiptDetailPointsEarned = (android.widget.TextView) bindings[4];
        this.receiptDetailPointsEarned.setTag(null);
        this.receiptDetailPointsImage = (android.widget.ImageView) bindings[5];
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass writes every view even before any receipt is set,
        // filling them from nulls and zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any other pending bits. 0x2 is the
                // refresh-everything bit, and executeBindings tests the mask 0x3, so this bit
                // alone triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the receipt variable. Any other id is refused by returning false without
        // touching the binding.
        if (11 == variableId) {
            setReceipt((ReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceipt(@Nullable ReceiptViewModel Receipt) {
        // The receipt is never registered for change notifications. Later changes inside the view
        // model therefore do not rebind the views; only another setReceipt or invalidateAll does.
        this.mReceipt = Receipt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 11 changed, then schedules the binding
        // pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public ReceiptViewModel getReceipt() {
        return mReceipt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock. A setReceipt that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shopFetchHeaderViewVisibility = 0;
        boolean shopFetchHeaderVisibilityReceiptViewModel = false;
        java.util.Date receiptReceiptDate = null;
        int receiptPointsEarnedHeaderFormat = 0;
        Integer[] receiptPointsEarnedHeaderArg = null;
        java.lang.String receiptGetStoreName = null;
        java.lang.Object[] receiptReceiptHeaderBottomArgs = null;

        ReceiptViewModel receipt = mReceipt;

        // The mask 0x3 covers the receipt bit 0x1 and the invalidate-all bit 0x2. Either one leads
        // to the same full refresh of all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null receipt every local keeps its default: visibility false, date, name and
            // argument arrays null, and format 0. The header view then becomes GONE and the
            // adapters receive nulls.
            if (receipt != null) {
                // read receipt.shopFetchHeaderVisibility
                shopFetchHeaderVisibilityReceiptViewModel = receipt.getShopFetchHeaderVisibility();
                // read receipt.getStoreName()
                receiptGetStoreName = receipt.getStoreName();
                // read receipt.receiptDate
                receiptReceiptDate = receipt.getReceiptDate();
                // read receipt.getPointsEarnedHeaderFormat()
                receiptPointsEarnedHeaderFormat = receipt.getPointsEarnedHeaderFormat();
                // read receipt.receiptHeaderBottomArgs
                receiptReceiptHeaderBottomArgs = receipt.getReceiptHeaderBottomArgs();
                // read receipt.getPointsEarnedHeaderArg()
                receiptPointsEarnedHeaderArg = receipt.getPointsEarnedHeaderArg();
            }


            // Records which branch of the visibility ternary applies: 0x8 for visible, 0x4 for
            // gone. These bits are set only on the local copy and are not read again in this
            // method.
            if((dirtyFlags & 0x3L) != 0) {
                if(shopFetchHeaderVisibilityReceiptViewModel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // read receipt.shopFetchHeaderVisibility ? View.VISIBLE:View.GONE
        shopFetchHeaderViewVisibility = shopFetchHeaderVisibilityReceiptViewModel ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The receipt itself, which may be null, is handed to the loader layout's listener
            // adapter on each pass.
            com.lanlevan.fetchlib.views.LoaderFrameLayout.loadingListener(this.mboundView0, receipt);
            // The date format and the name string are fetched from resources on every pass, so
            // they follow the current configuration.
            com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptBindingAdapter.headerTopFormat(this.mboundView1, this.mboundView1.getResources().getString(R.string.receipt_date_format), receiptReceiptDate,
            this.mboundView1.getResources().getString(R.string.receipt_header_name0), receiptGetStoreName);
            this.mboundView2.setVisibility(shopFetchHeaderViewVisibility);
            // The bottom header string and its Object[] arguments go to the shared text adapter
            // together; both arguments come from the receipt, or null without one.
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(R.string.receipt_header_name1), receiptReceiptHeaderBottomArgs);
            // The int format and the Integer[] arguments are passed as a pair. Without a receipt
            // they are 0 and null.
            com.lanlevan.fetchlib.databinding.DataBindingAdapter.formatString(this.receiptDetailPointsEarned, receiptPointsEarnedHeaderFormat, receiptPointsEarnedHeaderArg);
        }
    }

    @NonNull
    public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentReceiptDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_receipt_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. bind then
        // checks the root's tag before building the binding.
        return bind(inflater.inflate(R.layout.fragment_receipt_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReceiptDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker string exactly. Any other view, or one with a
        // null tag, fails here with a RuntimeException that names the tag found.
        if (!"layout/fragment_receipt_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReceiptDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receipt
        flag 1 (0x2L): null
        flag 2 (0x4L): receipt.shopFetchHeaderVisibility ? View.VISIBLE:View.GONE
        flag 3 (0x8L): receipt.shopFetchHeaderVisibility ? View.VISIBLE:View.GONE
    flag mapping end*/
}
