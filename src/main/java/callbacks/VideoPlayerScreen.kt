package callbacks

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.video.ui.VideoPlayerContent
import app.offer.ui.OfferNavigationBar
import app.common.android.findActivity
import pz.SearchLoadingIndicator
import pz.ViewModelEventChannel
import videoads.VideoAdEvent
import videoads.viewmodels.VideoAdPlayerViewModel
import videoads.viewmodels.Args

/**
 * Composable that shows a video ad player.
 *
 * @param videoId ID of the video to display.
 * @param mediaId Optional media identifier passed to the view model.
 * @param viewModel Optional external [VideoAdPlayerViewModel]. If not provided, a new one will be created.
 * @param onManualNavigation Called if user navigates manually within player features.
 * @param onBrandClick Called when user clicks on a brand related to the video.
 * @param onOfferClick Called when user clicks on an associated offer.
 * @param onBundleNavigation Called to complete a navigation that carries a [Bundle].
 * @param onDeeplink Called when a deeplink is triggered within the video experience.
 * @param onClose Called when the video player is closed.
 * @param onBackPress Called when the user navigates back from the video player.
 */
@Composable
fun VideoPlayerScreen(
    videoId: String,
    mediaId: String? = null,
    viewModel: VideoAdPlayerViewModel = hiltViewModel<VideoAdPlayerViewModel, VideoAdPlayerViewModel.Factory>(
        creationCallback = { factory ->
            factory.create(Args(videoId, mediaId))
        }
    ),
    onManualNavigation: () -> Unit = {},
    onBrandClick: (String) -> Unit = {},
    onOfferClick: (String) -> Unit = {},
    onBundleNavigation: (Bundle) -> Unit = {},
    onDeeplink: (String) -> Unit = {},
    onClose: () -> Unit,
    onBackPress: () -> Unit
) {
    // dropped: injectSideEffects(), no counterpart (exists nowhere; it takes nothing and gives nothing).
    val context = LocalContext.current
    val activity = context.findActivity()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.STARTED)
    val onCloseCallback by rememberUpdatedState(newValue = onClose)
    // Starts at NoEvent, which the event handler below ignores.
    val navigationEvent = viewModel.offerStateFlow.collectAsStateWithLifecycle(initialValue = VideoAdEvent.NoEvent).value
    val view = LocalView.current

    // Built anew on every recomposition, with the uiState of that pass.
    val viewLifecycleObserver =
        ViewLifecycleObserver(viewModel, view, activity, uiState)

    SearchLoadingIndicator(
        lifecycleObserver = viewLifecycleObserver,
    )

    // Closing from the bar tracks a skip and stops playback before the back event is set, so
    // BackNavigation runs on a stopped player.
    // dropped: trackSkippedEvent, no counterpart on the view model; stopPlayback -> releasePlayer.
    OfferNavigationBar(
        navigateUp = {
            viewModel.releasePlayer()
            viewModel.offerStateFlow.value = VideoAdEvent.BackNavigation
        }
    )

    // The view model's setters take the new value: the toggles pass the opposite of the current state.
    // dropped: onSeekForward/onSeekBackward/onSeekTo, no counterpart on the view model.
    VideoPlayerContent(
        state = uiState,
        onTogglePlayback = { viewModel.setPlaybackPaused(!uiState.playerControllerState.isPaused) },
        onMute = { viewModel.setMuted(!uiState.playerControllerState.isMuted) },
        onSeekForward = {},
        onSeekBackward = {},
        onSeekTo = {},
        onClosedCaptioning = { viewModel.setCaptionsEnabled(!uiState.playerControllerState.captionsEnabled) },
        onLandscape = {
            val isFullScreen = !uiState.playerControllerState.isFullScreen
            if (activity != null) {
                // The orientation is requested before the view model is told, and nothing happens
                // at all when there is no activity.
                if (isFullScreen) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                viewModel.onFullScreenChanged(isFullScreen)
            }
        },
        onOfferDetails = viewModel::updateOfferState,
        onPlayAnimationSound = viewModel::playUnlockRewardSound,
        onError = { viewModel.prepareAndPlay(view) },
        onClose = {
            viewModel.releasePlayer()
            viewModel.offerStateFlow.value = VideoAdEvent.BackNavigation
        },
        onRegisterFriendlyObstructionsView = viewModel.adSessionManager::addFriendlyObstruction
    )


    // Every event leaves full screen before its callback runs, so the next screen opens in
    // portrait.
    ViewModelEventChannel(event = navigationEvent) {
        when (navigationEvent) {
            is VideoAdEvent.VideoEnded -> {
                // onCloseCallback comes from rememberUpdatedState, so the latest onClose is called
                // even when the handler was made earlier.
                exitFullScreenAndRun(activity, onCloseCallback)
            }

            is VideoAdEvent.ManualNavigation -> {
                exitFullScreenAndRun(activity, onManualNavigation)
            }

            is VideoAdEvent.ToBrands -> {
                exitFullScreenAndRun(activity) { onBrandClick(navigationEvent.brandId) }
            }

            is VideoAdEvent.ToOffer -> {
                exitFullScreenAndRun(activity) { onOfferClick(navigationEvent.offerId) }
            }

            is VideoAdEvent.ToFetchPlay -> {
                exitFullScreenAndRun(activity) { onBundleNavigation(navigationEvent.navBundle) }
            }

            is VideoAdEvent.ToDeeplink -> {
                exitFullScreenAndRun(activity) { onDeeplink(navigationEvent.deeplink) }
            }

            is VideoAdEvent.BackNavigation -> {
                exitFullScreenAndRun(activity, onBackPress)
            }

            else -> {}
        }
        // Resetting to NoEvent after handling stops the same navigation event from being handled
        // twice; it runs for unmatched events as well.
        viewModel.offerStateFlow.value = VideoAdEvent.NoEvent
    }
}

/** Switches the activity back to portrait if it is in landscape, then runs [action]. */
fun exitFullScreenAndRun(activity: Activity?, action: () -> Unit) {
    // Portrait is requested only when the activity last asked for landscape; any other requested
    // orientation is left as it is.
    if (activity != null && activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    // The action runs in every case, including when the activity is null.
    action()
}
