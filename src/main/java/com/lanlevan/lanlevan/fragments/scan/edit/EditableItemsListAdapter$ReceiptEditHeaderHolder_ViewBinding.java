/*
 * Wires one view of the header row, found in source, so that each debounced click calls the
 * holder's onClickAddItem. unbind detaches that listener and drops both references, and may run
 * only once per binding.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class EditableItemsListAdapter$ReceiptEditHeaderHolder_ViewBinding implements Unbinder {
    private EditableItemsListAdapter.ReceiptEditHeaderHolder target;
    private View view2131296483;

    @UiThread
    public EditableItemsListAdapter$ReceiptEditHeaderHolder_ViewBinding(final EditableItemsListAdapter.ReceiptEditHeaderHolder target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.edit_receipt_header_button, "method 'onClickAddItem'");
        this.view2131296483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickAddItem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran; without this check the second call would
        // dereference the already nulled view field.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.view2131296483.setOnClickListener(null);
        this.view2131296483 = null;
    }
}
