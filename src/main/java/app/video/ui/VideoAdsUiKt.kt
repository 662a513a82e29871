/*
 * Renders a full-screen video ad from a VideoAdState, with the caller supplying every action as a
 * callback. A Media3 PlayerView fills a Box, and tapping it flips a controlsVisible flag that
 * VideoPlayerContent owns. While the offer phase is NoOffer, VideoAdContent draws over the player:
 * a fading top band with the skip/close button, a loading spinner or retry icon depending on
 * videoPlaybackState, and a play/pause button. When the phase becomes Offer, a dimmed, blurred
 * layer is laid over everything and plays an unlock sequence: Lottie rays, localized unlock text,
 * the offer logo scaling in, then a reward badge. Nearly finishing the unlock text, or pressing
 * that layer's close icon, calls onOfferDetails.
 */
package app.video.ui

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.SliderDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.brandimage.NetworkImage
import app.resources.Drawables
import buttons.AppIconButton
import com.lanlevan.lanlevan.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.RawResources
import effects.glassBlur
import androidx.compose.foundation.interaction.MutableInteractionSource
import ui.strings.currentLocale
import ui.strings.stringResource as localizedStringResource
import rewards.RewardBadge
import androidx.compose.material.Slider
import app.resources4.StringIds
import testing.withTestId
import app.text.AppText
import theme.AppTheme
import app.theme.LocalAppTypography
import app.util.pxToDp
import videoads.OfferState
import videoads.VideoAdState
import videoads.VideoAdsUiState

val ProgressBarHeight = 52.dp

/**
 * Slider showing the video progress; seeking is reported through [onSeekTo]
 */
@Composable
internal fun VideoProgressBar(
    position: Float,
    duration: Float,
    enabled: Boolean,
    onSeekTo: (Float) -> Unit,
    seekable: Boolean
) {
    // Range is 0..1, so position and duration are passed as given; seeking reports values in that
    // range.
    // dropped: duration and seekable, no counterpart on the library slider (seeking follows enabled).
    Slider(
        value = position,
        onValueChange = { onSeekTo(it) },
        modifier = Modifier.fillMaxWidth().withTestId("video_progress_bar_id", false),
        enabled = enabled,
        valueRange = 0f..1f,
        colors = SliderDefaults.colors(
            AppTheme.current.colors.white,
            AppTheme.current.colors.white,
            AppTheme.current.colors.whiteWithAlpha(0.2f),
            AppTheme.current.colors.white,
            AppTheme.current.colors.whiteWithAlpha(0.2f)
        )
    )
}

/**
 * Video overlay with the top bar, the loading indicator, the retry button and the playback controls
 */
