/*
 * Renders one page of the offer detail pager from an animation progress, the offer state, a shared
 * video-playing flag and a pager fraction state. Page 0 shows a tappable video preview with a
 * bottom gradient and a play icon while the video is not playing and progress is exactly at a
 * fixed value. In every other case it becomes a full-size tap target that clears the flag. Tapping
 * the preview sets the flag through HeroVideoAction, so the same MutableState drives both
 * branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.offer.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import automation.automationId
import app.resources.Drawables
import offerstate.OfferDetailState
import resources.localizedString
import app.resources4.StringIds
import theme.AppTheme
import app.player.VideoPlayerPreview

internal class OfferPagerPage(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val offerState: OfferDetailState,
    private val isVideoPlaying: MutableState<Boolean>,
    private val pagerFraction: State<Float>,
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // Any page index other than 0 or 1 matches no branch and renders nothing.
        when (page) {
            // Hero video page; page 1 shows the hero image.
            0 -> with(BoxScopeInstance) {
                // The exact float comparison means the preview appears only when the animation
                // rests on that value. Any other progress value falls through to the else branch.
                if (!isVideoPlaying.value && progress.value == 1.0563381f) {
                    val offer = offerState.offer
                    // The video id is used first, and the unlock id of the offer it was unlocked
                    // from is the fallback. If both are null, no preview is drawn, but the
                    // gradient and the icon still are.
                    val videoIdOrUnlockId = offer.videoId ?: offer.unlockedFrom?.unlockId
                    if (videoIdOrUnlockId != null) {
                        // The remember is keyed on the state object, so the click callback is
                        // rebuilt only when a different MutableState is passed in.
                        val onPlay = remember(isVideoPlaying) { HeroVideoAction(isVideoPlaying, 0) }
                        VideoPlayerPreview(
                            offerState.video,
                            Modifier
                                .fillMaxSize(1f)
                                .clickable(onClick = onPlay)
                                .automationId("offer_detail_header_hero_video", false),
                            0,
                            0,
                        )
                    }
                    // The gradient's aspect ratio is progress * 2 / pagerFraction. At a fraction
                    // of 1 the ratio is twice the progress, and doubling the fraction halves the
                    // ratio, which doubles the strip's height for the same width.
                    Spacer(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .aspectRatio(progress.value * 2 / pagerFraction.value, false)
                            .fillMaxWidth(1f)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        Color.Transparent,
                                        AppTheme.colors.palette.overlay(0.6f),
                                    )
                                )
                            ),
                    )
                    Icon(
                        painter = painterResource(Drawables.video_ads_play),
                        contentDescription = localizedString(StringIds.video_ads_play_button_description, 0),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = 16.dp, bottom = 16.dp)
                            .size(24.dp),
                        tint = AppTheme.colors.palette.onOverlay,
                    )
                } else {
                    // This covers the whole page, so a tap anywhere stops playback by clearing the
                    // shared flag, which brings the preview back while progress holds its value.
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize(1f)
                            .clickable { isVideoPlaying.value = false },
                    )
                }
            }

            1 -> {
                val offer = offerState.offer
                // The hero image URL is preferred, with the plain image URL as the fallback. The
                // current pager fraction is passed along unchanged.
                ImageStateView(offer.heroImageUrl ?: offer.imageUrl, pagerFraction.value)
            }
        }
    }
}
