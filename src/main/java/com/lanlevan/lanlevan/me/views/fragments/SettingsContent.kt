package com.lanlevan.lanlevan.me.views.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.account.settings.SettingsRoute
import app.me.navigation.NavigateToLanguageSelectionAction
import app.me.navigation.NavigateToWelroNorAction
import app.offers3.SettingsIntentLauncher

/**
 * SettingsFragment's content: the settings screen over the fragment's view model, as the Me tab's settings route shows it
 * (NavHostDestinationContent): back pops the fragment's nav controller; the photo picker is the fragment's registered
 * launcher; language and SMS preferences open on the fragment's controller.
 * Written (the compiled content lambda SettingsFragment builds exists nowhere); [content] is what the fragment sets.
 */
class SettingsContent(private val fragment: SettingsFragment, private val view: ComposeView) {
    /**
     * The nav controller is fetched when the content composes, so the fragment must sit in a nav
     * host by then. Back, language and SMS actions all share that one controller.
     */
    val content: @Composable () -> Unit = {
        val navController = fragment.findNavController()
        SettingsRoute(
            viewModel = fragment.viewModel.value,
            goBackAction = { navController.popBackStack() },
            imagePickerIntentLauncher = SettingsIntentLauncher(view.context, fragment.resultLauncher),
            navigateToLanguageSelectionAction = NavigateToLanguageSelectionAction(navController),
            navigateToWelroNorAction = NavigateToWelroNorAction(navController),
        )
    }
}
