/*
 * Shows a screen where the user enters an email address, checks it against the platform email
 * pattern and hands it to the user repository. On success a notification dialog appears, and
 * dismissing it finishes the host activity. The keyboard's done key goes through the same click
 * handler as the button. While the fragment is resumed the status bar is deep blue, and on pause
 * it returns to the primary color.
 */
package com.lanlevan.lanlevan.fragments.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.fragments.SimpleNotificationDialogFragment;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class AuthCreationLimitFragment extends Fragment
    implements SimpleNotificationDialogFragment.Listener {

  @Inject
  UserRepository userRepository;

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so the repository field is set before any later
    // lifecycle callback can use it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_auth_creation_limit, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    final EditText emailField = (EditText) view.findViewById(R.id.limit_email);
    final View limitButton = view.findViewById(R.id.limit_button);
    limitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String email = emailField.getText().toString();
        // Empty text is rejected before the pattern test. Either failure shows an inline error and
        // sends nothing; for example "user@" fails the match.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
          emailField.setError(getString(R.string.error_email_invalid));
          return;
        }
        userRepository.enqueueEmail(email, new OnResponseListener.OnSuccessListener<Void>() {
          @Override
          public void onResponse(Void data) {
            // The response can arrive after the fragment is no longer visible; skipping then
            // avoids showing a dialog over a screen the user has left.
            if (!isVisible()) {
              return;
            }
            // The dialog goes through the child fragment manager, so it is tied to this fragment
            // rather than to the activity.
            SimpleNotificationDialogFragment.newInstance(
                "Success", R.color.fetch_orange_sg, R.drawable.ic_checkmark,
                2)
                .show(getChildFragmentManager(), null);
          }
        });
      }
    });
    // Forcing the done action lets the listener below send the keyboard's done key to the button,
    // so validation runs the same way for both.
    emailField.setImeOptions(EditorInfo.IME_ACTION_DONE);
    emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          limitButton.performClick();
          // Returning true consumes the done action; any other action returns false and keeps the
          // default handling.
          return true;
        }
        return false;
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    changeStatusBarColor(getActivity(), R.color.deep_blue_sg);
  }

  @Override
  public void onPause() {
    super.onPause();
    changeStatusBarColor(getActivity(), R.color.colorPrimary);
  }

  @Override
  public void onNotificationDismissed() {
    // Dismissing the success dialog ends the whole host activity, not just this fragment.
    getActivity().finish();
  }

  private void changeStatusBarColor(Activity activity, @ColorRes int colorId) {
    // Status bar color can only be set from API 21, so older versions keep their bar unchanged.
    // The translucent flag is cleared and system bar backgrounds enabled because otherwise the
    // color set here is not drawn.
    if (Build.VERSION.SDK_INT >= 21) {
      Window window = activity.getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
  }
}
