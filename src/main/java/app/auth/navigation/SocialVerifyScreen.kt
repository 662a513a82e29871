/*
 * Renders the duplicate phone number error screen with its view model and arguments taken from the
 * parent graph's back stack entry. It reads the submitted phone number and launch source name from
 * that entry, creates a DuplicatePhoneTracker through Hilt with a creation callback, and passes it
 * along with help, back and support callbacks to PhoneNumberErrorContent.
 */
package app.auth.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.phoneverification.ui.CreateDuplicatePhoneTracker
import phoneverification.ui.PhoneNumberErrorContent
import phoneverification.viewmodel.DuplicatePhoneTracker
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

class SocialVerifyScreen(
  val onBack: NavigateToMainActivityAction,
  val navigator: NavHostController,
) {

  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    // The view model and the arguments both belong to the parent graph's entry.
    val parentId = backStackEntry.destination.parent!!.id
    // Remembering per backStackEntry keeps the same parent entry across recompositions;
    // getBackStackEntry throws IllegalArgumentException if the parent graph is not on the back
    // stack.
    val viewModelEntry = remember(backStackEntry) { navigator.getBackStackEntry(parentId) }
    val graphEntry = remember(backStackEntry) { navigator.getBackStackEntry(backStackEntry.destination.parent!!.id) }
    val submittedPhoneNumber: String = requireNotNull(graphEntry.arguments?.getString("submittedPhoneNumber")) {
      "Expected submittedPhoneNumber. Please use SocialVerifyGraph.build()."
    }
    val launchSourceKey: String = requireNotNull(graphEntry.arguments?.getString("launchSource")) {
      "Pass in launch source key"
    }
    // valueOf throws IllegalArgumentException for a name that is not a
    // PhoneVerificationLaunchSource constant.
    val launchSource = requireNotNull(PhoneVerificationLaunchSource.valueOf(launchSourceKey)) {
      "Pass in launch source"
    }
    // Keyed on both values, so the callback is rebuilt only when the launch source or the phone
    // number changes.
    val creationCallback = remember(launchSource, submittedPhoneNumber) { CreateDuplicatePhoneTracker(launchSource, submittedPhoneNumber) }
    // With the parent entry as owner, the view model lives as long as that graph's entry stays on
    // the back stack.
    val viewModel = hiltViewModel<DuplicatePhoneTracker, DuplicatePhoneTracker.DuplicatePhoneTrackerFactory>(viewModelEntry, creationCallback = creationCallback)
    PhoneNumberErrorContent(
      viewModel,
      NavigateToHelp(navigator),
      onBack,
      PostContactSupportEvent,
    )
  }
}
