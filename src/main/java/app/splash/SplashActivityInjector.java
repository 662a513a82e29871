/*
 * Injection entry point that fills the dependencies of a given splash activity.
 */
package app.splash;

import com.lanlevan.lanlevan.splash.activities.SplashActivity;

public abstract interface SplashActivityInjector {

	public abstract void injectSplashActivity(SplashActivity activity);

}
