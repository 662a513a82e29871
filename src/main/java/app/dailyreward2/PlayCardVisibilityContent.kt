/*
 * Draws the play-card panel: a background image fills the area, then a row holds a fading-in
 * action, a flexible spacer and a call-to-action image. The row's visibility flag comes from an
 * initializer built from visible and is saved across recreation. A launched effect then drives the
 * flag through runPlayCardRowEffect. The fade-in waits 250 ms and then lasts 250 ms.
 */
package app.dailyreward2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.celebrations.ui.RouteInvokeAction
import app.pointicon.ImageComponent
import com.lanlevan.lanlevan.DrawableResourceIds

class PlayCardVisibilityContent2(
  private val visible: Boolean,
  private val index: Int,
  private val onClick: RouteInvokeAction
) {
  @Composable
  operator fun AnimatedVisibilityScope.invoke() {
    ImageComponent(
      painter = painterResource(DrawableResourceIds.receipt_detail_play_card_background),
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.FillBounds
    )
    Row(
      modifier = Modifier.fillMaxSize(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // rememberSaveable keeps the flag across recreation, so the initializer runs only when no
      // saved value exists.
      val rowVisible = rememberSaveable(init = VisibleStateProvider(visible))
      // Keyed on Unit, so the effect starts once when the row enters composition and does not
      // restart when visible changes.
      LaunchedEffect(Unit) { runPlayCardRowEffect(visible, rowVisible) }
      AnimatedVisibility(
        visible = rowVisible.value,
        enter = fadeIn(tween(durationMillis = 250, delayMillis = 250))
      ) {
        with(PlayCardActionContent(onClick, index)) { invoke() }
      }
      // The weight makes the spacer take the row width that is left after the unweighted children
      // are measured.
      Spacer(Modifier.width(1.dp).weight(1f, fill = true))
      ImageComponent(
        painter = painterResource(DrawableResourceIds.fetch_play_rd_cta_content),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Fit
      )
      BonesLocals.spacing.HorizontalSpacer()
    }
  }
}
