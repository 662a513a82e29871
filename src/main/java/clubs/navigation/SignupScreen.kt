/*
 * Hosts the clubs signup flow in a bottom-sheet navigation host. The opt-in screen is the start
 * destination, and its error callback pushes an error bottom sheet over it. Closing that sheet
 * pops back to the opt-in screen, while the caller's callbacks handle the opt-in, legal-text, date
 * and checkbox events.
 */
package clubs.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.article.ui.OptInScreen
import app.connectivity.ConnectionListener
import app.error3.ErrorContentProvider
import app.home.bottomnav.BottomSheetNavHost
import app.resources4.StringIds
import app.ui.error.ErrorBottomSheetWithContent
import clubs.signup2.ClubsSignupState
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import dismiss.DismissHandler

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
internal fun SignupContent(
  state: ClubsSignupState?,
  onOptIn: () -> Unit,
  onBackClick: () -> Unit,
  onLegalTextClick: (String, String) -> Unit,
  onEnrolled: () -> Unit,
  onDatePickerShown: () -> Unit,
  onDateSaved: (String, Int, Int, Int) -> Unit,
  onCheckboxToggled: (String, Boolean) -> Unit,
  onErrorConsumed: () -> Unit,
  onReload: () -> Unit,
) {
  // The controller is remembered here instead of being passed in, so the signup back stack exists
  // only while this composable stays in composition.
  val navController: NavHostController = rememberNavController()
  BottomSheetNavHost(navController, "clubs/signup_init") {
    composable("clubs/signup_init") {
      OptInScreen(
        state = state,
        onOptIn = onOptIn,
        onBackClick = onBackClick,
        onLegalTextClick = onLegalTextClick,
        onEnrolled = onEnrolled,
        onError = { navController.navigate("clubs/signup_error") },
        onDatePickerShown = onDatePickerShown,
        onDateSaved = onDateSaved,
        onCheckboxToggled = onCheckboxToggled,
        onReload = onReload
      )
    }
    // Dismissing the sheet reports onErrorConsumed to the caller, while the close action only pops
    // the sheet.
    bottomSheet("clubs/signup_error") {
      // Connectivity is read when the sheet composes. When offline, the connection error content
      // is shown with its button replaced by StringIds.fetch_ok; otherwise the generic error
      // content is shown.
      val isConnected = ConnectionListener.isNetworkAvailable
      DismissHandler(onClick = { onErrorConsumed() })
      ErrorBottomSheetWithContent(
        contentProvider = if (isConnected)
          ErrorContentProvider.genericError
        else
          ErrorContentProvider.connectionError.copy(
            button = StringIds.fetch_ok
          ),
        onClose = { navController.popBackStack() }
      )
    }
  }
}
