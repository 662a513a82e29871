package corrections.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.dailyreward.game.MultiActionLambda
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.profile.NavigateToGenderSelection
import app.profile.NavigateToRegionSelection
import app.profile.NavigateToTermsOfService
import app.profile.completion.DemographicsContent
import club.valnonix.ui.ActionDispatcher
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsEventAdapter
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardsDetailActionRouter
import search.SearchReference
import navigation.OfferNavigationBar
import lorlatec.ProfileCompletionViewModel
import widgets.NudgeDialog
import widgets.SearchLoadingIndicator

@Composable
fun PersonalInfoScreen(
    viewModel: ProfileCompletionViewModel,
    navigateToGenderSelection: NavigateToGenderSelection,
    navigateToRegionSelection: NavigateToRegionSelection,
    navigateUp: () -> Unit,
    navigateToPhoneVerification: MultiActionLambda,
    onFinish: () -> Unit,
    onLorlaTec: NavigateToTermsOfService
){
    OfferNavigationBar(
        onNavigateUp = navigateUp
    )

    SearchLoadingIndicator(SearchReference(viewModel, 1))

    val birthdayConsentState = viewModel.birthdayConsentState.collectAsStateWithLifecycle()
    // rememberUpdatedState lets the remembered handler call the latest callbacks without being
    // rebuilt when the caller passes new lambdas.
    val currentOnLorlaTec = rememberUpdatedState(onLorlaTec)
    val currentOnFinish = rememberUpdatedState(onFinish)

    NudgeDialog(
        state = birthdayConsentState.value,
        onAccept = remember(birthdayConsentState, currentOnLorlaTec, currentOnFinish) {
            StateActionHandler(birthdayConsentState, currentOnLorlaTec, currentOnFinish)
        },
    )

    val uiState = viewModel.demographicsUiState.collectAsStateWithLifecycle()

    // These wrappers sit outside remember, so every recomposition builds new instances.
    DemographicsContent(
        state = uiState.value,
        navigateToGenderSelection = navigateToGenderSelection,
        navigateToRegionSelection = navigateToRegionSelection,
        onSubmit = OnSubmitReference(viewModel),
        navigateUp = navigateUp,
        selectBirthday = SelectBirthdayReference(viewModel),
        isNumberFormatValid = ValidationReference(viewModel),
        getFirstNameError = FirstNameErrorReference(viewModel),
        getLastNameError = LastNameErrorReference(viewModel),
        getGenderError = SelectGenderReference(viewModel),
        showVehicleImageBottomSheet = RewardsDetailActionRouter(viewModel, 1),
        showCurrencyInputBottomSheet = RewardsEventAdapter(viewModel, 1),
        onDateChanged = BirthdayErrorReference(viewModel),
        showPhotoVerificationBottomSheet = ActionDispatcher(1, viewModel, navigateToPhoneVerification),
        onError = OnDismissReference(viewModel)
    )
}
