/*
 * Runs the email and password login screen hosted by AuthActivity, and hands a signed-in User to
 * that activity. onViewCreated sets up the toolbar and wires every control: the password field's
 * text drives the show/hide toggle, and the keyboard's Done action reuses the login button's
 * click. Login checks that both fields are non-empty, then calls userRepository.login; on success
 * it closes the keyboard and calls activity.loggedIn, and on failure it posts an AlertDialogEvent
 * on the event bus. Forgot-password asks for confirmation and then calls
 * userRepository.resetPassword. The injected fields are filled in onAttach, so they must not be
 * read before the fragment is attached.
 */
package com.lanlevan.lanlevan.fragments.auth;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.AuthActivity;
import com.lanlevan.lanlevan.models.User;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.utils.UiHelper;
import com.google.gson.GsonBuilder;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AuthLoginFragment extends Fragment {

    /**
     * Filled by AndroidSupportInjection in onAttach; every injected field here is null until then.
     */
    @Inject
    UserRepository userRepository;

    @Inject
    ErrorDialogHandler errorDialogHandler;

    @Inject
    StringManager stringManager;

    /**
     * Used only to build the Gson handed to the reset-password response handler.
     */
    @Inject
    GsonBuilder gsonBuilder;

    /**
     * Login failures are reported by posting an event here; this fragment shows no dialog of its
     * own for that case.
     */
    @Inject
    EventBus eventBus;

    public static AuthLoginFragment newInstance() {
        return new AuthLoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injecting first means the fields are set before any later callback reads them, such as
        // onViewCreated reading stringManager.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auth_login, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be an AuthActivity; any other host makes this cast throw a
        // ClassCastException.
        AuthActivity activity = ((AuthActivity) getActivity());
        activity.setSupportActionBar((Toolbar) view.findViewById(R.id.toolbar));
        // getSupportActionBar is non-null here because the toolbar was installed on the previous
        // line.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setTitle(stringManager.getString(R.string.landing_loginButton));

        // Without this call, onOptionsItemSelected would not receive the home (up) item.
        setHasOptionsMenu(true);

        // Forgot Password button
        View forgotPasswordButton = view.findViewById(R.id.forgot_password_button);

        // Login button
        View loginButton = view.findViewById(R.id.login_button);

        // Email, Password
        TextView emailField = (TextView) view.findViewById(R.id.login_email);
        EditText password = (EditText) view.findViewById(R.id.login_password);
        TextView buttonShowPassword = (TextView) view.findViewById(R.id.login_show_password);

        // Connect with Facebook button
        View facebookButton = view.findViewById(R.id.connect_with_facebook_button);
        // Keeps the show/hide toggle hidden while the password is empty. For example, "" gives
        // INVISIBLE, which keeps its layout space, and "a" gives VISIBLE.
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                buttonShowPassword.setVisibility(password.getText().toString().equals("") ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // noop
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // noop
            }
        });

        password.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Done triggers the same click handler as the login button, so validation and the request
        // follow one path; returning true consumes the action.
        password.setOnEditorActionListener((v, actionId, event) -> {
            // Check if it is the done action
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginButton.performClick();
                AndroidHelper.hideKeyboardWithActivity(getActivity());
                return true;
            }
            return false;
        });
        buttonShowPassword.setOnClickListener(v -> {
            // The tag stores whether the password is currently shown. It is null before the first
            // click and is treated as hidden, so the first click sets it to true, switches the
            // label to hide, and shows plain text.
            Boolean showing = (Boolean) buttonShowPassword.getTag();
            TransformationMethod hidePasswordMethod;
            if (showing != null && showing) {
                buttonShowPassword.setTag(false);
                buttonShowPassword.setText(R.string.login_show_password);
                hidePasswordMethod = PasswordTransformationMethod.getInstance();
            } else {
                buttonShowPassword.setTag(true);
                buttonShowPassword.setText(R.string.login_hide_password);
                hidePasswordMethod = HideReturnsTransformationMethod.getInstance();
            }
            password.setTransformationMethod(hidePasswordMethod);
        });

        facebookButton.setOnClickListener(v -> activity.loginWithFacebook(false));

        loginButton.setOnClickListener(v -> {
            // Only emptiness is checked; both values are sent to login exactly as typed, with no
            // trimming.
            if (emailField.getText().toString().isEmpty() ||
                    password.getText().toString().isEmpty()) {
                errorDialogHandler.showError(getActivity(),
                        getString(R.string.login_error_missing_info_title),
                        getString(R.string.login_error_missing_info_body),
                        getString(R.string.ok));
            } else {
                // Both callbacks use the activity captured when the view was created.
                userRepository.login(emailField.getText().toString(), password.getText().toString(), new OnResponseListener<User>() {
                    @Override
                    public void onResponse(User object) {
                        UiHelper.closeKeyboard(activity, password);
                        activity.loggedIn(object);
                    }

                    @Override
                    public void onError() {
                        // The event carries string resource ids rather than resolved text.
                        eventBus.post(new AlertDialogEvent(R.string.login_error_title,
                                R.string.login_error_message, R.string.ok));
                    }
                });
            }
        });

        forgotPasswordButton.setOnClickListener(v -> {
            // An empty email opens a dialog with a title and message but no buttons, and no
            // request is made.
            String email = emailField.getText().toString();
            if (email.isEmpty()) {
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.forgot_password_email_needed_title)
                        .setMessage(R.string.forgot_password_email_needed_message)
                        .show();
            } else {
                new AlertDialog.Builder(activity)
                        .setTitle(stringManager.getString(R.string.login_forgotPass))
                        .setMessage(getString(R.string.forgot_password_confirmation) + email)
                        .setPositiveButton(R.string.forgot_password_yes, (dialog, which) -> {
                            // Re-reads the field when the user confirms and makes the request only
                            // if it is still non-empty.
                            String e = emailField.getText().toString();
                            if (e.length() > 0) {
                                // The handler receives a Gson and two resource arrays, an int
                                // array and a string array, to use when handling error responses.
                                userRepository.resetPassword(e, new OnResponseListener.InvalidCSResponseHandler<Void>(gsonBuilder.create(),
                                        getResources().getIntArray(R.array.reset_password_status_errors),
                                        getResources().getStringArray(R.array.reset_password_messages_errors)) {
                                    @Override
                                    public void onResponse(Void object) {
                                        Toast.makeText(AuthLoginFragment.this.getContext(), R.string.reset_password_success, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(int errorCode) {
                                        // Only error code 0 shows a dialog here; this override
                                        // does nothing visible for any other code.
                                        if (errorCode == 0) {
                                            new AlertDialog.Builder(AuthLoginFragment.this.getContext())
                                                    .setTitle(R.string.reset_password_error_title)
                                                    .setMessage(R.string.reset_password_error)
                                                    .setPositiveButton(R.string.ok, null)
                                                    .show();
                                        }
                                    }
                                });
                            }
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {

                        })
                        .show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ActionBar home item is handled as a back press; every other item goes to the
        // superclass.
        switch (item.getItemId()) {
            // ActionBar back button
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
