/*
 * Connects the fragment to its inflated layout: each required view is found by id, cast into the
 * fragment's field and, where the fragment has handlers, given listeners that forward to them. The
 * store name gets a text watcher calling onTextChangedStoreName after each change. The date and
 * time views each get a debounced click listener and a focus listener, and both reach the same
 * picker logic. The add and confirm buttons get debounced clicks, while the total field and list
 * are only assigned. unbind reverses all of this and may run just once per binding.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class ReceiptDetailsEditFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private ReceiptDetailsEditFragment target;

  /**
   * Views that carry listeners are kept so unbind can detach those listeners later.
   */
  private View storeNameView;

  /**
   * Held so unbind can remove this exact watcher instance.
   */
  private TextWatcher storeNameTextWatcher;

  private View checkoutDateView;

  private View checkoutTimeView;

  private View addItemView;

  private View confirmButtonView;

  @UiThread
  public ReceiptDetailsEditFragment_ViewBinding(final ReceiptDetailsEditFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description text only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.edit_receipt_details_store_name_edittext, "field 'storeNameEdittext' and method 'onTextChangedStoreName'");
    target.storeNameEdittext = Utils.castView(view, R.id.edit_receipt_details_store_name_edittext, "field 'storeNameEdittext'", EditText.class);
    storeNameView = view;
    storeNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChangedStoreName(p0);
      }
    };
    ((TextView) view).addTextChangedListener(storeNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_receipt_details_checkout_date_textview, "field 'checkoutDateTextView', method 'onClickCheckoutDate', and method 'onFocusCheckoutDate'");
    target.checkoutDateTextView = Utils.castView(view, R.id.edit_receipt_details_checkout_date_textview, "field 'checkoutDateTextView'", TextView.class);
    checkoutDateView = view;
    // A debounced listener, so a rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckoutDate();
      }
    });
    // The focus flag is passed through unchanged; onFocusCheckoutDate itself ignores loss of
    // focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusCheckoutDate(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_receipt_details_checkout_time_textview, "field 'checkoutTimeTextView', method 'onClickCheckoutTime', and method 'onFocusCheckoutTime'");
    target.checkoutTimeTextView = Utils.castView(view, R.id.edit_receipt_details_checkout_time_textview, "field 'checkoutTimeTextView'", TextView.class);
    checkoutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckoutTime();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusCheckoutTime(p1);
      }
    });
    // The total field gets no listener here; the fragment adds its own watcher in onViewCreated.
    target.receiptTotalEdittext = Utils.findRequiredViewAsType(source, R.id.edit_receipt_details_total_edittext, "field 'receiptTotalEdittext'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.receipt_edit_details_recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.receipt_edit_details_add_item, "method 'onClickAddItem'");
    addItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_receipt_details_confirm_button, "method 'onClickSubmit'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptDetailsEditFragment target = this.target;
    // A second unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared so it stops referring to views after unbinding.
    target.storeNameEdittext = null;
    target.checkoutDateTextView = null;
    target.checkoutTimeTextView = null;
    target.receiptTotalEdittext = null;
    target.recyclerView = null;

    ((TextView) storeNameView).removeTextChangedListener(storeNameTextWatcher);
    storeNameTextWatcher = null;
    storeNameView = null;
    // Listeners are detached from each stored view before the reference to it is dropped.
    checkoutDateView.setOnClickListener(null);
    checkoutDateView.setOnFocusChangeListener(null);
    checkoutDateView = null;
    checkoutTimeView.setOnClickListener(null);
    checkoutTimeView.setOnFocusChangeListener(null);
    checkoutTimeView = null;
    addItemView.setOnClickListener(null);
    addItemView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
