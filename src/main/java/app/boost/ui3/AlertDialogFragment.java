/*
 * Dialog fragment that shows either a dialog assigned from outside or a lazily built, empty
 * AlertDialog, and forwards cancellation to an optional listener held in a public field.
 */
package app.boost.ui3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import common.ActivityChecks;

public final class AlertDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    public AlertDialogFragment() {
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialogInterface) {
        // Read into a local so the null check and the call use the same listener; with no listener
        // set, cancelling runs nothing here.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        // A dialog set on the field takes precedence; otherwise one AlertDialog is built from the
        // host activity on the first call and cached in alertDialog, so later calls return that
        // same instance.
        if (dialog == null) {
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                ActivityChecks.checkNotNull(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    public AlertDialogFragment(int i) {
    }
}
