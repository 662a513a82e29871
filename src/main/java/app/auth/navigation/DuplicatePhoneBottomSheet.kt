/*
 * Renders the duplicate-number error content inside a bottom sheet column. It reads the phone
 * number from the entry's own arguments and the launch source from the parent graph's entry,
 * builds a Hilt view model through an assisted factory callback, and wires help navigation and
 * support-ticket posting into PhoneNumberErrorContent.
 */
package app.auth.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.ui.PhoneNumberErrorContent
import app.phoneverification.ui.CreateDuplicatePhoneTracker
import phoneverification.viewmodel.DuplicatePhoneTracker

open class DuplicatePhoneBottomSheet(private val navController: NavController) {
    @Composable
    open operator fun invoke(columnScope: ColumnScope, backStackEntry: NavBackStackEntry) {
        // Throws IllegalArgumentException when the argument is absent, so any route leading here
        // must carry it.
        val duplicatePhoneNumber = requireNotNull(backStackEntry.arguments?.getString("duplicatePhoneNumber")) {
            "Expected duplicatePhoneNumber. Please use Duplicate.createRoute()."
        }.toString()
        // The launch source is an argument of the parent graph's back stack entry
        val parentEntry = remember(backStackEntry) {
            // The destination must sit inside a nested graph whose entry is still on the back
            // stack; otherwise the !! or getBackStackEntry throws.
            navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
        }
        // The stored string must match a PhoneVerificationLaunchSource constant name exactly, or
        // valueOf throws IllegalArgumentException.
        val launchSource = requireNotNull(
            requireNotNull(parentEntry.arguments?.getString("launchSource")) {
                "Pass in launch source key"
            }.let { PhoneVerificationLaunchSource.valueOf(it) }
        ) { "Pass in launch source" }
        // Keyed on both inputs so the same callback object is reused across recompositions until
        // either one changes.
        val creationCallback = remember(launchSource, duplicatePhoneNumber) {
            CreateDuplicatePhoneTracker(launchSource, duplicatePhoneNumber)
        }
        val viewModel = hiltViewModel<DuplicatePhoneTracker, DuplicatePhoneTracker.DuplicatePhoneTrackerFactory>(creationCallback = creationCallback)
        // The cast requires the controller given to the constructor to be a NavHostController, or
        // it throws ClassCastException.
        PhoneNumberErrorContent(
            viewModel,
            NavigateToHelp(navController as androidx.navigation.NavHostController),
            null,
            PostContactSupportEvent
        )
    }
}
