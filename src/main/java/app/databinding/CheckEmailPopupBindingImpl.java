/*
 * Binds a contact-support popup to a DeviceVerificationViewModel. The constructor maps nine views
 * with b6.l_2.j, keeps the button and the support text, and marks an initial pass. p() stores the
 * view model and sets its own bit. e() then reads and clears the bits, resolves two localized
 * strings from the view model's localizationManager, and passes each string with its view to
 * c6.d_2.a. No LiveData is observed, so k() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanlevan.lanlevan.ViewIds;
import localization.StringResolver;
import onboarding2.DeviceVerificationViewModel;

public final class CheckEmailPopupBindingImpl extends ContactSupportBaseBinding {

  /**
   * The IDs fill slots 3 to 8. Slots 1 and 2 hold the button and the support text cast in the
   * constructor, and slot 0 holds the CardView root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.cl_dv_check_email, 3);
    sViewsWithIds.put(ViewIds.tv_header, 4);
    sViewsWithIds.put(ViewIds.cv_check_mail_popup, 5);
    sViewsWithIds.put(ViewIds.cl_check_mail_popup, 6);
    sViewsWithIds.put(ViewIds.iv_alert_icon, 7);
    sViewsWithIds.put(ViewIds.tv_check_mail_popup, 8);
  }

  public long mDirtyFlags = -1L;

  public CheckEmailPopupBindingImpl(b6.d_2 bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, b6.l_2.j(root, 9, sViewsWithIds));
  }
  private CheckEmailPopupBindingImpl(b6.d_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[1]
        , (TextView) bindings[2]
        );
    button.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    supportText.setTag(null);
    o(root);
    synchronized(this) {
        // 0x2 is the initial-pass bit, so the first e() reaches the text updates even when no view
        // model has been set, and passes null strings.
        mDirtyFlags = 0x2L;
    }
    m();
  }

  @Override
  public boolean g() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean p(Object variable)  {
    // Any argument that is not a DeviceVerificationViewModel fails this cast with
    // ClassCastException. A null argument is accepted and leaves both strings null at the next
    // e().
    this.mViewModel = (DeviceVerificationViewModel) variable;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    b(2);
    m();
    return true;
  }

    @Override
    public boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a bit that p() sets while this pass runs
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonStringJavaLangStringStringDevicestatus_button = null;
        DeviceVerificationViewModel viewModel = mViewModel;
        java.lang.String viewModelSupportTextStringJavaLangStringStringDevicestatus_contactSupport = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both strings stay null, and the block below still passes
            // those nulls to c6.d_2.a.
            if (viewModel != null) {
                // read StringResolver.resolve(viewModel.localizationManager, "devicestatus_contactSupport", "key", "devicestatus_contactSupport")
                viewModelSupportTextStringJavaLangStringStringDevicestatus_contactSupport = StringResolver.resolve(viewModel.localizationManager, "devicestatus_contactSupport", "key", "devicestatus_contactSupport");
                // read StringResolver.resolve(viewModel.localizationManager, "devicestatus_button", "key", "devicestatus_button")
                viewModelButtonStringJavaLangStringStringDevicestatus_button = StringResolver.resolve(viewModel.localizationManager, "devicestatus_button", "key", "devicestatus_button");
            }
        }
        // This is the same mask as above. Flags are 0x2 after construction and gain 0x1 from p();
        // both 0x1 & 0x3 and 0x2 & 0x3 are non-zero, so every pass with any bit set updates both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            c6.d_2.a(this.button, viewModelButtonStringJavaLangStringStringDevicestatus_button);
            c6.d_2.a(this.supportText, viewModelSupportTextStringJavaLangStringStringDevicestatus_contactSupport);
        }
    }
}
