/*
 * Renders a top app bar whose trailing row can show a play chip and a points chip. TopBarScreen
 * obtains the two chip view models and collects their flows into Compose state. It passes plain
 * values and callbacks to PlayTopBar, which only lays them out. Clicking the play chip first
 * reports to the points view model, then posts a navigation event on the default EventBus. By
 * default, navigating up also posts an event rather than calling navigation directly.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.bones2.appbar.BonesAppBar
import app.bones2.appbar.BonesAppBarColors
import app.bones2.appbar.bonesAppBarColors
import app.bones2.theme.BonesTheme
import app.common.android.findActivity
import app.events4.PerformNavigationDirectionsEvent
import app.home.FeedSource
import app.navigation.NavigateUpEvent
import app.play.ui.PlayChip
import app.play.viewmodels.PlayChipViewModel
import app.pointmenu.ui.PointsChip
import app.pointmenu.viewmodels.PointsChipViewModel
import app.receipts.ReceiptDataState
import app.social.viewmodels.PointsViewState
import app.ui.testing.withTestTag
import app.ui.theme.AppTheme
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.NavGraphMainDirections
import org.greenrobot.eventbus.EventBus

/**
 * App bar with the caller's actions followed by the optional play chip and points chip.
 */
@Composable
fun PlayTopBar(
    pointsState: PointsViewState,
    receiptData: ReceiptDataState,
    title: @Composable () -> Unit,
    modifier: Modifier,
    colors: BonesAppBarColors,
    containerColor: Color,
    elevation: Dp,
    navigationIcon: (@Composable () -> Unit)?,
    actions: @Composable RowScope.() -> Unit,
    onNavigate: () -> Unit,
    onPlay: () -> Unit,
    onPointsClick: () -> Unit,
    showPoints: Boolean,
    playState: Boolean?,
) {
    AppTheme(null, null) {
        // Arguments are passed by position, so reordering them here or in BonesAppBar's parameters
        // changes which slot each one lands in.
        BonesAppBar(
            title,
            modifier,
            colors,
            containerColor,
            elevation,
            navigationIcon,
            {
                // The caller's actions are emitted first, so the chips always end up at the
                // trailing end of the row.
                actions()
                // Only true shows the chip; both false and null hide it.
                if (playState == true) {
                    PlayChip(
                        receiptData,
                        Modifier.padding(end = 8.dp).withTestTag("fetch_play_cta", false),
                        onPlay
                    )
                }
                // This depends only on the showPoints flag, independent of playState, so either
                // chip can appear without the other.
                if (showPoints) {
                    PointsChip(
                        pointsState,
                        Modifier.padding(end = 4.dp).withTestTag("points_menu_cta", false),
                        onPointsClick
                    )
                }
            },
            onNavigate
        )
    }
}

/**
 * This is the stateful entry point. It must be composed under a FragmentActivity or a
 * ViewModelStoreOwner, because the `!!` in both view model defaults throws if neither is found.
 * The default onPointsClick does nothing.
 */
@Composable
fun TopBarScreen(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    // View models are scoped to the hosting activity when there is one
    pointsViewModel: PointsChipViewModel = hiltViewModel<PointsChipViewModel, PointsChipViewModel.ViewModelFactory>(
        viewModelStoreOwner = (LocalContext.current.findActivity() as? FragmentActivity)
            ?: LocalViewModelStoreOwner.current!!,
        creationCallback = { factory -> factory.create(false) }
    ),
    playViewModel: PlayChipViewModel = hiltViewModel(
        viewModelStoreOwner = (LocalContext.current.findActivity() as? FragmentActivity)
            ?: LocalViewModelStoreOwner.current!!
    ),
    showPoints: Boolean = true,
    colors: BonesAppBarColors = bonesAppBarColors(),
    containerColor: Color = BonesTheme.colors.background,
    elevation: Dp = 0.dp,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    onNavigate: () -> Unit = { EventBus.getDefault().post(NavigateUpEvent()) },
    onPointsClick: () -> Unit = {},
) {
    val analyticsSource = FeedSource.TOP_NAV_CHIP
    // The order matters: the click is recorded with TOP_NAV_CHIP as its source before the
    // navigation to the social PLAY area is posted.
    val onPlay = {
        pointsViewModel.onPlayChipClicked(analyticsSource)

        EventBus.getDefault().post(
            PerformNavigationDirectionsEvent(
                NavGraphMainDirections.actionGlobalSocial(SocialAreas.PLAY)
            )
        )
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is active, and each new value
    // recomposes the bar.
    val pointsState by pointsViewModel.pointsState.collectAsStateWithLifecycle()
    val receiptData by playViewModel.receiptData.collectAsStateWithLifecycle()
    // The value can be null, and PlayTopBar treats null the same as false.
    val playState by playViewModel.playState.collectAsStateWithLifecycle()
    // Named arguments keep this call correct even though PlayTopBar's parameter order differs from
    // TopBarScreen's.
    PlayTopBar(
        pointsState = pointsState,
        receiptData = receiptData,
        title = title,
        modifier = modifier,
        colors = colors,
        containerColor = containerColor,
        elevation = elevation,
        navigationIcon = navigationIcon,
        actions = actions,
        onNavigate = onNavigate,
        onPlay = onPlay,
        onPointsClick = onPointsClick,
        showPoints = showPoints,
        playState = playState,
    )
}
