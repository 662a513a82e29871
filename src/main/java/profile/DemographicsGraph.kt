package profile

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.analytics3.AnalyticsSource
import app.navigation4.SelectionBottomSheet
import app.onboarding3.PhoneVerificationNavGraph
import app.profile.ProfileCompletionGraph
import app.resources4.StringIds
import app.ui.util.genderLabelRes
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.lanlevan.lanlevan.onboarding.models.OnboardingRoute
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import corrections.ui.CorrectionsScreen
import corrections.ui.PersonalInfoScreen
import lorlatec.ProfileCompletionViewModel
import ui.strings.LocaleStrings

/**
 * Routes local to this graph; the sheets find the form on the back stack by FORM_ROUTE.
 */
private const val FORM_ROUTE = "profile_completion_form"
private const val GENDER_ROUTE = "profile_completion_gender_sheet"
private const val REGION_ROUTE = "profile_completion_region_sheet"
private const val CONSENT_ROUTE = "profile_completion_consent_sheet"

/**
 * The profile completion graph: the form (PersonalInfoScreen over ProfileCompletionViewModel) with the gender and state
 * pick sheets beside it, the PII consent sheet and the phone verification flow. The sheets share the form entry's view model and write
 * their pick into its saved state ("gender_selection_state" / "region_selection_state"), which its gender/region states read.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun addDemographicsGraph(
    navGraphBuilder: NavGraphBuilder,
    analyticsSource: AnalyticsSource,
    navController: NavHostController,
    navigateBack: () -> Unit,
    profileCompleted: () -> Unit,
) {
    // Navigating to ProfileCompletionGraph's route starts at the form.
    navGraphBuilder.navigation(startDestination = FORM_ROUTE, route = ProfileCompletionGraph.INSTANCE.route) {
        composable(FORM_ROUTE) { entry ->
            PersonalInfoScreen(
                viewModel = formViewModel(entry, analyticsSource),
                navigateToGenderSelection = { navController.navigate(GENDER_ROUTE) },
                navigateToRegionSelection = { navController.navigate(REGION_ROUTE) },
                navigateUp = navigateBack,
                navigateToPhoneVerification = { navController.navigate(OnboardingRoute.PhoneVerification.route) },
                onFinish = profileCompleted,
                onLorlaTec = { navController.navigate(CONSENT_ROUTE) },
            )
        }
        bottomSheet(GENDER_ROUTE) {
            // getBackStackEntry throws when the form is not on the back stack, so the sheet works
            // only when opened above the form.
            val form = remember(it) { navController.getBackStackEntry(FORM_ROUTE) }
            // It has the same store owner as the form, so this is the form's view model instance,
            // not a new one.
            val viewModel = formViewModel(form, analyticsSource)
            SelectionBottomSheet(
                optionTitleText = LocaleStrings.stringResource(StringIds.complete_profile_gender_title),
                optionsList = viewModel.genderOptions,
                selectedOption = viewModel.genderState.collectAsStateWithLifecycle().value,
                onItemSelected = { gender -> viewModel.savedStateHandle["gender_selection_state"] = gender },
                onClose = { navController.navigateUp() },
                labelFunction = { gender -> viewModel.localizationManager.getStringById(gender.genderLabelRes()) },
            )
        }
        bottomSheet(REGION_ROUTE) {
            val form = remember(it) { navController.getBackStackEntry(FORM_ROUTE) }
            val viewModel = formViewModel(form, analyticsSource)
            SelectionBottomSheet(
                optionTitleText = LocaleStrings.stringResource(StringIds.pc_choose_field_region),
                optionsList = viewModel.regionOptions,
                selectedOption = viewModel.regionState.collectAsStateWithLifecycle().value,
                onItemSelected = { region -> viewModel.savedStateHandle["region_selection_state"] = region },
                onClose = { navController.navigateUp() },
                labelFunction = { region -> region.value.orEmpty() },
            )
        }
        // The PII consent the form asks for after an update when the user's consent is required and not accepted yet.
        bottomSheet(CONSENT_ROUTE) {
            // Success here completes the profile, just as the form's finish does.
            CorrectionsScreen(launchSource = analyticsSource, onSuccess = profileCompleted, onNavigateUp = { navController.navigateUp() })
        }
        // After phone verification, the back stack pops back to the form and keeps it (inclusive
        // is false).
        PhoneVerificationNavGraph(navController, PhoneVerificationLaunchSource.Redemption) {
            navController.popBackStack(FORM_ROUTE, false)
        }(this)
    }
}

/** The form's view model, held by the form's entry (its SavedStateHandle is that entry's). */
@androidx.compose.runtime.Composable
private fun formViewModel(entry: NavBackStackEntry, analyticsSource: AnalyticsSource): ProfileCompletionViewModel =
    hiltViewModel<ProfileCompletionViewModel, ProfileCompletionViewModel.Factory>(viewModelStoreOwner = entry) {
        // analyticsSource applies only when the view model is first created for the entry; later
        // calls return the existing one.
        it.create(analyticsSource)
    }
