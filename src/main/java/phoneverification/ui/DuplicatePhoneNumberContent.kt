/*
 * Composes the duplicate phone number screen from a back handler, a lifecycle observer and a
 * bottom sheet. The back and try-again actions record their view event and then restart
 * verification. Contact support records its event, then gives the caller a support event built
 * from the view model's duplicatePhoneNumber. Dismissing the sheet calls onCloseBottomSheet
 * directly, without tracking.
 */
package phoneverification.ui

import androidx.compose.runtime.Composable
import app.activity.OfferNavigationBar
import app.lifecycle.SearchLoadingIndicator
import app.phoneauth.DuplicatePhoneBottomSheet
import app.temporal.ZendeskAction
import phoneverification.viewmodel.DuplicatePhoneTracker
import phoneverification.viewmodel.PhoneVerificationBaseViewModel

@Composable
fun DuplicatePhoneNumberContent(
    viewModel: DuplicatePhoneTracker,
    onRestartPhoneVerification: () -> Unit,
    onCloseBottomSheet: () -> Unit,
    onContactSupport: (ZendeskAction) -> Unit
) {
    // The trailing block records the back-pressed event before the restart callback runs.
    OfferNavigationBar {
        PhoneVerificationBaseViewModel.trackViewEvent(viewModel, "duplicate_phone_number_back_pressed")
        onRestartPhoneVerification()
    }

    // The observer is only a forwarder, so building it again on recomposition carries no state
    // across.
    SearchLoadingIndicator(observer = DuplicatePhoneLifecycleObserver(viewModel))

    // Bottom sheet to show when duplicate phone number is detected
    DuplicatePhoneBottomSheet(
        onDismiss = onCloseBottomSheet,
        onTryAgain = {
            PhoneVerificationBaseViewModel.trackViewEvent(viewModel, "duplicate_phone_number_try_again_cta")
            onRestartPhoneVerification()
        },
        onContactSupport = {
            PhoneVerificationBaseViewModel.trackViewEvent(viewModel, "duplicate_phone_number_contact_support_cta")
            onContactSupport.invoke(viewModel.createSupportTicketEvent(viewModel.duplicatePhoneNumber))
        }
    )
}
