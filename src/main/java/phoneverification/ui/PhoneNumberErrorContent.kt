package phoneverification.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.phoneauth.DuplicatePhoneBottomSheet
import app.temporal.ZendeskAction
import app.ui.effects.ScreenLifecycleEffect
import phoneverification.viewmodel.DuplicatePhoneTracker
import phoneverification.viewmodel.PhoneVerificationBaseViewModel.Companion.trackViewEvent

/**
 * Error screen for a phone number. The back, restart and contact-support handlers each record
 * their event through the view model before the caller's callback runs.
 */
@Composable
fun PhoneNumberErrorContent(
    viewModel: DuplicatePhoneTracker,
    onRestartPhoneVerification: () -> Unit,
    onDismiss: (() -> Unit)?,
    onContactSupport: (ZendeskAction) -> Unit
) {
    BackHandler(onBack = MultiActionLambda(0, viewModel, onRestartPhoneVerification))

    // The view model gets this content's lifecycle events (ON_START sends the view event).
    ScreenLifecycleEffect(onEvent = viewModel::onLifecycleEvent)

    DuplicatePhoneBottomSheet(
        onCloseBottomSheet = onDismiss ?: onRestartPhoneVerification,
        onTryAgainClicked = TryAgainClickAction(viewModel, onRestartPhoneVerification),
        onContactSupport = {
            viewModel.trackViewEvent("duplicate_phone_number_contact_support_cta")
            onContactSupport(viewModel.createSupportTicketEvent(viewModel.duplicatePhoneNumber))
        },
    )
}
