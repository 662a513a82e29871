/*
 * Collects a user's missing demographic details (birthday, region and phone number) one step at a
 * time, then sends them to UserRepository and opens MainActivity. The User arrives as a
 * serializable intent extra. Each static shouldShow check tests one missing field, and onCreate
 * uses these checks to count steps for the bottom bar and to pick the first fragment. The bottom
 * bar listener reads each fragment's input into the activity's fields, advancing to the next
 * still-missing step on next and submitting all three fields on done. Those fields and the user
 * survive recreation through the saved-state bundle.
 */
package com.lanlevan.lanlevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.util.PhoneTextWatcher;
import com.lanlevan.fetchlib.views.BottomBarCirclesView;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.fragments.demographic.BirthdayEntryFragment;
import com.lanlevan.lanlevan.fragments.demographic.PhoneNumberEntryFragment;
import com.lanlevan.lanlevan.fragments.demographic.RegionEntryFragment;
import com.lanlevan.lanlevan.models.PoliticalRegion;
import com.eldatra.user.data.api.models.User;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.utils.UiHelper;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class DemographicEntryActivity extends FetchInjectionActivity {
    /**
     * Bundle and intent keys; USER_KEY is used both for the launch extra and for saved state.
     */
    private static final String USER_KEY = "USER_KEY";
    private static final String BIRTHDAY_KEY = "BIRTHDAY_KEY";
    private static final String REGION_KEY = "REGION_KEY";
    private static final String PHONE_KEY = "PHONE_KEY";


    @Inject UserRepository userRepository;

    private User user;
    private PoliticalRegion region;
    private LocalDate birthday;
    private String phoneNumber;

    @BindView(R.id.loading_indicator) View loadingIndicator;

    private BottomBarCirclesView bottomBar;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_demographic_entry );

        ButterKnife.bind( this );

        // A fresh launch reads only the user from the intent; a recreated activity also restores
        // whatever step answers were saved, and absent keys come back as null.
        if ( savedInstanceState == null ) {
            user = ( User ) getIntent().getSerializableExtra( USER_KEY );
        } else {
            user = ( User ) savedInstanceState.getSerializable( USER_KEY );
            birthday = ( LocalDate ) savedInstanceState.getSerializable( BIRTHDAY_KEY );
            region = ( PoliticalRegion ) savedInstanceState.getSerializable( REGION_KEY );
            phoneNumber = savedInstanceState.getString( PHONE_KEY );
        }


        bottomBar = ( BottomBarCirclesView ) findViewById( R.id.bottom_bar );

        // After recreation the fragment manager has already restored the current step, so the
        // setup below runs only on a first launch.
        Fragment newFragment = getCurrentFragment();
        if ( newFragment == null ) {
            // Counts one circle per missing field and keeps the fragment for the first missing
            // one; for example, a user with a state but no birthday and no phone gives numCircles
            // 2 and starts on BirthdayEntryFragment.
            int numCircles = 0;
            if ( shouldShowBirthdayPicker( user ) ) {
                newFragment = new BirthdayEntryFragment();
                numCircles++;
            }
            if ( shouldShowStatePicker( user ) ) {
                if ( newFragment == null ) {
                    newFragment = new RegionEntryFragment();
                }
                numCircles++;
            }
            if ( shouldShowPhoneNumberPicker( user ) ) {
                if ( newFragment == null ) {
                    newFragment = new PhoneNumberEntryFragment();
                }
                numCircles++;
            }

            // Nothing is missing, so the activity moves straight on; returning here also skips
            // registering the bottom bar listener.
            if ( numCircles == 0 ) {
                complete();
                return;
            }

            bottomBar.setCircles( numCircles );
            // The skip control is turned off, so each step must be answered before moving on.
            bottomBar.disable( R.id.bottom_bar_circles_skip_id );
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace( R.id.demographics_content, newFragment )
                    .commit();
        }


        bottomBar.setListener(new BottomBarCirclesView.Listener() {
            @Override
            public void onNext() {
                Fragment fragment = getCurrentFragment();

                // A true result means the current input is invalid and a toast has already been
                // shown, so the step is not left.
                if ( getUserInputAndShowErrorIfNecessary( fragment ) ) {
                    return;
                }

                bottomBar.next();

                // Picks the next step in the same birthday, region, phone order as onCreate,
                // skipping any step whose field in this activity already holds an answer.
                if ( shouldShowBirthdayPicker( user ) && DemographicEntryActivity.this.birthday == null ) {
                    fragment = new BirthdayEntryFragment();

                } else if ( shouldShowStatePicker( user ) && DemographicEntryActivity.this.region == null) {
                    fragment = new RegionEntryFragment();

                } else if ( shouldShowPhoneNumberPicker( user ) && DemographicEntryActivity.this.phoneNumber == null) {
                    fragment = new PhoneNumberEntryFragment();

                }

                // The step is added to the back stack so the back button returns to the previous
                // step's fragment.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace( R.id.demographics_content, fragment )
                        .addToBackStack(null)
                        .commit();


            }

            @Override
            public void onDone() {
                Fragment fragment = getCurrentFragment();

                // Only the current step is read here; earlier steps keep the values stored by
                // their own next presses.
                if ( getUserInputAndShowErrorIfNecessary( fragment ) ) {
                    return;
                }

                // Shown while the update request runs; onError and onComplete both hide it again.
                loadingIndicator.setVisibility( View.VISIBLE );

                // All three fields are sent, including any that stayed null because their step was
                // not needed.
                userRepository.updateDemographics(
                        region,
                        birthday,
                        phoneNumber,
                        new OnResponseListener.OnCompleteListener<Void>() {
                    @Override
                    public void onResponse( Void aVoid ) {
                        // On success this activity finishes and MainActivity opens.
                        complete();
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(
                                DemographicEntryActivity.this,
                                R.string.demographics_network_error,
                                Toast.LENGTH_SHORT
                        ).show();

                        loadingIndicator.setVisibility( View.GONE );
                    }

                    @Override
                    public void onComplete() {
                        loadingIndicator.setVisibility( View.GONE );
                    }
                });
            }
        });
    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );

        // The user is always saved, but the step answers only when set; a missing key reads back
        // as null in onCreate.
        outState.putSerializable( USER_KEY, user );

        if ( birthday != null ) {
            outState.putSerializable( BIRTHDAY_KEY, birthday );
        }

        if ( region != null ) {
            outState.putSerializable( REGION_KEY, region );
        }

        if ( phoneNumber != null ) {
            outState.putString( PHONE_KEY, phoneNumber );
        }
    }

    @Override
    public void onBackPressed() {
        // Moves the bottom bar indicator back one step before the default back handling pops the
        // fragment back stack.
        if ( bottomBar.hasPrevious() ) {
            bottomBar.previous();
        }

        super.onBackPressed();
    }

    /**
     * Returns the fragment now in the content container, or null before one has been added.
     */
    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById( R.id.demographics_content );
    }

    /**
     * Reads the current fragment's value into the matching field and returns true, after a long
     * toast, if the value is invalid; -1 marks no error. Any fragment that is not a birthday or
     * phone step is cast to RegionEntryFragment, so the fragment passed in must be one of the
     * three step types.
     */
    private boolean getUserInputAndShowErrorIfNecessary( Fragment fragment ) {
        int errorStringResId;
        if ( fragment instanceof BirthdayEntryFragment ) {
            birthday = ( ( BirthdayEntryFragment ) fragment ).getCurrentDate();
            errorStringResId = birthday == null ?
                    R.string.demographics_birthday_error :
                    -1;
        } else if ( fragment instanceof PhoneNumberEntryFragment ) {
            phoneNumber = ( (PhoneNumberEntryFragment) fragment ).getPhoneNumber();
            // Unlike the other two steps, the phone number is checked for format, not just for
            // null.
            errorStringResId = PhoneTextWatcher.isCorrectPhoneNumberFormat( phoneNumber ) ?
                    -1 :
                    R.string.demographics_phone_error;
        } else {
            region = ( ( RegionEntryFragment ) fragment ).getRegion();
            errorStringResId = region == null ?
                    R.string.demographics_region_error :
                    -1;
        }

        boolean hasError = errorStringResId != -1;
        if ( hasError ) {
            Toast.makeText(
                    DemographicEntryActivity.this,
                    errorStringResId,
                    Toast.LENGTH_LONG
            ).show();
        }

        return hasError;
    }


    /**
     * Hides the keyboard, opens MainActivity and finishes, so back cannot return to this screen.
     */
    private void complete() {
        UiHelper.hideSoftKeyboard(this);
        startActivity( new Intent( DemographicEntryActivity.this, MainActivity.class ) );
        finish();
    }

    private static boolean shouldShowBirthdayPicker( User user ) {
        return user.getBirthday() == null;
    }

    private static boolean shouldShowStatePicker( User user ) {
        return user.getState() == null;
    }

    /**
     * An empty last-four-digits string counts as missing, the same as null.
     */
    private static boolean shouldShowPhoneNumberPicker( User user ) {
        return user.getLast4DigitsOfPhoneNumber() == null || user.getLast4DigitsOfPhoneNumber().isEmpty();
    }

    /**
     * Public check that callers can use before launching this activity; it is true if any of the
     * three steps would be shown.
     */
    public static boolean isUserMissingInformation( User user ) {
        return shouldShowBirthdayPicker( user ) ||
                shouldShowStatePicker( user ) ||
                shouldShowPhoneNumberPicker( user );
    }

    /**
     * Builds the launch intent; the user must be non-null, since onCreate calls its getters.
     */
    public static Intent createIntent( Activity callingActivity, User user ) {
        Intent intent = new Intent( callingActivity, DemographicEntryActivity.class );
        return prepareIntent( intent, user );
    }

    /**
     * Adds the user under USER_KEY to an intent built elsewhere; onCreate reads it back with
     * getSerializableExtra.
     */
    public static Intent prepareIntent( Intent intent, User user ) {
        return intent.putExtra( USER_KEY, user );
    }
}
