/*
 * Shows the settings screen. It inflates fragment_settings, adjusts the support action bar when
 * hosted by MainActivity, wires the logout and SMS-preferences cards and fills in the version
 * label. Tapping logout opens a confirmation dialog whose OK button runs LogoutClickListener,
 * which reaches back into this fragment through the static preferencesOf and sessionRepositoryOf
 * accessors. SharedPreferences and the PhotoHelper session are resolved lazily by
 * SharedPrefsProvider and SessionRepositoryProvider on first access, not when the fragment is
 * constructed.
 */
package com.lanlevan.lanlevan.fragments.me;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.hop.R;

import app.shared.core.photo.PhotoHelper;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SettingsFragment extends Fragment {

	public HashMap viewCache;

	/**
	 * A SYNCHRONIZED lazy runs its provider once under a lock, even if several threads touch it
	 * first, and caches the result for the fragment's lifetime.
	 */
	public final Lazy preferences
			= LazyKt.lazy(
					LazyThreadSafetyMode.SYNCHRONIZED,
					new SharedPrefsProvider(this, null, null)
	);

	/**
	 * Uses the same locking lazy as preferences. Only logout reads it, so the PhotoHelper is
	 * resolved when the user confirms logout.
	 */
	public final Lazy sessionRepository
			= LazyKt.lazy(
			LazyThreadSafetyMode.SYNCHRONIZED,
			new SessionRepositoryProvider(this, null, null)
	);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_settings, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The action bar calls run only when the host is a MainActivity that has a support action
		// bar; any other host, or none, leaves the action bar untouched.
		FragmentActivity it = this.getActivity();
		ActionBar actionBar;
		AppCompatActivity mainActivity;
		if (it instanceof MainActivity) {
			mainActivity = (MainActivity)it;
		} else {
			mainActivity = null;
		}

		AppCompatActivity appCompatActivity = mainActivity;
		if (appCompatActivity != null) {
			actionBar = appCompatActivity.getSupportActionBar();
			if (actionBar != null) {
				actionBar.s(true);
			}
		}

		it = this.getActivity();
		AppCompatActivity refreshedMainActivity;
		if (it instanceof MainActivity) {
			refreshedMainActivity = (MainActivity)it;
		} else {
			refreshedMainActivity = null;
		}

		appCompatActivity = refreshedMainActivity;
		if (appCompatActivity != null) {
				actionBar = appCompatActivity.getSupportActionBar();
				if (actionBar != null) {
					actionBar.v(true);
				}
			}

		((CardView)view.findViewById(com.lanlevan.lanlevan.R.id.logout_cv)).setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View it) {
					SettingsFragment.showLogoutDialogOf(SettingsFragment.this);
				}
			});
		((CardView)view.findViewById(com.lanlevan.lanlevan.R.id.sms_preferences_cv)).setOnClickListener(WelroNorClickListener.INSTANCE);

		TextView tv_version = (TextView)view.findViewById(com.lanlevan.lanlevan.R.id.tv_version);
		// Puts the fixed name and number into the label as "2.39.0 (3196)".
		String format = String.format("%s (%s)", Arrays.copyOf(new Object[]{"2.39.0", 3196}, 2));
		tv_version.setText(format);
	}

	public final void showLogoutDialog() {
		FragmentActivity it = this.getActivity();
		// A detached fragment has no activity, so the tap is ignored and no dialog is built.
		// Cancel passes a null listener and only dismisses the dialog; OK hands the activity and
		// this fragment to LogoutClickListener.
		if (it != null) {
			(new AlertDialog.Builder(it))
					.setTitle(R.string.account_logout_question)
					.setNegativeButton(R.string.cancel, null)
					.setPositiveButton(R.string.ok, new LogoutClickListener(it, this))
					.create()
					.show();
		}
	}


	/**
	 * Casts the untyped lazy value; the first call runs SessionRepositoryProvider.
	 */
	public final PhotoHelper getSessionRepository() {
		return (PhotoHelper)this.sessionRepository.getValue();
	}

	public final SharedPreferences getPreferences() {
		return (SharedPreferences)this.preferences.getValue();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.clearViewCache();
	}

	public void clearViewCache() {
		if (this.viewCache != null) {
			this.viewCache.clear();
		}

	}

	/**
	 * These static accessors let LogoutClickListener and the card listener reach members through a
	 * fragment reference.
	 */
	public static final PhotoHelper sessionRepositoryOf(SettingsFragment fragment) {
		return fragment.getSessionRepository();
	}

	public static final void showLogoutDialogOf(SettingsFragment fragment) {
		fragment.showLogoutDialog();
	}

	public SettingsFragment() {
	}

	public static final SharedPreferences preferencesOf(SettingsFragment fragment) {
		return fragment.getPreferences();
	}
}
