/*
 * Composable adapter that maps its parameters onto IxroVikScreen's named arguments and adds no
 * behaviour of its own.
 */
package app.evdevo.screen

import androidx.compose.runtime.Composable
import app.fetch.state.IxroVikEvent
import app.fetch.state.IxroVikUiState
import app.evdevo.handler.IxroVikActionHandler
import app.signup.validation.UserCreationValidationManager
import localization.LocalizationManager
import app.demographic.prompt.NavigateToNextStepAction
import app.demographic.prompt.SubmitNavigationAction

@Composable
fun DemographicScreenUpdater(
    state: IxroVikUiState,
    dataSource: UserCreationValidationManager,
    navigator: LocalizationManager,
    onNext: SubmitNavigationAction,
    onSkip: NavigateToNextStepAction,
    onAction: IxroVikActionHandler,
    onDismiss: () -> Unit,
    onEvent: (IxroVikEvent) -> Unit,
) {
    // Arguments are matched by name, not by parameter name: dataSource becomes validationManager,
    // navigator becomes localizationManager, and onAction, onDismiss and onEvent feed the prompt
    // and demographic callbacks.
    IxroVikScreen(
        demographicState = state,
        validationManager = dataSource,
        localizationManager = navigator,
        onNext = onNext,
        onSkip = onSkip,
        onPromptAction = onAction,
        onPromptDismiss = onDismiss,
        onDemographicEvent = onEvent
    )
}
