/*
 * Shows the play tab as a Compose SettingsScreen and wires its callbacks to navigation. The game
 * detail, game list and help center callbacks navigate through NavigationHelper with slide-right
 * options, and the first two tag their source as play_tab. Settings opens with slide-up options
 * instead. addNavigationOverlay adds a full-screen Compose view to the activity's main_overlay
 * layer. That view draws a glowing points animation only while the points chip state is a
 * GlowingChip, and it passes RemoveComposeViewAction as the callback for when the animation
 * finishes.
 */
package app.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import app.navigation.MainTabNavigator
import app.pointmenu.viewmodels.PointsChipViewModel
import app.social.friends.SettingsScreen
import ui.compose.GlowingPointsOverlay
import app.core.IntTable
import app.ui.state.GlowingChip
import app.ui.theme.AppTheme
import app.ui.util.NavigationHelper

import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.SocialNavDirections

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayFragment : ScreenFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The navigation lambdas look up the NavController from this ComposeView each time
            // they are invoked. onBackEvent instead binds navigateUp of the controller found when
            // the content composes.
            setContent {
                AppTheme {
                    // The two fragment callbacks are wrapped in remember, keyed on the fragment.
                    // Recomposition then reuses the same function references instead of creating
                    // new ones, which keeps these SettingsScreen parameters stable.
                    SettingsScreen(
                        onboarded = remember(this@PlayFragment) { this@PlayFragment::openSettings },
                        onAddRewardsShopOverlay = remember(this@PlayFragment) { this@PlayFragment::addNavigationOverlay },
                        onNavigateToGameDetail = { appId ->
                            NavigationHelper.navigate(
                                Navigation.findNavController(this@apply),
                                SocialNavDirections.toSocialGameDetail(
                                    appId = appId,
                                    source = "play_tab",
                                ),
                                MainTabNavigator.slideRightOptions,
                            )
                        },
                        onSeeAllGames = {
                            NavigationHelper.navigate(
                                Navigation.findNavController(this@apply),
                                SocialNavDirections.toSocialGameList(source = "play_tab"),
                                MainTabNavigator.slideRightOptions,
                            )
                        },
                        onNavigateToWebSupport = { supportCategory ->
                            NavigationHelper.navigate(
                                Navigation.findNavController(this@apply),
                                NavGraphMainDirections.helpCenterComposeAction(supportCategory),
                                MainTabNavigator.slideRightOptions,
                            )
                        },
                        onBackEvent = this@apply.findNavController()::navigateUp,
                    )
                }
            }
        }

        return composeView
    }

    /**
     * Navigates with the fragment's own NavController, using a global action id and slide-up
     * options rather than the slide-right options used by the other destinations.
     */
    private fun openSettings() {
        NavigationHelper.navigate(
            findNavController(),
            ActionOnlyNavDirections(R.id.action_global_play_settings_fragment),
            MainTabNavigator.slideUpOptions,
        )
    }

    private fun addNavigationOverlay() {
        // Runs on the main dispatcher because it creates and attaches views. It is tied to the
        // view lifecycle, so the job is cancelled if the view is destroyed first. It also returns
        // without doing anything if the fragment has no activity.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val mainActivity = (activity ?: return@launch)
            val overlay = mainActivity
                .requireViewById<FrameLayout>(R.id.main_overlay)
            val composeOverlayView = ComposeView(mainActivity).apply {
                setContent {
                    // The factory creates the view model with true as its only argument.
                    val pointsChipViewModel =
                        hiltViewModel<PointsChipViewModel, PointsChipViewModel.ViewModelFactory> { factory ->
                            factory.createViewModel(true)
                        }
                    val state by pointsChipViewModel.pointsChipState
                        .collectAsStateWithLifecycle()
                    // Copying the delegated state into a local lets the smart cast to GlowingChip
                    // apply. Any other state draws nothing, so the overlay view stays attached but
                    // empty.
                    val data = state
                    if (data is GlowingChip) {
                        GlowingPointsOverlay(
                            points = data.points,
                            onFinish = RemoveComposeViewAction(overlay, this@apply),
                        )
                    }
                }
            }

            overlay.addView(
                composeOverlayView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
            // Both elevation and translationZ are raised by the pixel equivalent of 200 dp, so the
            // overlay layer draws above sibling views with a lower z value.
            overlay.elevation = IntTable.dpToPx(200).toFloat()
            overlay.translationZ = IntTable.dpToPx(200).toFloat()
        }
    }
}
