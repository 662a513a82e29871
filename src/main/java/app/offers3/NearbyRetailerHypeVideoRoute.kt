package app.offers3

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dorvalio.NearbyRetailerHypeVideoViewModel
import app.retailer.navigation.PopBackStackAction
import components.SearchLoadingIndicator
import components.SnackbarHost
import video.ExoPlayerContent

@Composable
fun NearbyRetailerHypeVideoRoute(onVideoFinished: PopBackStackAction) {
  val viewModel: NearbyRetailerHypeVideoViewModel = hiltViewModel()
  // State collection stops while the screen's lifecycle is below started.
  val playbackState = viewModel.uiStateFlow.collectAsStateWithLifecycle()

  // Back presses are consumed and ignored while this screen is shown.
  BackHandler(onBack = EmptyUnitLambda())
  // The observer wires this screen's lifecycle to the player.
  SnackbarHost(lifecycleEventEffect = HypeVideoLifecycleObserver(viewModel))
  SearchLoadingIndicator()

  // Leave the screen once the video has finished or cannot be played.
  LaunchedEffect(playbackState.value) { HypeVideoFinishedCheck(onVideoFinished, playbackState)() }
  // Nothing is drawn until the player exists; the route recomposes when it appears.
  val player = viewModel.player ?: return
  ExoPlayerContent(playbackState = playbackState.value, player = player)
}
