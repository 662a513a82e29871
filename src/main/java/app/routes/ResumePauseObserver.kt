package app.routes

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.common.android.findActivity
import app.ui.util.setScreenBrightness
import kotlinx.coroutines.launch
import rewards.viewmodels.lifecycleChangedCoroutine
import rewards.viewmodels.RedemptionDetailViewModel

/**
 * Handles [Lifecycle.Event] changes of the redemption detail screen.
 * On resume it launches [lifecycleChangedCoroutine] in the view model's scope;
 * on pause it resets the screen brightness of the hosting activity.
 *
 * @param viewModel The [RedemptionDetailViewModel] whose scope runs the resume work.
 * @param context The Android [Context] used to resolve the hosting [Activity].
 */
internal class ResumePauseObserver(
    private val viewModel: RedemptionDetailViewModel,
    private val context: Context
) : LifecycleEventObserver {

    /**
     * Events are ignored when no activity can be resolved from the context, so neither brightness
     * nor resume work runs.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        //  Resolve the host activity from the context
        val activity = context.findActivity() ?: return

        //  Handle lifecycle events
        when (event) {

            // Runs on every resume, including returns from background, not only on first display.
            Lifecycle.Event.ON_RESUME -> {

                // Runs in the view model's scope, so the work survives recomposition and is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { activity.lifecycleChangedCoroutine(viewModel) }
            }

            // Brightness is reset on pause so a raised level does not persist after leaving the
            // screen.
            Lifecycle.Event.ON_PAUSE -> {

                //  Reset the screen brightness
                activity.setScreenBrightness(useSystemConfig = true, brightness = 1.0f)
            }

            else -> {}
        }
    }
}
