/*
 * Shows the phone-number update sheet for a launch source. It gets an UpdatePhoneViewModel built
 * from that source and passes it to UpdatePhoneNumberSheet. A successful update goes to
 * VerifyPhoneCallbackAction on the same nav controller, and the two error callbacks open the
 * generic AppUiHelper sheets.
 */
package app.phoneverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation4.GlobalBottomSheetState
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.diagnostics.AppUiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.phoneauth.UpdatePhoneNumberSheet
import phoneverification.viewmodel.UpdatePhoneViewModel

@Composable
fun PhoneVerificationComposable(
    launchSource: PhoneVerificationLaunchSource,
    navController: NavHostController,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    state: GlobalBottomSheetState
) {
    // The assisted factory runs only when this back-stack entry has no view model yet, so a later
    // launchSource is ignored until the entry is recreated.
    val viewModel = hiltViewModel<UpdatePhoneViewModel, UpdatePhoneViewModel.Factory> { factory ->
        factory.create(launchSource)
    }
    UpdatePhoneNumberSheet(
        viewModel = viewModel,
        onShowConnectionError = AppUiHelper::showGenericConnectionErrorBottomSheet,
        onShowServerError = AppUiHelper::showGenericServerErrorBottomSheet,
        onPhoneNumberUpdateSuccess = VerifyPhoneCallbackAction(
            navController = navController
        ),
        onDismiss = {
            keyboardController?.hide()
            scope.launch {
                state.hide()
            }
        },
        onClose = {
            keyboardController?.hide()
            scope.launch {
                state.hide()
            }
        },
    )
}
