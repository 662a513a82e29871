/*
 * Renders the social game detail screen for a fragment by wiring the game view model's UI state
 * and the navigation and launch callbacks into SocialScreen. On first composition it loads the
 * game for the detail view model's appId with the flag false. The retry callback repeats the load
 * with the flag true. The state flow is collected with lifecycle awareness, so the screen
 * recomposes on each emitted state. Launching a game tries the installed app, then a market
 * intent, then a web intent, and shows a toast if none of them starts.
 */
package com.lanlevan.lanlevan.social.views.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.SocialNavDirections
import social.ui2.SocialScreen
import com.lanlevan.lanlevan.R
import app.ui.util.NavigationHelper
import app.navigation.MainTabNavigator

@Composable
fun GameDetailScreenContent(fragment: GameDetailFragment) {
    // Keyed on Unit, so the load runs once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        fragment.gameViewModel.value.loadGame(fragment.detailViewModel.value.appId, false)
    }
    val state = fragment.gameViewModel.value.uiState.collectAsStateWithLifecycle()
        .value
    SocialScreen(
        state,
        { supportCategory: String? ->
            NavigationHelper.navigate(
                fragment.findNavController(),
                NavGraphMainDirections.helpCenterComposeAction(supportCategory),
                MainTabNavigator.slideRightOptions,
            )
        },
        { appId: String ->
            val launcher = fragment.externalAppLauncherUseCase
            // Requires the fragment to be attached, because requireActivity and requireContext
            // throw if it is not.
            val activity = fragment.requireActivity()
            val goToPlayStoreFailure = fragment.requireContext()
                .getString(R.string.go_to_play_store_failure)
            // Null when no installed package matches appId, which sends control straight to the
            // market attempt.
            val launchIntent: Intent? = activity.packageManager
                .getLaunchIntentForPackage(
                    appId
                )
            val errorReporter = launcher.errorReporter
            // Falls back from the app's launch intent to the market intent, then the web intent.
            run launchAttempt@{
                if (launchIntent != null) {
                    try {
                        activity.startActivity(launchIntent)
                        return@launchAttempt
                    } catch (e: ActivityNotFoundException) {
                        errorReporter.reportError(e, null)
                    }
                }
                val marketIntent = launcher.marketIntent(appId)
                // The resolveActivity check skips intents that no activity can handle, and the
                // catch still reports a start failure that gets past this check.
                if (marketIntent.resolveActivity(activity.packageManager) != null) {
                    try {
                        activity.startActivity(launcher.marketIntent(appId))
                        return@launchAttempt
                    } catch (e: ActivityNotFoundException) {
                        errorReporter.reportError(e, null)
                    }
                }
                val webIntent = launcher.webIntent(appId)
                if (webIntent.resolveActivity(activity.packageManager) != null) {
                    try {
                        activity.startActivity(launcher.webIntent(appId))
                        return@launchAttempt
                    } catch (e: ActivityNotFoundException) {
                        errorReporter.reportError(e, null)
                    }
                }
                // Reached only when every attempt either failed to resolve or threw.
                Toast.makeText(
                    activity, goToPlayStoreFailure,
                    Toast.LENGTH_SHORT,
                )
                    .show()
            }
        },
        fragment.findNavController()::navigateUp,
        {
            // Navigates to the game list with a slide-right transition.
            NavigationHelper.navigate(
                fragment.findNavController(),
                SocialNavDirections.toSocialGameList("game_landing"),
                MainTabNavigator.slideRightOptions,
            )
        },
        { appId: String ->
            NavigationHelper.navigate(
                fragment.findNavController(),
                SocialNavDirections.toSocialGameDetail(
                    appId,
                    "game_landing",
                ),
                MainTabNavigator.slideRightOptions,
            )
        },
        {
            // Reloads the same appId with the flag set to true, where the initial load passes
            // false.
            fragment.gameViewModel.value.loadGame(fragment.detailViewModel.value.appId, true)
        },
        fragment.detailViewModel.value.source,
    )
}
