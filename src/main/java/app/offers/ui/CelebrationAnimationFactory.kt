/*
 * Builds the FetchAnimationView for a celebration when invoked with a Context, and returns it at
 * once while loading carries on in the coroutine scope. The view is registered as an observer of
 * the owner's lifecycle and set up with both setAnimationData flags off and center-crop scaling.
 * Its start, end and cancel handlers wrap the three callbacks with the current state before
 * loading begins.
 */
package app.offers.ui

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.offers.model.CelebrationStatus
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import app.celebrations.ui.CelebrationCancelHandler
import app.celebrations.ui.CelebrationFinishHandler
import app.celebrations.ui.CelebrationStartHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CelebrationAnimationFactory(
  private val lifecycleOwner: LifecycleOwner,
  private val celebrationState: CelebrationStatus,
  private val scope: CoroutineScope,
  private val onPrimaryAction: CelebrationStartHandler,
  private val onSecondaryAction: CelebrationFinishHandler,
  private val onTertiaryAction: CelebrationCancelHandler,
  private val animationLoader:
    suspend (celebrationData: CelebrationStatus.Start, fetchAnimationView: FetchAnimationView) -> Unit,
) : (Context) -> FetchAnimationView {
  override fun invoke(context: Context): FetchAnimationView {
    return FetchAnimationView(context).apply {
      lifecycleOwner.lifecycle.addObserver(this)
      setAnimationData(varied = false, useMaxValue = false)
      scaleType = ImageView.ScaleType.CENTER_CROP
      onStartAction = CelebrationClickLambda(onPrimaryAction, celebrationState)
      setOnEndAction(CelebrationTapHandler(onSecondaryAction, celebrationState))
      onCancelAction = CelebrationDismissHandler(onTertiaryAction, celebrationState)
      // Load the animation now
      scope.launch {
        // Here this@apply is the view, not the coroutine scope. The state must be
        // CelebrationStatus.Start, or the cast fails.
        animationLoader.invoke(celebrationState as CelebrationStatus.Start, this@apply)
      }
    }
  }
}