@Composable
private fun BoxScope.VideoAdContent(
    visible: Boolean,
    state: VideoAdState,
    onClose: () -> Unit,
    onError: () -> Unit,
    onSeekBackward: () -> Unit,
    onTogglePlayback: () -> Unit,
    onSeekForward: () -> Unit,
    onSeekTo: (Float) -> Unit,
    onMute: () -> Unit,
    onClosedCaptioning: () -> Unit,
    onLandscape: () -> Unit,
    onControlsVisibilityChange: (Boolean) -> Unit,
    onRegisterFriendlyObstructionsView: (View) -> Unit,
) {
    // The host View is read once here, so the same instance goes to the obstruction registration
    // callback and to the retry icon's haptic feedback.
    val view = LocalView.current
    // The top band takes the upper 20% of the parent's height and fades with the controls flag.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.align(Alignment.TopCenter).fillMaxHeight(0.2f),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Because this effect sits inside the AnimatedVisibility content, it only runs while the
        // band is composed, and it relaunches when visible or the player instance changes,
        // including at the start of the fade-out.
        LaunchedEffect(visible, state.player) {
            onRegisterFriendlyObstructionsView(view)
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopEnd
        ) {
            // The value passed as width is used as the drawable id and height as the
            // content-description string id, while label becomes the test tag.
            SkipButton(
                width = DrawableResourceIds.ic_close_vector,
                height = StringIds.video_ads_close_button_description,
                label = "close_button_id",
                onClick = onClose
            )
        }
    }

    // Loading and Error are two values of the same field, so the spinner and the retry icon never
    // show together. The spinner has no alignment of its own, so the parent Box's Center alignment
    // places it.
    if (state.videoPlaybackState == VideoAdsUiState.Loading) {
        CircularProgressIndicator(color = AppTheme.current.colors.white)
    }

    if (state.videoPlaybackState == VideoAdsUiState.Error) {
        // Padding comes after size(40.dp), so the 24 dp top and 16 dp end padding are taken out of
        // that 40 dp box, leaving a 24 by 16 dp area for the painter.
        Icon(
            painter = painterResource(R.drawable.zs_request_ic_retry),
            contentDescription = localizedStringResource(StringIds.video_ads_retry_button_description),
            modifier = Modifier
                .align(Alignment.Center)
                .size(40.dp)
                .padding(top = 24.dp, end = 16.dp)
                .clickable(enabled = true) {
                    // This button uses the View haptic API with VIRTUAL_KEY, while the other
                    // buttons here use Compose's LocalHapticFeedback with LongPress.
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onError()
                }
                .withTestId("retry_button_id", false),
            tint = AppTheme.current.colors.white
        )
    }

    // Comparing with true means a null player counts as not playing, and the button is only
    // composed while the controls are visible.
    if (visible) {
        PlayPauseButton(
            onToggle = onTogglePlayback,
            isPlaying = state.player?.isPlaying == true
        )
    }
}

/**
 * Video player with its overlay controls, followed by the offer unlock animation once the ad is completed
 */
