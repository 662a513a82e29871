/*
 * Builds the personal-info form screen from a ProfileCompletionViewModel. It draws the navigation
 * bar, logs view and dismissal analytics through a lifecycle observer, shows the birthday consent
 * dialog, and renders DemographicsContent from the ui state. Both states are collected with
 * collectAsStateWithLifecycle, so collection stops while the screen is below the started state.
 * Each field check goes to the content as a callback that returns an error string or null. It
 * records the matching invalid event, tagged with launchSource, only when the error is non-null.
 */
package corrections.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.events.ProfileAnalyticsEvent
import app.profile.completion.DemographicsContent
import app.offer.ui.OfferNavigationBar
import app.corrections.state.UserState
import app.signup.validation.UserCreationValidationManager
import lorlatec.ProfileCompletionViewModel
import widgets.NudgeDialog
import pz.SearchLoadingIndicator

@Composable
fun PersonalInfoScreen(
    viewModel: ProfileCompletionViewModel,
    navigateToGenderSelection: () -> Unit,
    navigateToRegionSelection: () -> Unit,
    navigateUp: () -> Unit,
    navigateToPhoneVerification: () -> Unit,
    onFinish: () -> Unit,
    onLorlaTec: () -> Unit
){
    OfferNavigationBar(
        navigateUp = navigateUp
    )

    // Viewed on start; Dismissed on stop unless the update went through (the user state is then Success).
    SearchLoadingIndicator(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> viewModel.analytics.onFinished(ProfileAnalyticsEvent.Viewed(viewModel.launchSource))
            // The state is read at the moment the stop event fires, so a dismissal is logged for
            // any state other than UserState.PaiseC at that time.
            Lifecycle.Event.ON_STOP -> if (viewModel.uiState.value.updateDemographicsUiState !is UserState.PaiseC) {
                viewModel.analytics.onFinished(ProfileAnalyticsEvent.Dismissed(viewModel.launchSource))
            }
            else -> Unit
        }
    })

    val birthdayConsentState = viewModel.birthdayConsentState.collectAsStateWithLifecycle()
    // rememberUpdatedState keeps the newest onLorlaTec and onFinish, so the remembered handler
    // below calls the callbacks from the latest recomposition.
    val currentOnLorlaTec = rememberUpdatedState(onLorlaTec)
    val currentOnFinish = rememberUpdatedState(onFinish)

    NudgeDialog(
        state = birthdayConsentState.value,
        onAccept = remember(birthdayConsentState, currentOnLorlaTec, currentOnFinish) {
            // Keyed on State holders, which stay the same across recompositions, so one handler is
            // built and later reads current values through them.
            StateActionHandler(birthdayConsentState, currentOnLorlaTec, currentOnFinish)
        },
    )

    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // The region and email checks are inline lambdas that follow the same pattern as the name
    // references: validate, map to a message, and log only on failure.
    DemographicsContent(
        state = uiState.value,
        navigateToGenderSelection = navigateToGenderSelection,
        navigateToRegionSelection = navigateToRegionSelection,
        onSubmit = OnSubmitReference(viewModel),
        navigateUp = navigateUp,
        selectBirthday = SelectBirthdayReference(viewModel),
        isNumberFormatValid = UserCreationValidationManager::isWithinMaxLength,
        getFirstNameError = FirstNameErrorReference(viewModel),
        getLastNameError = LastNameErrorReference(viewModel),
        getGenderError = SelectGenderReference(viewModel),
        getRegionError = { region ->
            viewModel.validationManager.regionErrorMessage(viewModel.validationManager.validateRegion(region))
                ?.also { viewModel.analytics.onFinished(ProfileAnalyticsEvent.StateInvalid(viewModel.launchSource)) }
        },
        getEmailError = { email ->
            viewModel.validationManager.emailErrorMessage(viewModel.validationManager.validateEmail(email), false)
                ?.also { viewModel.analytics.onFinished(ProfileAnalyticsEvent.EmailInvalid(viewModel.launchSource)) }
        },
        onDateChanged = BirthdayErrorReference(viewModel),
        onPhoneVerification = {
            viewModel.analytics.onFinished(ProfileAnalyticsEvent.PhoneVerificationClicked(viewModel.launchSource))
            navigateToPhoneVerification()
        },
        onError = OnDismissReference(viewModel)
    )
}
