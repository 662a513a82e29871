package corrections.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.events.PiiAnalyticsEvent
import com.lanlevan.lanlevan.rewardsredemption.models.PiiLaunchSource
import app.lifecycle.LifecycleObserverEffect
import app.profile.completion.screen
import lorlatec.LorlaTecViewModel
import lorlatec.SortChoice
import lorlatec.SortChoiceVariantB

@Composable
fun CorrectionsScreen(
    launchSource: PiiLaunchSource = PiiLaunchSource.REDEMPTION,
    sortChoice: SortChoice = SortChoiceVariantB,
    viewModel: LorlaTecViewModel = hiltViewModel<LorlaTecViewModel, LorlaTecViewModel.Factory> { factory ->
        factory.create(launchSource, sortChoice)
    },
    onSuccess: () -> Unit,
    onNavigateUp: () -> Unit
) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Dismissal is tracked before navigating, so both the system back press and the up action log
    // PiiDismissed.
    val onNavigateUpAction: () -> Unit = {
        viewModel.eventBus.post(PiiAnalyticsEvent.PiiDismissed(viewModel.launchSource))
        onNavigateUp()
        Unit
    }

    // Back handling is always enabled here, so the system back press never goes past this screen
    // unhandled.
    BackHandler(true, onNavigateUpAction)

    // Kind 0 makes the observer treat the view model as the PII consent screen.
    LifecycleObserverEffect(observer = ScreenLifecycleObserver(viewModel, 0))

    val onConsent: () -> Unit = { viewModel.onConfirm() }
    // The first argument is the title and the second the URL, matching OpenUrlAction.
    val onAction: (String, String) -> Unit = { s, s2 ->
        OpenUrlAction(s, s2)
        Unit
    }

    screen(uiState, onConsent, onNavigateUpAction, onSuccess, onAction)
    return Unit
}
