/*
 * Lays out the video ad control bar as one vertically centred row: a playback time caption, a
 * flexible spacer, then mute and captions toggles, plus a landscape toggle when the config allows
 * it. Each button's icon, description and on state come from one flag in state.controls. Each
 * click is passed straight to the caller's callback. The overlay keeps no state of its own, so it
 * shows whatever the controls hold at the current composition.
 */
package app.video.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import com.lanlevan.lanlevan.DrawableResourceIds
import app.pointicon.TextComponent
import formatting.formatDuration
import app.resources.Drawables
import ui.strings.LocaleStrings
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import textutil.createAnnotatedString
import videoads.VideoAdState

@Composable
fun AnimatedVisibilityScope.VideoAdsControlsOverlay(
    state: VideoAdState,
    onMuteClick: (Boolean) -> Unit,
    onCcClick: (Boolean) -> Unit,
    onLandscapeClick: (Boolean) -> Unit,
) {
    // The controls object is read once here and feeds the caption and every button below.
    val controls = state.controls
    Row(
        modifier =
            Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 20.dp
            ),
        horizontalArrangement =
            Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The value named locale is the quantity string fetched with count 0, and it serves as the
        // format pattern below, filled with the formatted position first and the duration second.
        val locale = LocaleStrings.quantityStringResource(
            StringIds.video_ads_playback_time,
            0
        )
        val text = String.format(
            locale,
            formatDuration(controls.position),
            formatDuration(controls.duration)
        )
        // For example, the text "0:05 / 0:30" gives separatorIndex 5, so the span covers "0:05 "
        // (end exclusive) in the overlay text colour, and the rest keeps the faded base colour.
        val separatorIndex = text.indexOf("/")
        // The part before the separator gets its own colour; without a separator the whole text does.
        val spanStyle = SpanStyle(color = BonesLocals.current.colors.overlayText)
        // The base colour is the text colour at 0.6 alpha, and the span over the leading part
        // overrides it only within its range.
        TextComponent(
            text =
                createAnnotatedString(
                    2,
                    text,
                    listOf(
                        AnnotatedString.Range(
                            spanStyle,
                            0,
                            if (separatorIndex == -1) text.length else separatorIndex,
                        )
                    ),
                ),
            color = BonesLocals.current.colors.textWithAlpha(0.6f),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.caption,
        )
        // A weight of 1f takes all the free width, pushing the buttons to the row's far end after
        // the caption.
        Spacer(modifier = Modifier.weight(1f))
        // Mute button
        VideoAdsIconButton(
            icon =
                if (controls.isMuted) {
                    Drawables.video_ads_mute
                } else {
                    Drawables.video_ads_unmute
                },
            contentDescription =
                if (controls.isMuted) {
                    StringIds.video_ads_mute_button_description
                } else {
                    StringIds.video_ads_unmute_button_description
                },
            iconTestTag =
                "mute_control_button_id",
            onClick = onMuteClick,
            isOn = controls.isMuted,
        )
        // CC button
        val captionsEnabled = controls.captionsEnabled
        // Icon, description and isOn all follow captionsEnabled, so the button's look and its
        // reported state cannot disagree.
        VideoAdsIconButton(
            icon =
                if (captionsEnabled) {
                    Drawables.ic_closed_captioning_filled
                } else {
                    Drawables.ic_closed_captioning
                },
            contentDescription =
                if (captionsEnabled) {
                    StringIds.video_ads_cc_enabled_button_description
                } else {
                    StringIds.video_ads_cc_disabled_button_description
                },
            iconTestTag =
                "cc_on_control_button_id",
            onClick = onCcClick,
            isOn = captionsEnabled,
        )
        // When the config turns this off, the button is left out of the row entirely rather than
        // shown disabled, and the row ends with the captions button.
        if (state.config.showLandscapeButton) {
            val landscapeEnabled = controls.isLandscape
            // Unlike the other two buttons, its icons come from DrawableResourceIds instead of
            // Drawables.
            VideoAdsIconButton(
                icon =
                    if (landscapeEnabled) {
                        DrawableResourceIds.ic_landscape_exit
                    } else {
                        DrawableResourceIds.ic_landscape
                    },
                contentDescription =
                    if (landscapeEnabled) {
                        StringIds.video_ads_landscaped_enabled_button_description
                    } else {
                        StringIds.video_ads_landscaped_disabled_button_description
                    },
                iconTestTag = "landscape_control_button_id",
                onClick = onLandscapeClick,
                isOn = landscapeEnabled,
            )
        }
    }
}
