package com.lanlevan.fetchlib.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.events.ErrorDialogDismissedEvent;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Classes that need to show an {@link AlertDialog} in response to an {@link AlertDialogEvent} can
 * use this class to handle common tasks.  It will show only one dialog at a time, and if a dialog
 * is already showing, the new one will not be shown.  If a dialog is dismissed, or cancelled,
 * it will post an event ({@link ErrorDialogDismissedEvent}) indicating that action, which the
 * owner of the alert dialog can react to.  In case of request cancellation, an out parameter
 * (wasCancelled) will need to be set to true, which must be checked in the
 * {@link ErrorDialogDismissedEvent} subscription method.
 *
 * Usage example:
 *
 * {@code
 * @Subscribe
 * public void onAlertDialogEvent(AlertDialogEvent event) {
 *     errorDialogHandler.onAlertDialogEvent(event);
 * }
 *
 * @Subscribe
 * public void onErrorDialogDismissedEvent(ErrorDialogDismissedEvent event) {
 *     if (event.wasCancelled()) {
 *        // Perform actions on dialog cancel
 *     }
 * }
 * }
 */
public class ErrorDialogHandler {

    private final ActivityLifecycleHandler lifecycleHandler;
    private final StringManager stringManager;
    private Dialog currentDialog;

    @Inject public ErrorDialogHandler(ActivityLifecycleHandler lifecycleHandler, StringManager stringManager) {
        this.lifecycleHandler = lifecycleHandler;
        this.stringManager = stringManager;
    }

    /**
     * Shows the dialog (only if no other dialog is currently showing).  Posts a dialog
     * dismissed event when the user dismisses the alert dialog.
     * @param alertDialogEvent  event describing how the dialog should be shown
     */
    @Subscribe
    public void onAlertDialogEvent(final AlertDialogEvent alertDialogEvent) {
        // The dialog is built on the foreground Activity's main thread. If no Activity exists, the
        // event is dropped.
        lifecycleHandler.submitAction(new ActivityLifecycleHandler.ActivityAction() {
            @Override
            public void performAction(Activity activity) {
                // Strings are resolved when the action runs, not when the event arrives.
                String title = alertDialogEvent.getTitle().getResource(stringManager);
                String message = alertDialogEvent.getMessage().getResource(stringManager);
                String buttonText = alertDialogEvent.getNeutralButton().getResource(stringManager);
                showError(activity, title, message, buttonText);
            }
        });
    }

    public void showError(Activity activity, String title, String message, String buttonText) {
        // A second error that arrives while one is showing is discarded, not queued.
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }

        currentDialog =
            new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(buttonText, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // A cancel also dismisses the dialog, so a cancel produces both a
                        // cancelled event and this plain one.
                        EventBus.getDefault().post(new ErrorDialogDismissedEvent());
                        // Clearing the field lets the next error show.
                        currentDialog = null;
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        EventBus.getDefault().post(new ErrorDialogDismissedEvent(true));
                        currentDialog = null;
                    }
                })
                .show();
    }
}
