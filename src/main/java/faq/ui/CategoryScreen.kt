package faq.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.helpcenter.callbacks.DispatchingAction
import app.helpcenter.callbacks.NavigationEventHandler
import app.helpcenter.callbacks.ReceiptEditLambda
import app.helpcenter.callbacks.ViewModelActionRef
import app.helpcenter2.SupportCategorySelectedViewModel
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsCallbackAdapter
import rewards.receipts.ui.RewardReceiptsState

@Composable
fun CategoryScreen(
    categoryId: String,
    onNavigateToReceiptDetails: DispatchingAction,
    onNavigateToReceiptEdit: ReceiptEditLambda,
    onNavigateToTicketLogging: NavigationEventHandler,
    onBackPressed: ViewModelActionRef,
    // The view model is created with the category id passed to its assisted factory
    viewModel: SupportCategorySelectedViewModel =
        hiltViewModel<SupportCategorySelectedViewModel, SupportCategorySelectedViewModel.Factory> { factory ->
            factory.create(categoryId)
        }
) {
    // Collection pauses when the lifecycle drops below started, so state updates are not applied
    // while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val event by viewModel.event.collectAsStateWithLifecycle()

    // Keyed on the event, so the effect restarts and dispatches only when a new event value
    // arrives; an unchanged event is not handled twice.
    LaunchedEffect(event) {
        handleCategoryEvent(
            event = event,
            onNavigateToReceiptDetails = onNavigateToReceiptDetails,
            onNavigateToReceiptEdit = onNavigateToReceiptEdit,
            onNavigateToTicketLogging = onNavigateToTicketLogging,
            viewModel = viewModel
        )

    }

    // Back presses on this screen go to the caller's handler rather than the default back
    // behaviour.
    BackHandler(onBack = onBackPressed)

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Any state not matched below renders nothing inside the box.
        when (uiState) {
            is RewardReceiptsState.Loading -> {
                CircularProgressIndicator(modifier = Modifier.size(48.dp))
            }

            is RewardReceiptsState.MissingPoints -> {
                // The receipts list is copied into an array for the route; selection goes through
                // the view model rather than navigating directly, so navigation happens via the
                // event flow above.
                MissingCalsaVikSelectionRoute(
                    (uiState as RewardReceiptsState.MissingPoints).receipts.toTypedArray(),
                    null,
                    onNavigateToReceiptDetails = { selected ->
                        viewModel.onReceiptSelected(selected)
                    },
                    rewardsCallback = RewardsCallbackAdapter(viewModel),
                    onBackPressed = onBackPressed
                )
            }

            is RewardReceiptsState.WebView2 -> {
                // The smart cast is not possible on a delegated property, so the state is cast
                // explicitly once and reused.
                val webView = (uiState as RewardReceiptsState.WebView2)
                WebViewScreen(
                    url = webView.url,
                    categoryId = categoryId,
                    categoryName = webView.displayName,
                    onBackPressed = onBackPressed,
                    onError = {
                        viewModel.onError(webView)
                    }
                )
            }
            else -> {
                // No-op
            }
        }
    }
}
