/*
 * Connects PhoneNumberEntryFragment's editText to its view and disconnects it again. The
 * constructor finds demographics_phone_number in the source view and stores it in the fragment,
 * and Utils.findRequiredViewAsType makes that view mandatory and of type EditText. unbind clears
 * both the stored target and the field.
 */
package com.lanlevan.lanlevan.fragments.demographic;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

/**
 * @see PhoneNumberEntryFragment
 */
public class PhoneNumberEntryFragment_ViewBinding implements Unbinder {
  private PhoneNumberEntryFragment target;

  @UiThread
  public PhoneNumberEntryFragment_ViewBinding(PhoneNumberEntryFragment target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.demographics_phone_number, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneNumberEntryFragment target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
