/*
 * Landing screen that leads to sign-in or sign-up. When the view is created it requests the app
 * status and records whether the limit feature is on. Until that answer arrives, the sign-up and
 * social login buttons do nothing; afterwards they pass the flag to the host AuthActivity. Sign-up
 * is also refused with an alert while the fraud control repository holds a stored email. Handlers
 * cast the host to AuthActivity and FetchActivity, so it must be both.
 */
package com.lanlevan.lanlevan.fragments.auth;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevan.fetchlib.activity.AbstractDebugActivity;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.data.model.AppStatus;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.AuthActivity;
import com.lanlevan.lanlevan.activities.DebugActivity;
import com.lanlevan.lanlevan.activities.IntroSlidesActivity;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class AuthLandingFragment extends Fragment {

  @Inject
  SimpleStatusRepository statusRepository;

  @Inject
  FraudControlRepo fraudControlRepo;

  /**
   * Boxed so that null means the status has not arrived yet; only the status callback sets it.
   */
  private Boolean doLimit;

  public static AuthLandingFragment newInstance() {
    return new AuthLandingFragment();
  }

  @Override
  public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_auth_landing, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Only a success listener is given, so until it runs doLimit stays null and the buttons that
    // need it ignore taps.
    statusRepository.getStatus(new OnResponseListener.OnSuccessListener<AppStatus>() {
      @Override
      public void onResponse(AppStatus data) {
        doLimit = data.isFeatureEnabled(AppStatus.Feature.LIMIT);
      }
    });

    view.findViewById(R.id.sign_up_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A tap before the status arrives is dropped silently rather than proceeding with a
        // guessed flag.
        if (doLimit == null) {
          return;
        }

        String email = fraudControlRepo.readEmail();
        // A stored email blocks sign-up: the alert names that email and offers only an OK button
        // with no action, and the sign-up screen is not opened.
        if (email != null) {
          new AlertDialog.Builder(getActivity())
            .setTitle(R.string.fraud_control_title)
            .setMessage(getString(R.string.fraud_control_message, email))
            .setNeutralButton(R.string.ok, null)
            .show();

          return;
        }
        ((AuthActivity) getActivity()).showSignUp(doLimit);

      }
    });
    view.findViewById(R.id.sign_in_button).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((AuthActivity) getActivity()).showSignIn();
      }
    });
    View connectWithFacebook = view.findViewById(R.id.connect_with_facebook_button);
    connectWithFacebook.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Same guard as sign-up: without the status there is no flag to pass on.
        if (doLimit == null) {
          return;
        }
        ((AuthActivity) getActivity()).loginWithFacebook(doLimit);
      }
    });

    // The logo doubles as a hidden launcher for the debug screen.
    View appLogo = view.findViewById(R.id.auth_landing_logo);
    // Sound effects are off so taps on the hidden debug trigger make no click.
    appLogo.setSoundEffectsEnabled(false);
    appLogo.setOnClickListener(new AbstractDebugActivity.DebugLauncherOnClickListener((FetchActivity) getActivity(), DebugActivity.class, null));

    View appInfo = view.findViewById(R.id.auth_landing_info);
    appInfo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(IntroSlidesActivity.createIntent(getActivity(), false));
      }
    });

    TextView versionTextView = (TextView) view.findViewById(R.id.app_version);
    // The version text is a literal passed into the version_label format string, so it does not
    // follow the build's own version.
    versionTextView.setText(getString(R.string.version_label, "2.2.0"));

    TextView termsOfService = (TextView) view.findViewById(R.id.signin_terms);
    // The terms links only respond to taps with a link movement method; without it they render but
    // do nothing.
    termsOfService.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
