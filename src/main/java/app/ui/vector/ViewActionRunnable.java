/*
 * Runs one of two deferred actions on a stored callback, chosen by actionType: showing the soft
 * keyboard for a view, or having a PrivonorActivity run a fixed script string.
 */
package app.ui.vector;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.privonor.sdk.internal.PrivonorActivity;

public final class ViewActionRunnable implements Runnable {
    public final int actionType;
    public final KeyEvent.Callback target;

    public ViewActionRunnable(KeyEvent.Callback callback, int actionType) {
        this.actionType = actionType;
        this.target = callback;
    }

    @Override
    public final void run() {
        // Action 0 needs the target to be a View and any other action an PrivonorActivity, else the
        // cast throws.
        switch (this.actionType) {
            case 0:
                // "input_method" is the service name behind Context.INPUT_METHOD_SERVICE.
                InputMethodManager inputMethodManager = (InputMethodManager) ((View) this.target).getContext().getSystemService("input_method");
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may decline.
                inputMethodManager.showSoftInput((View) this.target, 1);
                return;
            default:
                ((PrivonorActivity) this.target).t("document.onRefreshCampaign && document.onRefreshCampaign();");
                return;
        }
    }
}
