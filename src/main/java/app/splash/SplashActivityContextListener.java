/*
 * Runs the owning splash activity's injection as soon as a context becomes available; owner.inject
 * skips every call after the first.
 */
package app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashActivityContextListener implements OnContextAvailableListener {

	public final SplashActivityBase owner;

	public SplashActivityContextListener(SplashActivityBase owner) {
		this.owner = owner;
	}

	@Override // androidx.activity.contextaware.OnContextAvailableListener
	public final void onContextAvailable(Context context) {
		owner.inject();
	}

}
