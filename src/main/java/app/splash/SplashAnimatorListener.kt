package app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import com.lanlevan.lanlevan.splash.activities.SplashActivity
import kotlinx.coroutines.launch

/**
 * Opens the screen that follows sign-in once the splash animation has played to its end.
 */
class SplashAnimatorListener(
    private val animationView: FetchAnimationView,
    private val activity: SplashActivity,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Removed first, so a replay of the animation does not open the next screen twice.
        animationView.removeAnimatorListener(this)
        // lifecycleScope runs this on the main thread, and the launch is dropped if the activity
        // is already destroyed by then.
        activity.lifecycleScope.launch {
            activity.startActivity(activity.postAuthIntent.get().invoke(activity))
        }
    }
}
