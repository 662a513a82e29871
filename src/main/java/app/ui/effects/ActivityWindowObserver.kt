/*
 * Ties window setup to the activity lifecycle. On start it launches onStartSuspend, lets content
 * draw edge to edge and hides the navigation bars. On stop it launches onStopSuspend and shows the
 * bars again with default behavior. All other events are ignored.
 */
package app.ui.effects

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActivityWindowObserver(
  private val coroutineScope: CoroutineScope,
  private val activity: Activity
) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when(event) {
      Lifecycle.Event.ON_START -> {
        // The window changes below do not wait for this coroutine to finish.
        coroutineScope.launch { onStartSuspend(activity = activity) }

        WindowCompat.setDecorFitsSystemWindows(
          activity.window,
          false
        )

        // Navigation bars stay hidden and reappear transiently on swipe.
        activity.window.controller.apply {
          hide(WindowInsetsCompat.Type.navigationBars())
          systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
      }
      Lifecycle.Event.ON_STOP -> {
        coroutineScope.launch { onStopSuspend(activity = activity) }

        // Decor fitting is not reset here, so content stays edge to edge after stop.
        activity.window.controller.apply {
          show(WindowInsetsCompat.Type.navigationBars())
          systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
        }
      }
      else -> {}
    }
  }

  /**
   * Each access builds a new controller, so each apply block sends its two settings through a
   * single instance.
   */
  private val Window.controller: WindowInsetsControllerCompat get() = WindowInsetsControllerCompat(this, decorView)
}
