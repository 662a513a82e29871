/*
 * Acts on the view model's current navigation action. ManualNavigation copies fadeToBlack and
 * showOverlay into the two flags that FetchPlayContent reads. FetchPlayNavigation opens the social
 * fragment with the action's bundle. NoNavigation does nothing. In every case uiState is then set
 * back to NoNavigation, so each action is acted on once.
 */
package com.lanlevan.lanlevan.videoads.views.fragments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.R
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import videoads.NavigationAction

/**
 * State handler for navigation actions.
 * Handles navigation actions from the view model.
 */
class FetchPlayStateHandler(
    private val fragment: FetchPlayVideoFragment,
    private val state: State<NavigationAction>,
    private val firstFlag: MutableState<Boolean>,
    private val secondFlag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val currentState = state.value
        
        when (currentState) {
            is NavigationAction.ManualNavigation -> {
                firstFlag.value = currentState.fadeToBlack
                secondFlag.value = currentState.showOverlay
            }
            is NavigationAction.FetchPlayNavigation -> {
                // Uses a slide-right transition, and popUpTo discover_fragment with inclusive
                // false keeps discover on the back stack while clearing the screens above it.
                fragment.findNavController().navigate(
                    R.id.action_global_socialFragment,
                    currentState.navBundle,
                    NavigationHelper.navOptions(MainTabNavigator.slideRightOptions).apply {
                        setPopUpTo(R.id.discover_fragment, false)
                    }.build(),
                )
            }
            is NavigationAction.NoNavigation -> {
            }
        }
        // Reset navigation after handling
        FetchPlayVideoFragment.getViewModel(fragment).uiState.value = NavigationAction.NoNavigation
    }
}
