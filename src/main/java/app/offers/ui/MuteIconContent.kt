/*
 * Draws the muted or unmuted icon according to the celebration's mute state. The held state must
 * be CelebrationStatus.Start with a MuteState.Supported mute state, or a cast fails.
 * Color.Unspecified leaves the drawable's own colors untinted.
 */
package app.offers.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.offers.model.CelebrationStatus
import app.offers.model.MuteState
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds
import ui.strings.localeStringResource

/** Composable lambda for mute icon. */
internal class MuteIconContent(private val state: CelebrationStatus) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val isMuted = ((state as CelebrationStatus.Start).muteState as MuteState.Supported).isMuted
    Icon(
      painter =
        painterResource(
          if (isMuted) DrawableResourceIds.ic_muted else DrawableResourceIds.unmuted_icon
        ),
      contentDescription = localeStringResource(StringIds.celebration_mute_content_description, 0),
      tint = Color.Unspecified,
    )
  }
}
