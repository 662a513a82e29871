/*
 * Text-input dialog set up through its Builder, which stores title, message, hint, prefilled text,
 * input type and button labels in the arguments bundle. onViewCreated looks up the views and wires
 * the click handlers, onActivityCreated finds the listener, and onStart applies the arguments,
 * focuses the input and forces the keyboard open. Button clicks report to a SimpleListener taken
 * from the target fragment, the parent fragment or the activity. A caller that implements the
 * wider Listener is also told onDismissed when the dialog stops.
 */
package com.lanlevan.fetchlib.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevan.fetchlib.R;

public class SimpleEditTextDialogFragment extends DialogFragment {
    /**
     * Most texts have both a literal key and a resource-id key; the Builder fills either one, and
     * onStart chooses between them by a fixed priority that differs between the title and the
     * other fields.
     */
    private final static String TITLE_KEY = "TITLE_KEY";
    private final static String TITLE_RESOURCE_KEY = "TITLE_RESOURCE_KEY";

    private final static String MESSAGE_RESOURCE_KEY = "MESSAGE_RESOURCE_KEY";
    private final static String MESSAGE_KEY = "MESSAGE_KEY";

    private final static String INPUT_HINT_KEY = "INPUT_HINT_KEY";
    private static final String INPUT_PREFILLED_KEY = "INPUT_PREFILLED_KEY";
    private static final String INPUT_TYPE_KEY = "INPUT_TYPE_KEY";

    private final static String POSITIVE_BUTTON_KEY = "POSITIVE_BUTTON_KEY";
    private static final String POSITIVE_BUTTON_RESOURCE_KEY = "POSITIVE_BUTTON_RESOURCE_KEY";

    private final static String NEGATIVE_BUTTON_KEY = "NEGATIVE_BUTTON_KEY";
    private static final String NEGATIVE_BUTTON_RESOURCE_KEY = "NEGATIVE_BUTTON_RESOURCE_KEY";

    protected TextView title;
    protected TextView message;
    protected EditText input;
    protected TextView positiveButton;
    protected TextView negativeButton;

    /**
     * Assigned in onActivityCreated, after onViewCreated has wired the click handlers; those
     * handlers read it only when a button is clicked.
     */
    protected SimpleListener listener;

    public interface SimpleListener {
        void onButtonClicked(boolean isPositiveButton, String text);
    }

    /**
     * Extended callback; onStop checks for it with instanceof, so implementing only SimpleListener
     * is enough to use the dialog.
     */
    public interface Listener extends SimpleListener {
        void onDismissed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_edit_text_simple, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        title = view.findViewById(R.id.title);
        message = view.findViewById(R.id.message);
        input = view.findViewById(R.id.input);
        positiveButton = view.findViewById(R.id.button_positive);
        negativeButton = view.findViewById(R.id.button_negative);

        // Empty input is reported as a negative result with null text, the same as pressing the
        // negative button; otherwise input "abc" is reported as (true, "abc"). The dialog is
        // dismissed in both cases.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = input.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    listener.onButtonClicked(false, null);
                } else {
                    listener.onButtonClicked(true, value);
                }
                dismiss();
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the dialog is dismissed before the callback runs, the reverse of the order
                // in the positive handler.
                dismiss();
                listener.onButtonClicked(false, null);
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the platform title bar; the layout supplies its own title view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Checks the target fragment first, then the parent fragment, then the activity; the first
        // that implements SimpleListener becomes the listener, and if none does an
        // IllegalStateException is thrown.
        if (getTargetFragment() != null && getTargetFragment() instanceof SimpleListener) {
            listener = (SimpleListener)getTargetFragment();
        } else if (getParentFragment() != null && getParentFragment() instanceof SimpleListener) {
            listener = (SimpleListener)getParentFragment();
        } else if (getActivity() instanceof SimpleListener) {
            listener = (SimpleListener)getActivity();
        } else {
            throw new IllegalStateException("Caller must implement SimpleListener");
        }

        // The keyboard's Done action goes through the positive button, so both paths follow the
        // same empty-text rule; any other action returns false and keeps the default handling.
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    positiveButton.callOnClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Requesting focus together with SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard as the
        // dialog appears; the window is set to full width, with its height fitted to the content.
        input.requestFocus();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final String titleKey = getArguments().getString(TITLE_KEY);
        // Each int argument defaults to -1, which the checks below treat as not set.
        final int titleResourceKey = getArguments().getInt(TITLE_RESOURCE_KEY, -1);

        final int messageResourceKey = getArguments().getInt(MESSAGE_RESOURCE_KEY, -1);
        final String messageKey = getArguments().getString(MESSAGE_KEY);

