/*
 * Runs the logout sequence when the OK button of SettingsFragment's confirmation dialog is
 * pressed. It shows a progress indicator, then clears each signed-in service in turn: Zendesk push
 * registration, the stored Zendesk device id, the PhotoHelper session, Google sign-in, the host
 * MainActivity's state, Amazon credentials and the remembered signup ids and emails.
 * Unregistering, Google sign-out and Amazon initialization are started as asynchronous tasks and
 * not awaited, so the local clearing and the final LogoutEvent dispatch run straight after them.
 * Preferences and session come from the fragment's lazy fields, which are resolved on first use.
 */
package com.lanlevan.lanlevan.fragments.me;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.hop.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.microblink.AmazonManager;

import app.shared.core.events.EventDispatcher;
import app.shared.core.events.model.LogoutEvent;
import app.shared.core.ui.me.SignOutCompleteListener;
import app.shared.core.util.Analytics;

import zendesk.core.ProviderStore;
import zendesk.core.PushRegistrationProvider;
import zendesk.core.Zendesk;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
	public final FragmentActivity activity;
	public final SettingsFragment fragment;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Analytics analytics = Analytics.INSTANCE;
		FragmentActivity currentActivity = this.activity;
		String message = this.fragment.getString(R.string.log_out_progress);
		analytics.showProgress(currentActivity, message);
		ProviderStore providerStore = Zendesk.INSTANCE.provider();
		// Either lookup may return null; unregistration is then skipped and logout goes on.
		if (providerStore != null) {
			PushRegistrationProvider pushProvider = providerStore.pushRegistrationProvider();
			if (pushProvider != null) {
				// The callback ignores both outcomes, so a failed unregistration neither blocks
				// nor reports back to logout.
				pushProvider.unregisterDevice(new LogoutResponseCallback());
			}
		}
		// The device id is removed at once, without waiting for the unregister call to finish.
		SettingsFragment.preferencesOf(this.fragment).edit().remove("zendesk_device_id").apply();
		SettingsFragment.sessionRepositoryOf(this.fragment).clear();
		GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(
				this.activity,
				(new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN))
						.requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
						.requestEmail()
						.build()
		);

		if (googleSignInClient != null) {
			Task task = googleSignInClient.signOut();
			if (task != null) {
				// Binding the listener to the activity lets the Tasks API remove it when the
				// activity stops, so a completion that arrives later is not delivered.
				task.addOnCompleteListener(this.activity, SignOutCompleteListener.INSTANCE);
			}
		}


		// Looked up again from the fragment. If the fragment is detached or its host is another
		// activity, the cast yields null and onLogout is skipped.
		FragmentActivity fragmentActivity = this.fragment.getActivity();
		MainActivity castActivity;
		if (fragmentActivity instanceof MainActivity) {
			castActivity = (MainActivity)fragmentActivity;
		} else {
			castActivity = null;
		}

		MainActivity mainActivity = castActivity;
		if (mainActivity != null) {
			mainActivity.onLogout();
		}

		final AmazonManager manager = AmazonManager.getInstance(this.activity);
		// Credentials are cleared only after initialize() succeeds; if it fails, nothing is
		// cleared here.
		manager.initialize().addOnSuccessListener(new CredentialsClearListener(manager));

		// All four signup keys are removed in one editor. apply() updates memory at once and
		// writes to disk in the background.
		SettingsFragment.preferencesOf(this.fragment).edit()
				.remove("last_amazon_signup_id")
				.remove("last_amazon_signup_email")
				.remove("last_google_signup_email")
				.remove("last_google_signup_id")
				.apply();

		// Dispatched last, after every clearing step above has been started.
		EventDispatcher.INSTANCE.dispatch(new LogoutEvent(true));
	}

	public LogoutClickListener(FragmentActivity activity, SettingsFragment fragment) {
		this.activity = activity;
		this.fragment = fragment;
	}

}
