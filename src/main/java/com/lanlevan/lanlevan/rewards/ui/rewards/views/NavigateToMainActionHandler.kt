/*
 * Invokable handler that, when called with no arguments, navigates the ComposeView's nav
 * controller along lorriTecEmptyAction using the shared slide-right options.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.ui.platform.ComposeView
import com.lanlevan.lanlevan.NavGraphMainDirections
import androidx.navigation.findNavController
import app.ui.util.NavigationHelper
import app.navigation.MainTabNavigator

class NavigateToMainActionHandler(private val view: ComposeView) : () -> Unit {
    /**
     * The nav controller is looked up from the view on every call, not when the handler is built.
     */
    override fun invoke() {
        NavigationHelper.navigate(
            view.findNavController(),
            NavGraphMainDirections.lorriTecEmptyAction(),
            MainTabNavigator.slideRightOptions
        )
    }
}
