/*
 * Looks up the nine signup form views inside a given root view and stores them in the fragment's
 * fields. unbind sets those fields back to null so the fragment keeps no view references once its
 * view is gone. A binding holds its target until unbind, and each binding can be unbound only
 * once.
 */
package com.lanlevan.lanlevan.fragments.auth;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class AuthCreationFragment_ViewBinding implements Unbinder {
  private AuthCreationFragment target;

  @UiThread
  public AuthCreationFragment_ViewBinding(AuthCreationFragment target, View source) {
    this.target = target;

    // Each lookup is required: it throws if the id is missing from source or the view is not of
    // the requested type, and the message names the quoted field.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.signup_first_name, "field 'firstName'", TextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.signup_last_name, "field 'lastName'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.signup_email, "field 'email'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.signup_password, "field 'password'", TextView.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.signup_confirm_password, "field 'confirmPassword'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.signup_birthday, "field 'birthday'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.signup_gender, "field 'gender'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.signup_region, "field 'region'", TextView.class);
    // Only phone is bound as an EditText; the other eight are typed as TextView.
    target.phone = Utils.findRequiredViewAsType(source, R.id.sign_up_phone, "field 'phone'", EditText.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so these fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthCreationFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws here instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.password = null;
    target.confirmPassword = null;
    target.birthday = null;
    target.gender = null;
    target.region = null;
    target.phone = null;
  }
}