@Composable
fun VideoPlayerContent(
    state: VideoAdState,
    onTogglePlayback: () -> Unit,
    onMute: () -> Unit,
    onSeekForward: () -> Unit,
    onSeekBackward: () -> Unit,
    onSeekTo: (Float) -> Unit,
    onClosedCaptioning: () -> Unit,
    onLandscape: () -> Unit,
    onOfferDetails: () -> Unit,
    onPlayAnimationSound: () -> Unit,
    onError: () -> Unit,
    onClose: () -> Unit,
    onRegisterFriendlyObstructionsView: (View) -> Unit,
) {
    // This flag is shared: the tap handler toggles it, the pause effect forces it to true, the
    // offer layer forces it to false, and VideoAdContent can set it through
    // onControlsVisibilityChange.
    var controlsVisible by remember { mutableStateOf(true) }
    // controlsVisible is part of the key, so hiding the controls while paused is undone at once.
    // For example, while paused a tap sets the flag to false, the effect relaunches, sees
    // isPlaying == false and sets it back to true.
    LaunchedEffect(controlsVisible, state.player?.isPlaying) {
        // Bring the controls back while playback is paused
        if (state.player?.isPlaying == false) {
            controlsVisible = true
        }
    }
    // NoOffer shows the overlay controls and Offer shows the unlock layer. Any other value leaves
    // only the player.
    val phase = state.videoAdsAnimationState
    Box(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // The factory runs only once per key and there is no update block, so keying on the player
        // instance is what recreates the PlayerView when a new player arrives. Without the key,
        // the old player would stay attached.
        key(state.player) {
            AndroidView(
                factory = { context ->
                    PlayerView(context).apply {
                        player = state.player
                        // Media3's built-in controller is turned off because the Compose overlay
                        // provides the controls.
                        useController = false
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.current.colors.black)
                    .pointerInput(Unit) {
                        // pointerInput(Unit) installs the detector once. It still sees current
                        // values because it writes the remembered state holder, not a captured
                        // copy.
                        detectTapGestures { controlsVisible = !controlsVisible }
                    }
            )
        }

        // VideoAdContent is a BoxScope extension, so it must be called inside this Box to use
        // align.
        if (phase is OfferState.NoOffer) {
            VideoAdContent(
                visible = controlsVisible,
                state = state,
                onClose = onClose,
                onError = onError,
                onSeekBackward = onSeekBackward,
                onTogglePlayback = onTogglePlayback,
                onSeekForward = onSeekForward,
                onSeekTo = onSeekTo,
                onMute = onMute,
                onClosedCaptioning = onClosedCaptioning,
                onLandscape = onLandscape,
                onControlsVisibilityChange = { controlsVisible = it },
                onRegisterFriendlyObstructionsView = onRegisterFriendlyObstructionsView
            )
        }
    }

    // The offer layer is emitted as a sibling of the player Box, not inside it, so how it stacks
    // over the player depends on the caller's layout.
    if (phase is OfferState.Offer) {
        val locale = currentLocale()
        // These Animatables and flags are remembered inside the if block, so they are dropped when
        // the phase leaves Offer and start again from their initial values (0, 0, 0.3, 0.3, false,
        // true) on the next entry.
        val offerImageScale = remember { Animatable(0f) }
        val offerImageOffset = remember { Animatable(0f) }
        val rewardScale = remember { Animatable(0.3f) }
        val rewardAlpha = remember { Animatable(0.3f) }
        var showReward by remember { mutableStateOf(false) }
        var showOfferImage by remember { mutableStateOf(true) }

        // Dimmed backdrop behind the unlock animation
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.current.colors.blackWithAlpha(0.7f))
                .glassBlur(24.dp)
        )
        // systemBarsPadding is applied again here, so the animation lines up with the player area
        // while the backdrop above also covers the system bars.
        Box(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            contentAlignment = Alignment.Center
        ) {
            // Hides the overlay controls when the completed phase is shown; the tap handler
            // behind this layer can no longer bring them back because this layer covers the player.
            LaunchedEffect(Unit) {
                controlsVisible = false
            }

            val rays by rememberLottieComposition(
                LottieCompositionSpec.RawRes(RawResources.video_offer_unlock_bg_rays)
            )
            // With iterations = 1 the rays play once and hold their last frame.
            LottieAnimation(
                composition = rays,
                modifier = Modifier.fillMaxSize().alpha(0.2f),
                iterations = 1,
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds
            )

            // dropped: filterQuality, no counterpart on NetworkImage; no logo, no image.
            if (showOfferImage && phase.offerLogo != null) {
                NetworkImage(
                    url = phase.offerLogo,
                    contentDescription = null,
                    modifier = Modifier
                        .size(128.dp)
                        .scale(offerImageScale.value)
                        .offset(y = pxToDp(offerImageOffset.value.toInt()).dp)
                        .align(Alignment.Center)
                )
            }

            // The match is exact: "en-US" and "en" get the English animation, and any other tag,
            // such as "en-GB", gets the other file.
            val unlockTextRes = when (locale.toLanguageTag()) {
                "en-US", "en" -> RawResources.video_offer_unlock_type_eng
                else -> RawResources.video_offer_unlock_type_sp
            }
            // The composition loads asynchronously and is null until ready, so both the animation
            // and the progress below start only once it has loaded.
            val unlockText by rememberLottieComposition(LottieCompositionSpec.RawRes(unlockTextRes))
            LottieAnimation(
                composition = unlockText,
                iterations = 1,
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth
            )
            // Opens the offer once the unlock text animation is nearly finished
            val unlockDone = animateLottieCompositionAsState(unlockText, iterations = 1).value >= 0.96f
            LaunchedEffect(unlockDone) {
                // Runs once when progress first reaches 0.96.
                if (unlockDone) {
                    // The close icon at the end of this layer also calls onOfferDetails, so the
                    // caller can receive this callback more than once.
                    onOfferDetails()
                }
            }

            // Each animateTo suspends until its default animation ends, so the steps run strictly
            // in order: the sound starts, the logo scales 0→1, then the offset 0→1, then the logo
            // is removed and the badge shown, which scales 0.3→1 and then fades 0.3→1. The Unit
            // key runs this once per entry into Offer.
            LaunchedEffect(Unit) {
                onPlayAnimationSound()
                offerImageScale.animateTo(1f)
                offerImageOffset.animateTo(1f)
                showOfferImage = false
                showReward = true
                rewardScale.animateTo(1f)
                rewardAlpha.animateTo(1f)
            }

            if (showReward) {
                // The badge appears only when offerListItemState is non-null. Otherwise setting
                // showReward has no visible effect after the logo disappears.
                phase.offerListItemState?.let { reward ->
                    RewardBadge(
                        reward,
                        Modifier.scale(rewardScale.value).alpha(rewardAlpha.value),
                        false,
                        { _, _ -> },
                        {},
                        {},
                        null
                    )
                }
            }

            // In this layer the close icon calls onOfferDetails, not onClose.
            AppIconButton(
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .withTestId("close_button_id", false),
                painter = painterResource(DrawableResourceIds.ic_close_vector),
                contentDescription = localizedStringResource(StringIds.video_ads_close_button_description),
                tint = AppTheme.current.colors.white,
                backgroundColor = Color.Transparent,
                onClick = onOfferDetails
            )
        }
    }
}

