/*
 * Binds a header popup to a DeviceVerificationViewModel and follows the view model's email value.
 * The constructor maps nine views, hands three to PopupBaseBinding and marks an initial pass. p()
 * stores the view model, and k() turns a change on local field 0 into a dirty bit. e() reads and
 * clears the bits and resolves two localized strings only when the view-model or initial bit is
 * set. On every pass with a bit set, e() hands emailLiveData to q() as index 0 and writes the
 * results through c6.d_2.a.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.ViewIds;
import localization.StringResolver;
import onboarding2.DeviceVerificationViewModel;

public final class HeaderPopupBindingImpl extends PopupBaseBinding {

  /**
   * The IDs fill slots 4 to 8. Slots 1 to 3 are messageText, titleText and actionButton, and slot
   * 0 is the ConstraintLayout root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.iv_header, 4);
    sViewsWithIds.put(ViewIds.cv_check_mail_popup, 5);
    sViewsWithIds.put(ViewIds.cl_check_mail_popup, 6);
    sViewsWithIds.put(ViewIds.iv_alert_icon, 7);
    sViewsWithIds.put(ViewIds.tv_check_mail_popup, 8);
  }

  /**
   * Bit 0x1 means the email LiveData changed, 0x2 that a view model was set, and 0x4 the initial
   * pass set in the constructor.
   */
  public long mDirtyFlags = -1L;

  public HeaderPopupBindingImpl(b6.d_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, b6.l_2.j(root, 9, sViewsWithIds));
  }
  private HeaderPopupBindingImpl(b6.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    o(root);
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    this.mViewModel = (DeviceVerificationViewModel) variable;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    b(2);
    m();
    return true;
  }

    @Override
    public boolean k(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailLiveData((androidx.lifecycle.t0_2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailLiveData(androidx.lifecycle.t0_2<java.lang.String> ViewModelEmailLiveData, int fieldId) {
        // Only fieldId 0 counts as a change. Any other fieldId leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any change signalled during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailLiveDataGetValue = null;
        java.lang.String viewModelTitleString = null;
        java.lang.String viewModelButtonString = null;
        DeviceVerificationViewModel viewModel = mViewModel;
        androidx.lifecycle.t0_2 viewModelEmailLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Strings are resolved only for the view-model or initial bit. An email-only
                // change has flags 0x1, and 0x1 & 0x6 == 0, so it skips both this step and the 0x6
                // block below; the button and message keep their earlier text.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read StringResolver.resolve(viewModel.localizationManager, "devicestatus_title", "key", "devicestatus_title")
                    viewModelTitleString = StringResolver.resolve(viewModel.localizationManager, "devicestatus_title", "key", "devicestatus_title");
                    // read StringResolver.resolve(viewModel.localizationManager, "devicestatus_button", "key", "devicestatus_button")
                    viewModelButtonString = StringResolver.resolve(viewModel.localizationManager, "devicestatus_button", "key", "devicestatus_button");
                }
                if (viewModel != null) {
                    // read viewModel.emailLiveData
                    viewModelEmailLiveData = viewModel.emailLiveData;
                }

                // This runs on every pass that enters the block. The argument is null when there
                // is no view model or no emailLiveData.
                q(0, viewModelEmailLiveData);

                if (viewModelEmailLiveData != null) {
                    // read viewModel.emailLiveData.getValue()
                    viewModelEmailLiveDataGetValue = (java.lang.String) viewModelEmailLiveData.d();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            c6.d_2.a(this.actionButton, viewModelButtonString);
            // messageText receives the resolved devicestatus_title string, while titleText below
            // receives the email value.
            c6.d_2.a(this.messageText, viewModelTitleString);
        }
        // This runs for any bit, so every pass rewrites titleText with the current email, or with
        // null when emailLiveData is absent.
        if ((dirtyFlags & 0x7L) != 0) {
            c6.d_2.a(this.titleText, viewModelEmailLiveDataGetValue);
        }
    }
}
