/*
 * Runs the sign-up screen: it collects name, email, password, birthday, gender, region and phone,
 * then submits them as a UserCreation through userRepository. One shared focus listener checks
 * each field when it loses focus and stores any problem as the field's error. Birthday, gender and
 * region are chosen in dialog fragments that call back through the listener methods; each callback
 * puts the chosen object in the view's tag and opens the next unset picker. The sign-up button
 * checks every field again, shows a dialog for blanks or for the first error, and otherwise sends
 * the request and passes the created user to AuthActivity.
 */
package com.lanlevan.lanlevan.fragments.auth;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.util.PhoneTextWatcher;
import com.lanlevan.fetchlib.views.util.TextInputFilter;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.AuthActivity;
import com.lanlevan.lanlevan.models.PoliticalRegion;
import com.lanlevan.lanlevan.models.User;
import com.lanlevan.lanlevan.models.UserCreation;
import com.lanlevan.lanlevan.repos.PoliticalRegionRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.google.gson.GsonBuilder;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Must be hosted by AuthActivity, because onViewCreated casts getActivity() to it. The dialogs
 * reach this instance through setTargetFragment, so onDateSelected, onGenderSelected and
 * onRegionSelected run on it.
 */
public class AuthCreationFragment extends Fragment implements BirthdayEntryDialogFragment.Listener, GenderSelectionFragment.OnGenderSelectedListener, RegionSelectionFragment.Listener {
    /**
     * Set by AndroidSupportInjection in onAttach, before any view callback reads these injected
     * fields.
     */
    @Inject
    GsonBuilder gsonBuilder;

    @Inject
    ErrorDialogHandler errorDialogHandler;

    @Inject
    UserRepository userRepository;

    @Inject
    StringManager stringManager;

    @Inject
    PoliticalRegionRepository regionRepository;

    /**
     * Bound by ButterKnife in onViewCreated, so the view fields are not set before then.
     */
    @BindView(R.id.signup_first_name)
    TextView firstName;

    @BindView(R.id.signup_last_name)
    TextView lastName;

    @BindView(R.id.signup_email)
    TextView email;

    @BindView(R.id.signup_password)
    TextView password;

    @BindView(R.id.signup_confirm_password)
    TextView confirmPassword;

    /**
     * For birthday, gender and region, the tag holds the selected LocalDate, User.Gender or
     * PoliticalRegion; the text is only for display, and submission reads the tags.
     */
    @BindView(R.id.signup_birthday)
    TextView birthday;

    @BindView(R.id.signup_gender)
    TextView gender;

    @BindView(R.id.signup_region)
    TextView region;

    @BindView(R.id.sign_up_phone)
    EditText phone;



