package app.auth.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation4.SelectionBottomSheet
import app.resources4.StringIds
import com.eldatra.user.data.api.models.User
import onboarding2.OnboardingAboutViewModel
import ui.strings.LocaleStrings

/**
 * Composable body for the gender selection sheet, which reads and writes the view model owned by
 * the enclosing destination.
 */
class GenderSelectionScreen(
    @JvmField val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: ColumnScope, backStackEntry: NavBackStackEntry) {
        // The view model is shared with the parent graph, so it is resolved from the parent's back stack entry.
        // The parent entry is looked up again only when the back stack entry changes.
        val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(backStackEntry.destination.parent!!.id) }
        // Because the owner is the parent entry, sibling destinations in the same graph get the
        // same view model instance.
        val viewModel: OnboardingAboutViewModel = hiltViewModel(parentEntry)
        // Observes the selected gender as state, so the sheet recomposes with the current
        // selection when it changes.
        val selectedGender by viewModel.selectedGender.collectAsStateWithLifecycle()
        SelectionBottomSheet(
            optionTitleText = LocaleStrings.stringResource(StringIds.pc_choose_field_gender),
            optionsList = User.Gender.values().toList(),
            selectedOption = selectedGender,
            onItemSelected = viewModel::onGenderSelected,
            onClose = navController::navigateUp,
            labelFunction = viewModel::genderToString,
        )
    }
}
