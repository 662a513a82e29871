/*
 * Makes one view of a receipt edit row clickable: each debounced click calls the holder's
 * onClickEditItem. unbind, allowed once, removes that listener and drops the references to the
 * holder and the view.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class EditableItemsListAdapter$ReceiptEditLineItemViewHolder_ViewBinding implements Unbinder {
    private EditableItemsListAdapter.ReceiptEditLineItemViewHolder target;
    private View view2131296486;

    @UiThread
    public EditableItemsListAdapter$ReceiptEditLineItemViewHolder_ViewBinding(final EditableItemsListAdapter.ReceiptEditLineItemViewHolder target, View source) {
        this.target = target;
        // findRequiredView fails if the row layout lacks this id, so every inflated row layout
        // must contain it.
        View view = Utils.findRequiredView(source, R.id.edit_receipt_item_container, "method 'onClickEditItem'");
        this.view2131296486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickEditItem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.view2131296486.setOnClickListener(null);
        this.view2131296486 = null;
    }
}
