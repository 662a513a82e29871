/*
 * Abstract base for a binding that shows a support text and a button. mViewModel holds the
 * DeviceVerificationViewModel that CheckEmailPopupBindingImpl stores in p() and reads in e().
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import onboarding2.DeviceVerificationViewModel;

public abstract class ContactSupportBaseBinding extends b6.l_2 {
  public DeviceVerificationViewModel mViewModel;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView supportText;

  public ContactSupportBaseBinding(Object _bindingComponent, View _root, Button button,
      TextView supportText) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.supportText = supportText;
  }
}
