/*
 * Saved state for the suspending initAnimation routine. It keeps the activity, three animation
 * views and a label recording where execution stopped, so the routine can resume after each
 * suspension point. When resumed, invokeSuspend stores the result and calls the routine again with
 * this object.
 */
package app.splash;

import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView;
import com.lanlevan.lanlevan.splash.activities.SplashActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.splash.activities.SplashActivity", f = "SplashActivity.kt", l = {335, 337}, m = "initAnimation")
public final class InitAnimationContinuation extends ContinuationImpl {

	public final SplashActivity splashActivity;

	// Resume point for initAnimation; its low bits select the step to continue from.
	public int label;

	public FetchAnimationView animationView1;

	public FetchAnimationView animationView2;

	public FetchAnimationView animationView3;

	public SplashActivity activity;

	// Value delivered on resumption, which initAnimation reads after it is re-entered.
	public Object result;

	public InitAnimationContinuation(SplashActivity splashActivity, Continuation<? super InitAnimationContinuation> continuation) {
		super((Continuation) continuation);
		this.splashActivity = splashActivity;
	}

	@Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// sign bit marks a resumption after suspension
		this.label |= Integer.MIN_VALUE;
		return SplashActivity.initAnimation(this.splashActivity, this);
	}

}
