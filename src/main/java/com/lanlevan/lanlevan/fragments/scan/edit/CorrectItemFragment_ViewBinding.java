/*
 * Connects a CorrectItemFragment to its inflated layout: the constructor looks up each required
 * view in source, stores a button, two edit texts and two plain views into the fragment's fields,
 * and routes clicks on three views to onSubmitClick or editOnClick. unbind undoes this, nulling
 * those fields and detaching the listeners. The listener views are held in fields here only so
 * unbind can reach them again. Both steps are marked for the UI thread, and unbind works once per
 * binding.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class CorrectItemFragment_ViewBinding implements Unbinder {
    private CorrectItemFragment target;
    private View view2131296496;
    private View view2131296497;
    private View view2131296493;

    @UiThread
    public CorrectItemFragment_ViewBinding(final CorrectItemFragment target, View source) {
        this.target = target;
        // findRequiredView fails if source lacks the id, and the description string goes into that
        // error so it names the broken field or method.
        View view = Utils.findRequiredView(source, R.id.edit_receipt_submit_item, "field 'submitItemButton' and method 'onSubmitClick'");
        target.submitItemButton = Utils.castView(view, R.id.edit_receipt_submit_item, "field 'submitItemButton'", Button.class);
        this.view2131296496 = view;
        // DebouncingOnClickListener calls doClick instead of onClick and drops clicks that follow
        // too closely, so a fast double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmitClick();
            }
        });
        target.quantityEditText = Utils.findRequiredViewAsType(source, R.id.edit_receipt_item_quantity_edittext, "field 'quantityEditText'", EditText.class);
        target.priceEditText = Utils.findRequiredViewAsType(source, R.id.edit_receipt_item_price_edittext, "field 'priceEditText'", EditText.class);
        target.editingItemContainer = Utils.findRequiredView(source, R.id.editing_item_container, "field 'editingItemContainer'");
        target.addQuantityWeightLabel = Utils.findRequiredView(source, R.id.edit_receipt_add_quantity_weight, "field 'addQuantityWeightLabel'");
        // A second view also triggers onSubmitClick; it gets only a listener, with no field on the
        // fragment.
        View view2 = Utils.findRequiredView(source, R.id.edit_receipt_yes_submit_button, "method 'onSubmitClick'");
        this.view2131296497 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmitClick();
            }
        });
        // This view leads to editOnClick instead of submitting.
        View view3 = Utils.findRequiredView(source, R.id.edit_receipt_no_edit_button, "method 'editOnClick'");
        this.view2131296493 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.editOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CorrectItemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fragment's fields, so a repeated unbind hits the null check
        // and throws instead of reaching the already nulled view fields.
        this.target = null;
        target.submitItemButton = null;
        target.quantityEditText = null;
        target.priceEditText = null;
        target.editingItemContainer = null;
        target.addQuantityWeightLabel = null;
        this.view2131296496.setOnClickListener(null);
        this.view2131296496 = null;
        this.view2131296497.setOnClickListener(null);
        this.view2131296497 = null;
        this.view2131296493.setOnClickListener(null);
        this.view2131296493 = null;
    }
}
