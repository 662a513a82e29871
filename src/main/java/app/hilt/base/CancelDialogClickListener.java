/*
 * Click listener that cancels the dialog it receives on every click, whatever button index arrives
 * in which.
 */
package app.hilt.base;

import android.content.DialogInterface;

import com.lanlevan.lanlevan.social.fragments.profile.SocialProfileFragment;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    h41.l_2<Object>[] bindingProperties =
        SocialProfileFragment.bindingProperties;
    dialog.cancel();
  }
}
