/*
 * Binds two views of the submitted screen, looked up in source, to the fragment's closeFragment
 * through debounced listeners that drop taps following too closely. unbind removes both listeners
 * and clears every reference, and a second call throws because target is already null.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class ReceiptChangeSubmittedFragment_ViewBinding implements Unbinder {
    private ReceiptChangeSubmittedFragment target;
    private View view2131296732;
    private View view2131296731;

    @UiThread
    public ReceiptChangeSubmittedFragment_ViewBinding(final ReceiptChangeSubmittedFragment target, View source) {
        this.target = target;
        // Missing ids make findRequiredView fail, naming closeFragment in the error text.
        View view = Utils.findRequiredView(source, R.id.receipt_change_parent, "method 'closeFragment'");
        this.view2131296732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.closeFragment();
            }
        });
        // A second view closes the screen the same way.
        View view2 = Utils.findRequiredView(source, R.id.receipt_change_close_button, "method 'closeFragment'");
        this.view2131296731 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.closeFragment();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Guards against unbind running twice, which would otherwise dereference the nulled view
        // fields.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.view2131296732.setOnClickListener(null);
        this.view2131296732 = null;
        this.view2131296731.setOnClickListener(null);
        this.view2131296731 = null;
    }
}
