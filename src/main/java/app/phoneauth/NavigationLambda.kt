/*
 * A single function object does one of two jobs, chosen by kind. With kind 0 it takes a new value
 * from the code field: it clears an earlier verification error on the view model, then passes the
 * value to the form state. With any other kind it registers two routes on a NavGraphBuilder: the
 * verify-phone screen as a composable destination and the verification help as a bottom-sheet
 * destination, both sharing one NavController.
 */
package app.phoneauth

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.environment.DataState
import app.navigation.bottomsheet.bottomSheetComposable
import app.navigation.content.VerifyPhoneDestinationContent
import app.navigation.destinations.Destination
import app.navigation.destinations.PhoneVerificationHelpContent
import phoneverification.viewmodel.PhoneVerificationViewModel
import app.ui.state2.TextFieldState

class NavigationLambda(
    val kind: Int,
    val owner: Any,
    val callback: Any,
) : Function1<Any, Unit> {

    /**
     * arg, owner and callback are untyped. They must match kind, or the first cast fails with a
     * ClassCastException.
     */
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val value = arg as TextFieldValue
                val viewModel = owner as PhoneVerificationViewModel
                // Typing a new code clears a previous verification error
                if (viewModel.verifyStatus() is DataState.Error) {
                    viewModel.clearVerifyStatus()
                }
                (callback as TextFieldState).onValueChange(value)
            }

            else -> {
                val navGraphBuilder = arg as NavGraphBuilder
                val verifyRoute = Destination.VerifyPhone.route
                val navController = owner as NavController
                val verifyContent = VerifyPhoneDestinationContent(1, navController, callback as () -> Unit)
                navGraphBuilder.composable(
                    route = verifyRoute,
                    content = composableLambdaInstance(-1647556009, true, verifyContent),
                )
                val helpRoute = Destination.PhoneVerificationHelp.route
                val helpContent = PhoneVerificationHelpContent(navController)
                navGraphBuilder.bottomSheetComposable(
                    route = helpRoute,
                    content = composableLambdaInstance(1977897843, true, helpContent),
                )
            }
        }
    }
}
