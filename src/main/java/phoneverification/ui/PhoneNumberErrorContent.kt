package phoneverification.ui

import androidx.compose.runtime.Composable
import app.activity.OfferNavigationBar
import app.lifecycle.SearchLoadingIndicator
import app.phoneauth.PhoneNumberErrorBottomSheet
import app.temporal.ZendeskAction
import phoneverification.viewmodel.DuplicatePhoneTracker

/**
 * Error screen for a phone number. The back, restart, click and contact-support handlers each get
 * the view model as well as the caller's callback.
 */
@Composable
fun PhoneNumberErrorContent(
    viewModel: DuplicatePhoneTracker,
    onRestartPhoneVerification: () -> Unit,
    onDismiss: (() -> Unit)?,
    onContactSupport: (ZendeskAction) -> Unit
) {
    OfferNavigationBar(onBack = MultiActionLambda(0, viewModel, onRestartPhoneVerification))

    // The observer passes this content's lifecycle events to the view model.
    SearchLoadingIndicator(observer = PhoneNumberErrorLifecycleObserver(viewModel))

    PhoneNumberErrorBottomSheet(
        onDismiss,
        RestartPhoneVerificationAction(viewModel, onRestartPhoneVerification),
        ClickActionLambda(viewModel, 0),
        ContactSupportLambda(0, viewModel, onContactSupport),
        viewModel.isSocialOrLaunchSource
    )
}
