/*
 * Asks for a numeric PIN in an alert dialog and compares it with a PIN held in a string resource.
 * On a match, it starts the activity class stored in the arguments, sets a Crashlytics "UserId"
 * key and logs a non-fatal exception. On a mismatch, it passes the entered text to a Listener if
 * one was found. The entry can be submitted with the OK button or the keyboard's Done action. It
 * is also submitted automatically as soon as the typed text equals the PIN. Each route goes
 * through the positive button's click handler, so the matching logic lives in one place.
 */
package com.lanlevan.fetchlib.fragments.debug;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.activity.AbstractDebugActivity;

public class DebugAuthFragment extends DialogFragment {
    private static final String ACTIVITY_CLASS_KEY = "activity_class";
    private static final String USER_ID_KEY = "user_id";

    private Listener listener;

    public interface Listener {
        void onClickPositive(@NonNull String password);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Unlike the notification dialog, finding no Listener is allowed here. A wrong PIN is then
        // simply ignored.
        if (getTargetFragment() != null && getTargetFragment() instanceof Listener) {
            this.listener = (Listener) getTargetFragment();
        } else if (getParentFragment() != null && getParentFragment() instanceof Listener) {
            this.listener = (Listener) getParentFragment();
        } else if (getActivity() != null && getActivity() instanceof Listener) {
            this.listener = (Listener) getActivity();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The expected PIN is read once and captured by the click, editor and text-change handlers
        // below.
        final String pin = getString(R.string.debug_dialog_pin);

        // The view is inflated with no parent because AlertDialog supplies its own container
        // through setView.
        View fragmentContentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_edit_text, null);

        final EditText pinEntry = (EditText) fragmentContentView.findViewById(R.id.edit_text);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.debug_dialog_title)
                .setMessage(R.string.debug_dialog_message)
                .setView(fragmentContentView)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String enteredPin = pinEntry.getText().toString();

                        if (pin.equals(enteredPin)) {
                            // The argument was stored by newInstance as a subclass of
                            // AbstractDebugActivity, so the raw Class cast starts that activity.
                            startActivity(new Intent(getActivity(), (Class) getArguments().getSerializable(DebugAuthFragment.ACTIVITY_CLASS_KEY)));
                            // The key is missing when newInstance got a null user id, which makes
                            // Crashlytics record "Unknown".
                            Crashlytics.setString("UserId", getArguments().getString(DebugAuthFragment.USER_ID_KEY, "Unknown"));
                            // Reports the debugger access as a non-fatal exception
                            Crashlytics.logException(new Exception("User accessed the debugger"));
                        } else {
                            if (listener != null) {
                                listener.onClickPositive(enteredPin);
                            }
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    // There is nothing to do on Cancel. AlertDialog closes itself after any button
                    // click.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setCancelable(false)
                .create();

        pinEntry.setSingleLine(true);
        pinEntry.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Digits only, masked as they are typed.
        pinEntry.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pinEntry.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // getButton returns null until the dialog has been shown. Done then returns
                    // false and the keyboard handles the key as usual.
                    View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

                    if (button != null) {
                        button.performClick();
                        // Dismisses through the fragment so the DialogFragment state stays
                        // consistent with the closed dialog.
                        dismiss();
                        return true;
                    }
                }

                return false;
            }
        });
        pinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String currentPin = charSequence.toString();

                // The length check skips comparing partial input. For a 4-digit PIN, nothing
                // happens for the first 3 digits, and the 4th triggers the comparison. Auto-submit
                // only fires on a match, so the mismatch branch is reached only through OK or
                // Done.
                if (currentPin.length() == pin.length() && pin.equals(currentPin)) {
                    View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

                    if (button != null) {
                        button.performClick();
                        dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Opens the soft keyboard together with the dialog so the PIN can be typed right away.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        pinEntry.requestFocus();

        // DialogFragment applies its own cancelable flag to the dialog it shows. Setting it here
        // keeps the back key and outside taps from closing the prompt.
        setCancelable(false);

        return dialog;
    }

    /**
     * clazz is stored as a Serializable Class and read back with getSerializable in the OK
     * handler.
     */
    public static DebugAuthFragment newInstance(Class<? extends AbstractDebugActivity> clazz, String userId) {
        Bundle args = new Bundle();
        args.putSerializable(ACTIVITY_CLASS_KEY, clazz);

        if (userId != null) {
            // The key is stored only for a non-null id, so the getString default in the OK handler
            // covers the missing case.
            args.putSerializable(USER_ID_KEY, userId);
        }

        DebugAuthFragment fragment = new DebugAuthFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
