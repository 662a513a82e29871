/*
 * Decides, from an AppStatus result, whether to show a blocking update dialog, a dismissible
 * update suggestion or nothing, and reports back to the hosting activity through the Listener
 * interface. The constructor rejects any activity that does not implement Listener, so every later
 * cast to Listener succeeds. For an OUTDATED status in the default mode, the suggestion is shown
 * only when the time stored under OUTDATED_KEY in the preferences from AndroidHelper is over a day
 * old, and showing it stores the current time. When no dialog is shown, onNotUpdating is called at
 * once; otherwise the dialog buttons make the Listener calls.
 */
package com.lanlevan.fetchlib.handlers;

import android.content.DialogInterface;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.data.model.AppStatus;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Utility for managing the AppStatus result from the Network call.
 */

public class AppStatusHandler {
    /**
     * Preference key for the wall-clock millis when the suggestion was last shown; it is read with
     * a default of 0, so a fresh install qualifies for the suggestion.
     */
    private static final String OUTDATED_KEY = "outdated_show_key";
    /**
     * In this mode an OUTDATED status shows the suggestion at most once a day; any other mode
     * value shows it whatever the stored time.
     */
    public static final int MODE_SHOW_UDPATE_IF_NECESSARY = 0;
    public static final int MODE_FORCE_SHOW_UPDATE = 1;

    private final FetchActivity activity;

    /**
     * Throws IllegalArgumentException when the activity is not a Listener, so no instance exists
     * that could fail a later cast.
     */
    public AppStatusHandler(FetchActivity activity) {
        this.activity = activity;

        // if the runtime check fails here, it will cause an exception that won't be explicitly handled
        if (!(activity instanceof Listener)) {
            throw new IllegalArgumentException("Activity must implement Listener");
        }
    }

    /**
     * DEPRECATED shows the blocking dialog in every mode; OUTDATED is skipped only in the default
     * mode within a day of the last suggestion; every other status shows nothing.
     */
    public void onAppStatus(AppStatus appStatus, int mode) {

        AlertDialog appStatusUpdatedDialog = null;
        switch (appStatus.getStatus()) {
            // block dialog or update
            case DEPRECATED:
                appStatusUpdatedDialog = forceUpdate();
                break;
            case OUTDATED:
                // if we want to show the suggest update or if our last suggest update was over a day ago
                if (mode == MODE_SHOW_UDPATE_IF_NECESSARY && !determineIfShouldShowUpdateSuggestion()) {
                    break;
                }
                appStatusUpdatedDialog = suggestUpdate();
                break;
            default:
                break;
        }

        // A null dialog means nothing is on screen, so the activity is told immediately; with a
        // dialog, the buttons make the call instead.
        if (appStatusUpdatedDialog == null) {
            ((Listener) activity).onNotUpdating();
        }
    }

    private AlertDialog forceUpdate() {
        AlertDialog alertDialog =
                new AlertDialog.Builder(activity)
                        .setTitle(activity.resolveString(R.string.deprecated_title))
                        .setMessage(activity.resolveString(R.string.deprecated_body))
                        .setPositiveButton(activity.resolveString(R.string.deprecated_update_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ((Listener) activity).goToPlayStore();
                            }
                        })
                        .setCancelable(false)
                        .show();

        // if this dialog gets dismissed, just show it again.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            // Dismissal builds and shows a new dialog, so there is no way to close it except
            // leaving through goToPlayStore.
            @Override
            public void onDismiss(DialogInterface dialog) {
                forceUpdate();
            }
        });

        return alertDialog;
    }

    /**
     * The time is stored before showing, so the one-day window starts when the suggestion appears,
     * not when the user answers.
     */
    private AlertDialog suggestUpdate() {
        //update the last argument with the current time
        AndroidHelper.getPreferences(activity).edit().putLong(OUTDATED_KEY, System.currentTimeMillis()).apply();

        return new AlertDialog.Builder(activity)
                .setTitle(activity.resolveString(R.string.outdated_title))
                .setMessage(activity.resolveString(R.string.outdated_body))
                .setPositiveButton(activity.resolveString(R.string.outdated_update_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ((Listener) activity).goToPlayStore();
                    }
                })
                .setNegativeButton(activity.resolveString(R.string.outdated_remind_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ((Listener) activity).onNotUpdating();
                    }
                })
                .show();
    }

    /**
     * Example with now = 200,000,000 ms: oneDayAgo = 113,600,000; a stored 100,000,000 gives true,
     * a stored 150,000,000 gives false, and equal values give false because after is strict.
     */
    private boolean determineIfShouldShowUpdateSuggestion() {
        // if the previous time was over a day ago, then we should show the popup
        long oneDayAgo = System.currentTimeMillis() - TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);
        return new Date(oneDayAgo).after(new Date(AndroidHelper.getPreferences(activity).getLong(OUTDATED_KEY, 0)));
    }

    public interface Listener {
        void goToPlayStore();

        void onNotUpdating();
    }

    /**
     * Lets tests seed or read the stored timestamp without copying the key.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public static String getOutdatedKey() {
        return OUTDATED_KEY;
    }
}
