/*
 * Captures a celebration state, a modifier, an animation loader and four callbacks so they can be
 * passed around as one composable lambda. Invoking it renders TopAnimationView with every captured
 * value passed through unchanged. The primary, secondary and tertiary handlers keep the same slots
 * they were stored in, and the click callback goes to onCelebrationClick.
 */
package app.offers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.celebrations.ui.CelebrationCancelHandler
import app.celebrations.ui.CelebrationFinishHandler
import app.celebrations.ui.CelebrationStartHandler
import app.offers.model.CelebrationStatus
import com.eldatra.celebrations.data.api.models.Celebration
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView

internal class CelebrationContent(
  private val state: CelebrationStatus,
  private val modifier: Modifier,
  private val animationLoader:
    suspend (celebrationData: CelebrationStatus.Start, fetchAnimationView: FetchAnimationView) -> Unit,
  private val onPrimaryAction: CelebrationStartHandler,
  private val onSecondaryAction: CelebrationFinishHandler,
  private val onTertiaryAction: CelebrationCancelHandler,
  private val onCelebrationClick: (Celebration) -> Unit,
): @Composable () -> Unit {
  @Composable
  override fun invoke() {
    TopAnimationView(
      celebrationState = state,
      modifier = modifier,
      animationLoader = animationLoader,
      onPrimaryAction = onPrimaryAction,
      onSecondaryAction = onSecondaryAction,
      onTertiaryAction = onTertiaryAction,
      onCelebrationClick = onCelebrationClick,
    )
  }
}
