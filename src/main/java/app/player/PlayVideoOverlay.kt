/*
 * Shows a full-screen prompt overlay with a close icon, a title, a subtitle and a button, plus a
 * separate translucent layer. Two flags drive it on their own. isVisible fades in the prompt and
 * calls onOverlayVisible one second later. isTranslucent fades in the overlayContent layer and
 * calls onNavigateToPlayHome(true) one second later. The button calls onNavigateToPlayHome(false),
 * so the Boolean tells the timed call apart from a tap. The close icon calls onCancel.
 */
package app.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import app.components.buttons.PrimaryButton
import app.components.icons.IconComponent
import app.resources.localizedString
import app.resources4.StringIds
import app.style.wego.LocalWeGoStyleCanvas
import app.testing.testId
import kotlinx.coroutines.delay

@Composable
fun PlayVideoOverlay(
  isVisible: Boolean,
  isTranslucent: Boolean,
  onCancel: () -> Unit,
  onNavigateToPlayHome: (Boolean) -> Unit,
  onOverlayVisible: () -> Unit,
) {
  // Keyed on isVisible, so each change cancels a pending delay and starts again. If the flag turns
  // false within 1000 ms, onOverlayVisible is never called. The delay equals the fade-in duration,
  // so the callback comes about when the fade ends.
  LaunchedEffect(isVisible) {
    if (isVisible) {
      delay(1000)
      onOverlayVisible()
    }
  }

  // Works the same way for isTranslucent. A drop to false within the second cancels the
  // navigation, and a later true waits the full 1000 ms again.
  LaunchedEffect(isTranslucent) {
    if (isTranslucent) {
      delay(1000)
      onNavigateToPlayHome(true)
    }
  }

  // Only the enter transition is set, so hiding uses AnimatedVisibility's default exit.
  AnimatedVisibility(
    visible = isVisible,
    enter = fadeIn(
      animationSpec = tween(
        durationMillis = 1000,
        easing = FastOutSlowInEasing
      )
    )
  ) {
    // systemBarsPadding comes before background, so the tint covers only the area inside the
    // system bars. The close icon is aligned to the top end, then moved 16 dp left and 20 dp down.
    Box(
      modifier = Modifier
        .fillMaxSize(1f)
        .systemBarsPadding()
        .background(BonesLocals.colors.palette.overlayBackground(0.85f), RectangleShape),
      content = {
        IconComponent(
          modifier = Modifier
            .size(24.dp)
            .align(Alignment.TopEnd)
            .offset(x = (-16).dp, y = 20.dp)
            .testId("close_button_id", false),
          icon = painterResource(R.drawable.ic_close_vector),
          contentDescription = localizedString(StringIds.video_ads_close_button_description),
          tint = BonesLocals.colors.palette.overlayContent,
          backgroundColor = Color.Transparent,
          onSelected = onCancel
        )
        Column(
          modifier = Modifier.fillMaxSize(1f).padding(horizontal = 16.dp),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // Title and subtitle take copies of the canvas styles with the colour replaced by
          // overlayContent, so they share the close icon's tint.
          TextComponent(
            text = localizedString(StringIds.fetch_play_video_overlay_title),
            textAlign = TextAlign.Center,
            style = LocalWeGoStyleCanvas.current.headings.strong
              .copy(color = BonesLocals.colors.palette.overlayContent)
          )
          BonesLocals.bonesSizes.VerticalSpacerSmall()
          TextComponent(
            text = localizedString(StringIds.fetch_play_video_overlay_subtitle),
            textAlign = TextAlign.Center,
            style = LocalWeGoStyleCanvas.current.body.standard
              .copy(color = BonesLocals.colors.palette.overlayContent)
          )
          BonesLocals.bonesSizes.VerticalSpacerLarge()
          // Passes false, unlike the timed call made when isTranslucent turns true.
          PrimaryButton(
            text = localizedString(StringIds.fetch_play_video_overlay_button_text),
            onClick = { onNavigateToPlayHome(false) }
          )
        }
      }
    )
  }
  // Takes the shared overlayContent lambda as its content, since it already has the
  // AnimatedVisibilityScope receiver this slot expects. It uses the same 1000 ms fade as the
  // prompt.
  AnimatedVisibility(
    visible = isTranslucent,
    enter = fadeIn(
      animationSpec = tween(
        durationMillis = 1000,
        easing = FastOutSlowInEasing
      )
    ),
    content = overlayContent
  )
}