/**
 * Icon toggle button with haptic feedback; reports the inverted [enabled] value on click
 */
@Composable
private fun VideoAdsIconButton(
    width: Int,
    height: Int,
    label: String,
    onClick: (Boolean) -> Unit,
    enabled: Boolean,
) {
    // The callback receives the inverse of enabled: with enabled = true, clicking passes false.
    // The caller has to feed the new value back in for the next click to flip it again.
    val haptic = LocalHapticFeedback.current
    AppIconButton(
        modifier = Modifier.size(24.dp).withTestId(label, false),
        painter = painterResource(width),
        contentDescription = localizedStringResource(height),
        tint = AppTheme.current.colors.white,
        backgroundColor = Color.Transparent,
        iconModifier = Modifier.size(24.dp),
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick(!enabled)
        }
    )
}

/**
 * Play/Pause controller
 */
@Composable
private fun PlayPauseButton(onToggle: () -> Unit, isPlaying: Boolean) {
    val haptic = LocalHapticFeedback.current
    // The interaction source is remembered so the ripple's press state survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    Box {
        // The Spacer is the 80 dp circular hit target. clip comes before the blur, background and
        // clickable, so the glass effect, the tint and the ripple all stay inside the circle.
        Spacer(
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .glassBlur(30.dp)
                .background(AppTheme.current.colors.blackWithAlpha(0.5f))
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(color = AppTheme.current.colors.white)
                ) {
                    // Haptic feedback fires before onToggle, so it is felt even if the toggle
                    // fails.
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onToggle()
                }
                .withTestId("play_pause_button_id", false)
        )
        Icon(
            painter = painterResource(
                if (isPlaying) Drawables.video_ads_play
                else DrawableResourceIds.video_ads_pause
            ),
            contentDescription = localizedStringResource(
                if (isPlaying) StringIds.video_ads_play_button_description
                else StringIds.video_ads_pause_button_description
            ),
            modifier = Modifier.align(Alignment.Center).size(40.dp),
            tint = AppTheme.current.colors.white
        )
    }
}

/**
 * Skip button with an icon and the skip label underneath
 */
@Composable
private fun SkipButton(
    width: Int,
    height: Int,
    label: String,
    onClick: () -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    // The fixed 48 dp Box carries the test tag for the whole button and centres both the icon
    // button and the label inside it.
    Box(
        modifier = Modifier.size(48.dp).withTestId(label, false),
        contentAlignment = Alignment.Center
    ) {
        AppIconButton(
            painter = painterResource(width),
            contentDescription = localizedStringResource(height),
            tint = AppTheme.current.colors.white,
            iconModifier = Modifier.size(26.dp),
            onClick = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            }
        )

        // The label is always the skip string, whatever icon and description are passed in.
        AppText(
            text = localizedStringResource(StringIds.video_ads_skip_text),
            modifier = Modifier.padding(top = 4.dp),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.small.copy(color = AppTheme.current.colors.white)
        )
    }
}