        String hint = getArguments().getString(INPUT_HINT_KEY);
        int inputType = getArguments().getInt(INPUT_TYPE_KEY, -1);

        String prefilledText = getArguments().getString(INPUT_PREFILLED_KEY);

        String positiveButtonText = getArguments().getString(POSITIVE_BUTTON_KEY);
        int positiveButtonResourceId = getArguments().getInt(POSITIVE_BUTTON_RESOURCE_KEY, -1);

        String negativeButtonText = getArguments().getString(NEGATIVE_BUTTON_KEY);
        int negativeButtonResourceId = getArguments().getInt(NEGATIVE_BUTTON_RESOURCE_KEY, -1);

        // The title prefers the resource id over the literal when both are given, and it is hidden
        // only when neither is present.
        if (titleKey == null && titleResourceKey == -1) {
            // No title set
            title.setVisibility(View.GONE);
        } else if (titleResourceKey != -1) {
            title.setText(titleResourceKey);
        } else {
            title.setText(titleKey);
        }


        // Visibility is reset first because onStart runs again on every restart. The message
        // prefers the literal over the resource id, the opposite of the title.
        message.setVisibility(View.VISIBLE);
        if (messageKey != null) {
            message.setText(messageKey);
        } else if (messageResourceKey != -1) {
            message.setText(messageResourceKey);
        } else {
            message.setVisibility(View.GONE);
        }

        if (hint != null) {
            input.setHint(hint);
        }

        // An inputType of -1 keeps the input type the layout declares.
        if (inputType != -1) {
            input.setInputType(inputType);
        }

        if (prefilledText != null) {
            input.setText(prefilledText);
            // Puts the cursor after the prefilled text, at index 5 for "hello".
            input.setSelection(prefilledText.length());
        }

        // A button keeps its layout text when neither form was given; as with the message, the
        // literal wins over the resource id.
        if (positiveButtonText != null) {
            positiveButton.setText(positiveButtonText);
        } else if (positiveButtonResourceId != -1) {
            positiveButton.setText(positiveButtonResourceId);
        }

        if (negativeButtonText != null) {
            negativeButton.setText(negativeButtonText);
        } else if (negativeButtonResourceId != -1) {
            negativeButton.setText(negativeButtonResourceId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onDismissed is called from onStop, so it runs whenever the dialog stops, such as when
        // the host leaves the foreground, as well as after dismiss().
        if (listener instanceof Listener) {
            ((Listener) listener).onDismissed();
        }

        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard that onStart opened, using the input field's window token.
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    /**
     * Collects options into a Bundle; setting the same key again overwrites it, so the last call
     * wins for each field.
     */
    public static class Builder {
        private final Bundle args = new Bundle();

        /**
         * If both title forms are set, both keys are stored and onStart shows the resource.
         */
        public Builder withTitle(String title) {
            args.putString(TITLE_KEY, title);
            return this;
        }

        public Builder withTitle(@StringRes int titleResourceId) {
            args.putInt(TITLE_RESOURCE_KEY, titleResourceId);
            return this;
        }

        public Builder withMessage(@StringRes int messageResourceId) {
            args.putInt(MESSAGE_RESOURCE_KEY, messageResourceId);
            return this;
        }

        /**
         * If both message forms are set, both keys are stored and onStart shows the literal.
         */
        public Builder withMessage(String message) {
            args.putString(MESSAGE_KEY, message);
            return this;
        }

        public Builder withHint(String hint) {
            args.putString(INPUT_HINT_KEY, hint);
            return this;
        }

        public Builder withPrefilledText(String prefilledText) {
            args.putString(INPUT_PREFILLED_KEY, prefilledText);
            return this;
        }

        public Builder withInputType(int inputType) {
            args.putInt(INPUT_TYPE_KEY, inputType);
            return this;
        }

        public Builder withPositiveText(@StringRes int resourceId) {
            args.putInt(POSITIVE_BUTTON_RESOURCE_KEY, resourceId);
            return this;
        }

        public Builder withPositiveText(String button) {
            args.putString(POSITIVE_BUTTON_KEY, button);
            return this;
        }

        public Builder withNegativeText(@StringRes int resourceId) {
            args.putInt(NEGATIVE_BUTTON_RESOURCE_KEY, resourceId);
            return this;
        }

        public Builder withNegativeText(String button) {
            args.putString(NEGATIVE_BUTTON_KEY, button);
            return this;
        }

        public SimpleEditTextDialogFragment build() {
            SimpleEditTextDialogFragment fragment = new SimpleEditTextDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The title parameter is the fragment-manager tag, not the dialog's title.
         */
        public void show(final FragmentManager manager, final String title) {
            build().show(manager, title);
        }
    }
}
