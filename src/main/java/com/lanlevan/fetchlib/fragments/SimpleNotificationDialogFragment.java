/*
 * Shows a small dialog with no title bar that the user cannot cancel. The dialog holds a label and
 * an icon and closes itself after a set number of seconds, then tells a Listener that it has gone.
 * newInstance stores the text, color resource, icon resource and duration in the arguments.
 * onViewCreated finds the two views. onActivityCreated then resolves the listener, fills the views
 * and turns the seconds into milliseconds. onStart posts the delayed dismissal on the handler, and
 * onStop removes it. As a result, the full duration starts over each time the fragment starts
 * again: with 3 seconds, stopping at 2 seconds and restarting gives another 3000 ms.
 */
package com.lanlevan.fetchlib.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevan.fetchlib.R;

import java.util.concurrent.TimeUnit;

public class SimpleNotificationDialogFragment extends DialogFragment {
    private static final String LABEL_KEY = "LABEL";
    private static final String COLOR_KEY = "COLOR";
    private static final String ICON_KEY = "ICON";
    private static final String SHOW_KEY = "SHOW";

    /**
     * The color and icon must be resource ids, because onActivityCreated resolves them with
     * ContextCompat.getColor and setImageResource. timeShownSeconds is read back as whole seconds.
     */
    public static SimpleNotificationDialogFragment newInstance(String text, @ColorRes int colorId, @DrawableRes int iconId, int timeShownSeconds) {
        Bundle args = new Bundle();
        args.putString(LABEL_KEY, text);
        args.putInt(COLOR_KEY, colorId);
        args.putInt(ICON_KEY, iconId);
        args.putInt(SHOW_KEY, timeShownSeconds);

        SimpleNotificationDialogFragment fragment = new SimpleNotificationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView label;
    private ImageView icon;

    private Handler handler;
    private long showTime;

    private Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_dialog_notification_simple, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        label = (TextView) view.findViewById(R.id.fragment_dialog_notification_label);
        icon = (ImageView) view.findViewById(R.id.fragment_dialog_notification_icon);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title has to happen on the newly built dialog before DialogFragment sets
        // its content view. Android rejects window features requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside taps do not close the dialog. Only the timer or an explicit
        // dismiss() call does.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listener is looked up in order: target fragment first, then parent fragment, then
        // the activity. The first one that implements Listener wins. If none does, the fragment
        // fails at once rather than later at dismissal.
        if (getTargetFragment() != null && getTargetFragment() instanceof Listener) {
            this.listener = (Listener) getTargetFragment();
        } else if (getParentFragment() != null && getParentFragment() instanceof Listener) {
            this.listener = (Listener) getParentFragment();
        } else if (getActivity() instanceof Listener) {
            this.listener = (Listener) getActivity();
        } else {
            throw new IllegalStateException("Caller must implement Listener");
        }

        this.handler = new Handler();

        this.label.setText(getArguments().getString(LABEL_KEY));
        this.label.setTextColor(ContextCompat.getColor(getActivity(), getArguments().getInt(COLOR_KEY)));

        this.icon.setImageResource(getArguments().getInt(ICON_KEY));

        // Converts seconds to the millisecond delay used by postDelayed, for example 5 seconds
        // becomes 5000 ms.
        this.showTime = TimeUnit.MILLISECONDS.convert(getArguments().getInt(SHOW_KEY), TimeUnit.SECONDS);
    }

    @Override
    public void onStart() {
        super.onStart();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog may already be gone or hidden by the time the delay runs out. In that
                // case the timer does nothing.
                if (getDialog() != null && getDialog().isShowing()) {
                    dismiss();
                }
            }
        }, showTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Passing null clears every pending callback on this handler, so the timed dismissal
        // cannot fire while the fragment is stopped.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every dismissal, including the timed one, reports to the listener resolved in
        // onActivityCreated, after the dialog has closed.
        listener.onNotificationDismissed();
    }

    public interface Listener {
        void onNotificationDismissed();
    }
}
