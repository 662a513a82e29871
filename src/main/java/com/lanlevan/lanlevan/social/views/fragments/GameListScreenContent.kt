/*
 * Builds the game list screen inside a Scaffold whose app bar navigates back, and passes
 * GameListScreen its state and callbacks. The games view model's UI state is collected with
 * lifecycle awareness inside the content box, so the list recomposes on each emitted state.
 * Through NavigationHelper, the callbacks go to game detail, the help center and play settings.
 * Other callbacks ask the view model to refresh and pass lifecycle events on to it. The list view
 * model supplies the source value passed last.
 */
package com.lanlevan.lanlevan.social.views.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.appbar.AppBar
import catalog.CatalogPlacement
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.SocialNavDirections
import app.hilt.YourGamesTitleComposables
import social.ui2.GameListScreen
import app.ui.util.NavigationHelper
import app.navigation.MainTabNavigator
import app.ui.appbar.appBarStyle
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack

@Composable
fun GameListScreenContent(fragment: GameListFragment) {
    // The Scaffold reserves space for the top bar and hands the resulting padding to the content
    // lambda, which applies it to the box.
    Scaffold(
        topBar = {
            // The built AppBar's title form; dropped: zoomConfig (ZoomConfig exists nowhere, no counterpart).
            AppBar(
                title = YourGamesTitleComposables.yourGamesTitleContent,
                style = appBarStyle(showBackButton = true),
                backgroundColor = MaterialTheme.colors.surface,
                navigationIcon = {
                    IconButton(onClick = {
                        fragment.findNavController()
                            .navigateUp()
                    }) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
                },
                actions = {},
            )
        },
        content = { contentPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
            ) {
                // Collection pauses while the composition's lifecycle owner is below STARTED,
                // which is the default for collectAsStateWithLifecycle.
                val state = fragment.gamesViewModel.value.uiState.collectAsStateWithLifecycle()
                    .value
                // The arguments are positional: open detail, open catalog, help center, refresh,
                // lifecycle handler and source. Their order must match GameListScreen's
                // parameters.
                GameListScreen(
                    state,
                    { appId: String ->
                        NavigationHelper.navigate(
                            fragment.findNavController(),
                            SocialNavDirections.toSocialGameDetail(
                                appId,
                                "game_list",
                            ),
                            MainTabNavigator.slideRightOptions,
                        )
                    },
                    {
                        // openCatalog receives the activity, a placement and a trailing lambda
                        // that navigates to play settings. openCatalog decides when or whether
                        // that lambda runs.
                        fragment.gamesViewModel.value.openCatalog(
                            fragment.requireActivity(),
                            CatalogPlacement.PLACEMENT_PRIVONOR_GAMES,
                        ) {
                            // Uses slideUpOptions, unlike the slide-right transitions of the other
                            // destinations here.
                            NavigationHelper.navigate(
                                fragment.findNavController(),
                                ActionOnlyNavDirections(R.id.action_global_play_settings_fragment),
                                MainTabNavigator.slideUpOptions,
                            )
                        }
                    },
                    { supportCategory: String ->
                        NavigationHelper.navigate(
                            fragment.findNavController(),
                            NavGraphMainDirections.helpCenterComposeAction(supportCategory),
                            MainTabNavigator.slideRightOptions,
                        )
                    },
                    {
                        // The list's refresh request, which passes true to refreshGames.
                        fragment.gamesViewModel.value.refreshGames(true)
                    },
                    fragment.gamesViewModel.value::onLifecycleChangedEvent,
                    fragment.listViewModel.value.source,
                )
            }
        },
    )
}