    //@formatter:off
    private final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        // Gaining focus opens a picker; losing focus runs validation, so errors appear only after
        // the user leaves a field.
        @Override
        public void onFocusChange(View view, boolean focused) {
            // Skips focus events while the fragment is not visible, so no picker opens and no
            // error is set then.
            if (!isVisible()) {
                return;
            }

            // Focusing birthday, gender or region opens its dialog through performClick, since
            // those fields take no typed input.
            if ( focused) {
                switch (view.getId()) {
                    case R.id.signup_birthday:
                    case R.id.signup_gender:
                    case R.id.signup_region:
                        view.performClick();
                        break;
                }
                return;
            }

            // The cast holds for every registered view, because EditText is a TextView.
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            Integer errorRes = null;

            // Empty fields get a "required" message, but password and phone have no case here.
            // They get no error when empty, though the sign-up loop still counts them as blank.
            if (text.isEmpty()) {
                switch (view.getId()) {
                    case R.id.signup_birthday:
                        errorRes = R.string.error_birthday_required;
                        break;
                    case R.id.signup_confirm_password:
                        errorRes = R.string.error_password_confirm_required;
                        break;
                    case R.id.signup_email:
                        errorRes = R.string.error_email_required;
                        break;
                    case R.id.signup_first_name:
                        errorRes = R.string.error_first_name_required;
                        break;
                    case R.id.signup_gender:
                        errorRes = R.string.error_gender_required;
                        break;
                    case R.id.signup_last_name:
                        errorRes = R.string.error_last_name_required;
                        break;
                    case R.id.signup_region:
                        errorRes = R.string.error_state_required;
                        break;
                }
            }
            else if (view.getId() == R.id.sign_up_phone && !PhoneTextWatcher.isCorrectPhoneNumberFormat(text)) {
                errorRes = R.string.error_phone_required;
            }
            else {
                // The confirm field is compared with the password text at the moment it loses
                // focus. Changing the password later does not recheck it until confirm loses focus
                // again or sign-up is pressed.
                switch (view.getId()) {
                    case R.id.signup_confirm_password:
                        if (!text.equals(password.getText().toString())) {
                            errorRes = R.string.error_password_match;
                        }
                        break;
                    case R.id.signup_email:
                        if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                            errorRes = R.string.error_email_invalid;
                        }
                        break;
                }
            }
            // Passing null clears an earlier message, so a corrected field loses its error.
            textView.setError(errorRes != null ? getString(errorRes) : null);
        }
    };
    //@formatter:on

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are ready before later
        // lifecycle callbacks.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public static AuthCreationFragment newInstance() {
        return new AuthCreationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auth_creation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this, view);

        // Preload political regions for the region picker
        regionRepository.getPoliticalRegions(null);

        // Throws ClassCastException if the host is not AuthActivity; the action bar exists once
        // setSupportActionBar has run.
        AuthActivity activity = (AuthActivity) getActivity();
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setTitle(stringManager.getString(R.string.landing_signupButton));
        // Without this, onOptionsItemSelected would not receive the toolbar's home/up item.
        setHasOptionsMenu(true);

        final TextView showPassword = view.findViewById(R.id.signup_show_password);
        final View facebookButton = view.findViewById(R.id.connect_with_facebook_button);
        final View signUpButton = view.findViewById(R.id.signup_button);

        firstName.setFilters(new InputFilter[] {new TextInputFilter()});
        lastName.setFilters(new InputFilter[] {new TextInputFilter()});

        // Move the cursor to the end of the phone number when clicked
        phone.setOnClickListener(v -> phone.setSelection(phone.getText().length()));

        // The watcher formats the phone text as it is typed; the focus check later tests that
        // formatted text.
        phone.addTextChangedListener(new PhoneTextWatcher(phone));

        // Every field in the sign-up array needs this listener, because the button handler calls
        // getOnFocusChangeListener() on each without a null check.
        firstName.setOnFocusChangeListener(focusChangeListener);
        lastName.setOnFocusChangeListener(focusChangeListener);
        email.setOnFocusChangeListener(focusChangeListener);
        password.setOnFocusChangeListener(focusChangeListener);
        confirmPassword.setOnFocusChangeListener(focusChangeListener);
        birthday.setOnFocusChangeListener(focusChangeListener);
        gender.setOnFocusChangeListener(focusChangeListener);
        region.setOnFocusChangeListener(focusChangeListener);
        phone.setOnFocusChangeListener(focusChangeListener);

        // The show/hide toggle is hidden while the password is empty.
        password.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                showPassword.setVisibility(password.getText() == null || "".equals(password.getText().toString()) ?
                        View.INVISIBLE : View.VISIBLE);
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        // The tag holds the toggle state; a null tag on the first tap counts as hidden, so that
        // tap reveals both password fields as plain text.
        showPassword.setOnClickListener(v -> {
            Boolean isViewingPassword = (Boolean) showPassword.getTag();
            if (isViewingPassword != null && isViewingPassword) {
                showPassword.setTag(false);
                showPassword.setText(R.string.sign_up_show_password);
                password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                showPassword.setTag(true);
                showPassword.setText(R.string.sign_up_hide_password);
                password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        // Passes the current tag, null before the first choice, so the dialog can start from the
        // earlier selection.
        birthday.setOnClickListener(v -> {
            AndroidHelper.hideKeyboardWithActivity(getActivity());
            DialogFragment newFragment = BirthdayEntryDialogFragment.newInstance((LocalDate) birthday.getTag());
            newFragment.setTargetFragment(this, 0);
            newFragment.show(getFragmentManager(), "datePicker");
        });
        gender.setOnClickListener(v -> {
            AndroidHelper.hideKeyboardWithActivity(getActivity());
            DialogFragment fragment = GenderSelectionFragment.newInstance();
            fragment.setTargetFragment(this, 0);
            fragment.show(getFragmentManager(), "genderSelection");
        });
        // Shown with a null tag, unlike the other two dialogs.
        region.setOnClickListener(v -> {
            AndroidHelper.hideKeyboardWithActivity(getActivity());
            RegionSelectionFragment fragment = RegionSelectionFragment.newInstance();
            fragment.setTargetFragment(this, 0);
            fragment.show(getFragmentManager(), null);
        });

        //noinspection ConstantConditions
        facebookButton.setOnClickListener(v -> activity.loginWithFacebook(false));

        // Checks every field again, because fields that never had focus have not been checked.
        signUpButton.setOnClickListener(v -> {
            TextView[] fields = {firstName, lastName, email, password, confirmPassword, birthday, gender, region, phone};

            boolean fieldsBlank = false;
            String errorMessage = null;
            for (TextView v1 : fields) {
                // Calls the shared validator with focused=false to refresh each field's error
                // before it is read.
                v1.getOnFocusChangeListener().onFocusChange(v1, false);
                // Blank fields only set the flag; errorMessage keeps the first error from a
                // non-blank field, in array order. For example, if email is "a@" and the passwords
                // differ, the email message is shown.
                if (v1.getText().toString().isEmpty()) {
                    fieldsBlank = true;
                } else if (errorMessage == null && v1.getError() != null) {
                    errorMessage = v1.getError().toString();
                }
            }

            // Blanks take priority, so the generic missing-info dialog hides any format errors.
            if (fieldsBlank) {
                errorDialogHandler.showError(getActivity(),
                        getString(R.string.sign_up_error_missing_info_title),
                        getString(R.string.sign_up_error_missing_info_body),
                        getString(R.string.ok));
            } else if (errorMessage != null) {
                errorDialogHandler.showError(getActivity(), null, errorMessage, getString(R.string.ok));
            } else {
                // The tag casts depend on non-empty text meaning a picker callback set the tag.
                // The birthday becomes a Date at the start of that day in the default time zone.
                UserCreation userCreation = new UserCreation.Builder()
                        .withFirstName(firstName.getText().toString())
                        .withLastName(lastName.getText().toString())
                        .withEmail(email.getText().toString())
                        .withPassword(password.getText().toString())
                        .withBirthday(((LocalDate) birthday.getTag()).toDateTimeAtStartOfDay().toDate())
                        .withGender((User.Gender) gender.getTag())
                        .withState(((PoliticalRegion) region.getTag()).getAbbreviation())
                        .withPhoneNumber(phone.getText().toString())
                        .build();
                userRepository.createUser(userCreation, new OnResponseListener.InvalidCSResponseHandler<User>(gsonBuilder.create(),
                        getResources().getIntArray(R.array.user_creation_status_errors),
                        getResources().getStringArray(R.array.user_creation_messages_errors)) {
                    @Override
                    public void onResponse(User response) {
                        // Uses the activity captured in onViewCreated to hand the new user to
                        // AuthActivity.
                        activity.userCreated(response);
                    }

                    @Override
                    public void onError(int errorResource) {
                        // The response can arrive after the fragment is detached; without this
                        // check getContext() could be null. The error resource is not used, and
                        // the same generic dialog always appears.
                        if (!AuthCreationFragment.this.isAdded()) {
                            return;
                        }
                        new AlertDialog.Builder(AuthCreationFragment.this.getContext())
                                .setTitle(R.string.signup_user_error_title)
                                .setMessage(R.string.signup_user_error_message)
                                .setPositiveButton(R.string.ok, null)
                                .show();
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation acts like the back button.
        if (id == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDateSelected(LocalDate selectedDate) {
        // Shown as zero-padded month/day/four-digit year; the LocalDate in the tag is what gets
        // submitted.
        birthday.setText(DateTimeFormat.forPattern("MM/dd/yyyy").print(selectedDate));
        birthday.setTag(selectedDate);
        goToNextDialogField();
    }

    @Override
    public void onGenderSelected(User.Gender gender) {
        // The display text comes from the enum's toString().
        this.gender.setText(gender.toString());
        this.gender.setTag(gender);
        goToNextDialogField();
    }

    @Override
    public void onRegionSelected(PoliticalRegion region) {
        this.region.setText(region.getFullName());
        this.region.setTag(region);
        goToNextDialogField();
    }

    /**
     * Opens the first unset picker in order: birthday, gender, region. Once all three have tags,
     * it moves focus to the phone field unless it already has 12 or more characters.
     */
    private void goToNextDialogField() {
        TextView nextView;
        String phoneNum = phone.getText().toString();

        if (birthday.getTag() == null) {
            nextView = birthday;

        } else if (gender.getTag() == null) {
            nextView = gender;

        } else if (region.getTag() == null) {
            nextView = region;

        } else {
            // An empty number or one of up to 11 characters gets focus and the keyboard, 100 ms
            // later, through postDelayed instead of right away.
            if(phoneNum.isEmpty() || phoneNum.length() < 12) {
                phone.postDelayed(() -> {
                    phone.requestFocus();
                    AndroidHelper.showKeyboardWithEdittext(getContext(), phone);
                }, 100);
            }
            return;
        }
        // callOnClick runs the field's click listener and opens its dialog; that dialog's callback
        // calls back here, which chains the pickers.
        nextView.callOnClick();
    }
}
