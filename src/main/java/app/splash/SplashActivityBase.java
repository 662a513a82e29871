/*
 * Base for the splash activity that injects dependencies exactly once. The constructor registers a
 * context listener that triggers inject.
 */
package app.splash;

import fetch.activity.FetchActivity;

import com.lanlevan.lanlevan.splash.activities.SplashActivity;

public abstract class SplashActivityBase extends FetchActivity {

	public boolean injected;

	public SplashActivityBase() {
		injected = false;
		addOnContextAvailableListener(new SplashActivityContextListener(this));
	}

	/* <<<<<<<<       OVERRIDES      >>>>>>>> */
	@Override // fetch.activity.BaseActivity
	public final void inject() {
		// The flag is set before injecting, so any later call returns early.
		if (!injected) {
			injected = true;
			((SplashActivityInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
		}
	}

}
