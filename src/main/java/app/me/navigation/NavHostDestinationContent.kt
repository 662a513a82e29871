package app.me.navigation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.me.viewmodels.SettingsViewModel
import app.account.settings.SettingsRoute
import app.offers3.SettingsIntentLauncher

/**
 * Screen content for the settings destination, passed two controllers: one for the local host
 * stack and one for the outer fragment graph.
 * goBackAction is the local stack's pop; dropped: navigateToBcSettingsScreenAction (NavigateToBcSettingsScreenAction
 * and its screen exist nowhere, no counterpart).
 */
internal class NavHostDestinationContent(
    private val navController: NavHostController,
    private val fragmentNavController: NavController
) {
    @Composable operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val viewModel: SettingsViewModel = hiltViewModel()
        val context = LocalContext.current
        // The picker result, which may be null if the user cancels, goes straight to the view
        // model as the new profile photo.
        val imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> = rememberLauncherForActivityResult(
            contract = PickVisualMedia(),
            onResult = viewModel::setNewProfilePhoto
        )

        SettingsRoute(
            viewModel = viewModel,
            goBackAction = { navController.popBackStack() },
            imagePickerIntentLauncher = SettingsIntentLauncher(context, imagePickerLauncher),
            navigateToLanguageSelectionAction = NavigateToLanguageSelectionAction(fragmentNavController),
            navigateToWelroNorAction = NavigateToWelroNorAction(fragmentNavController),
        )
    }
}
