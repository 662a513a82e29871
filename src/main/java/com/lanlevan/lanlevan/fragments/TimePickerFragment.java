/*
 * Shows a dialog holding a 12-hour TimePicker preset to the current time and reports the chosen
 * hour and minute to whichever host implements Listener. onAttach resolves that host before
 * onCreateDialog builds the dialog, so listener is set by the time OK can be pressed.
 * newInstance(boolean) stores the cancelable flag in the fragment arguments, and onCreateDialog
 * reads it back. Cancel only dismisses the dialog, with no callback.
 */
package com.lanlevan.lanlevan.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.view.Window;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Inherits from DialogFragment
 *
 * Provides a TimePicker dialog.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class TimePickerFragment extends DialogFragment {
    // Argument key under which newInstance(boolean) stores the cancelable flag for onCreateDialog
    // to read.
    private final static String CANCELABLE_KEY = "CANCELABLE_KEY";

    // Host resolved in onAttach; it receives the picked time when OK is pressed.
    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        final Object targetFragment;

        // Lookup order is target fragment, then parent fragment, then activity; the first one
        // implementing Listener wins, and attaching with none of them throws.
        if (getTargetFragment() != null && getTargetFragment() instanceof Listener) {
            targetFragment = getTargetFragment();
        } else if (getParentFragment() != null && getParentFragment() instanceof Listener) {
            targetFragment = getParentFragment();
        } else if (getActivity() != null && getActivity() instanceof Listener) {
            targetFragment = getActivity();
        } else {
            throw new IllegalStateException("Caller must implement Listener");
        }

        listener = (Listener) targetFragment;
    }

    /**
     * Will create the time picker dialog after it gets attached.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final boolean cancelable;

        // With no arguments or no stored flag, the dialog is not cancelable, so a back press or an
        // outside tap won't dismiss it.
        if (getArguments() != null) {
            cancelable = getArguments().getBoolean(CANCELABLE_KEY, false);
        } else {
            cancelable = false;
        }

        //Use the current time as the default values for the picker
        final Calendar calendar = Calendar.getInstance();

        final TimePicker timePicker = new TimePicker(getContext());

        timePicker.setIs24HourView(false);

        // Set the values
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // HOUR_OF_DAY runs 0–23, so 15:05 becomes hour 15, which the picker shows as 3:05 PM
            // because 24-hour view is off; API 23+ uses setHour/setMinute, older releases use the
            // deprecated setters.
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
        } else {
            //noinspection deprecation
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            //noinspection deprecation
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        }

        // prevent focus from going onto the time picker
        timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);

        //Create the TimePicker dialog based on the args
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final int minute;
                        final int hour;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The hour read back is still 0–23 in 12-hour view, so 3 PM reaches
                            // the listener as 15.
                            minute = timePicker.getMinute();
                            hour = timePicker.getHour();
                        } else {
                            //noinspection deprecation
                            minute = timePicker.getCurrentMinute();
                            //noinspection deprecation
                            hour = timePicker.getCurrentHour();
                        }

                        // The listener assigned in onAttach is used here; onAttach runs before the
                        // dialog is created.
                        listener.timePicked(hour, minute);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setView(timePicker)
                .create();

        // Hide the dialog's title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    // Bundles the cancelable flag as an argument so that onCreateDialog can read it.
    public static TimePickerFragment newInstance(boolean cancelable) {
        final Bundle args = new Bundle();
        args.putBoolean(CANCELABLE_KEY, cancelable);
        TimePickerFragment fragment = new TimePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Leaves the arguments unset, so onCreateDialog falls back to a non-cancelable dialog.
    public static TimePickerFragment newInstance() {
        return new TimePickerFragment();
    }

    // The target fragment, the parent fragment or the activity must implement this, otherwise
    // onAttach throws IllegalStateException.
    public interface Listener {
        /**
         * The hour and minute filled in the picker will be given using this
         * @param hour      returned hour
         * @param minute    returned minute
         */
        void timePicked(int hour, int minute);
    }
}
