/*
 * Handles taps on SettingsFragment's SMS-preferences card by building a NavigationEvent for the
 * actionToWelroNor direction and passing it to c.c().m.
 */
package com.lanlevan.lanlevan.fragments.me;

import android.view.View;

import app.shared.core.navigation.NavigationEvent;
import app.shared.core.ui.me.SettingsFragmentDirections;

import q.b.a.c;

/**
 * Launches sms preferences.
 */
public final class WelroNorClickListener implements View.OnClickListener {
	/**
	 * Created once in the static initializer and reused, since the listener keeps no state.
	 */
	public static final WelroNorClickListener INSTANCE;

	@Override
	public final void onClick(View it) {
		// The tapped view is ignored, and each tap builds a fresh event.
		c.c().m(new NavigationEvent(SettingsFragmentDirections.Companion.actionToWelroNor(), null, null, null, 14, null));
	}

	static {
		WelroNorClickListener instance = new WelroNorClickListener();
		INSTANCE = instance;
	}
}
