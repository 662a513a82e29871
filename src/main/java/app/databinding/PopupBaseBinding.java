/*
 * Abstract base for popup bindings that keep a DeviceVerificationViewModel in mViewModel and
 * expose a button and two text views. HeaderPopupBindingImpl fills these fields from its mapped
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import onboarding2.DeviceVerificationViewModel;

public abstract class PopupBaseBinding extends b6.l_2 {
  public DeviceVerificationViewModel mViewModel;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public PopupBaseBinding(Object _bindingComponent, View _root, Button actionButton,
      TextView titleText, TextView messageText) {
    // Passes 1 as the third argument, where the other bases here pass 0. HeaderPopupBindingImpl,
    // built on this class, watches one LiveData as local field 0.
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
