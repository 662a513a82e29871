package corrections.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.events.PiiAnalyticsEvent
import app.analytics3.AnalyticsSource
import app.events4.FetchChangeDrawableWindowBoundsEvent
import com.lanlevan.lanlevan.events.BottomNavOptions
import lifecycleeffects.LifecycleObserverEffect
import app.profile.completion.screen
import lorlatec.LorlaTecViewModel
import lorlatec.SortChoice

@Composable
fun CorrectionsScreen(
    launchSource: AnalyticsSource = AnalyticsSource.REDEMPTION,
    sortChoice: SortChoice = SortChoice.SortChoiceVariantB.INSTANCE,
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
        viewModel.eventBus.post(PiiAnalyticsEvent.Dismissed(viewModel.launchSource))
        onNavigateUp()
        Unit
    }

    // Back handling is always enabled here, so the system back press never goes past this screen
    // unhandled.
    BackHandler(true, onNavigateUpAction)

    // The PII consent half of ScreenLifecycleObserver (its kind 0; the other kind observes the camera
    // scan screen): the bottom navigation is hidden while the consent screen is started and shown
    // again on stop, so start and stop must stay paired.
    val observer = remember(viewModel) {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    viewModel.eventBus.post(FetchChangeDrawableWindowBoundsEvent(BottomNavOptions.GONE))
                    viewModel.eventBus.post(PiiAnalyticsEvent.Viewed(viewModel.launchSource))
                }
                Lifecycle.Event.ON_STOP -> viewModel.eventBus.post(FetchChangeDrawableWindowBoundsEvent(BottomNavOptions.VISIBLE))
                else -> Unit
            }
        }
    }
    LifecycleObserverEffect(observer = observer)

    val onConsent: () -> Unit = { viewModel.onConfirm() }
    // The link text reports (url, label); OpenUrlAction takes the title (the label) first, then the URL.
    val onAction: (String, String) -> Unit = { url, label ->
        OpenUrlAction(label, url)
        Unit
    }

    screen(uiState, onConsent, onNavigateUpAction, onSuccess, onAction)
    return Unit
}
