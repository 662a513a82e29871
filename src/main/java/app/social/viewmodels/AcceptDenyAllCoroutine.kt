package app.social.viewmodels

import analytics2.AnalyticsEvent
import app.redemption.GeckoSessionMapper
import app.social.state.ReceivedTabState
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.AcceptDenyAllToastDuration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import remote.flow.getIntWithTimeout
import snackbar.undo.BulkAction
import snackbar.undo.UndoSnackbarData

class AcceptDenyAllCoroutine(
    private val viewModel: FriendRequestHubViewModel,
    private val operationType: BulkAction,
) {
    suspend fun run() {
        // Pull-to-refresh stays off while the undo snackbar is showing. Both undo and dismiss turn
        // it back on.
        viewModel.receivedTabFlags.value = viewModel.receivedTabFlags.value.copy(pullToRefreshEnabled = false)

        val snackBarMessage =
            when (operationType) {
                BulkAction.ACCEPT_ALL -> {
                    GeckoSessionMapper(
                        eventName = "accept_all_tapped",
                        eventProperties = null,
                        eventContext = null,
                        eventHandler = viewModel.analyticsEventHandler,
                    )

                    (viewModel.localizationManager.getString("social_accept_toast_message"))
                }
                BulkAction.DENY_ALL -> {
                    GeckoSessionMapper(
                        eventName = "deny_all_tapped",
                        eventProperties = null,
                        eventContext = null,
                        eventHandler = viewModel.analyticsEventHandler,
                    )
                    (viewModel.localizationManager.getString("social_deny_toast_message"))
                }

                else -> {
                    // Other bulk actions post the snackbar with a null message.
                    null
                }
            }
        // The received list is emptied right away. The accept or deny request itself is sent only
        // when the snackbar is dismissed.
        viewModel.receivedTabState.update { currentValue ->
            ReceivedTabState.ReceivedEmptyState(totalCount = 0)
        }
        // The count is the cached response's totalCount, or 0 without one. The remote-config value
        // is read as milliseconds, so 4000 gives a 4 s snackbar. Undo restores the cached
        // response, if any, as a success state.
        viewModel.eventBus.post(
            UndoSnackbarData(
                operationCount = viewModel.receivedResponse?.totalCount ?: 0,
                message = snackBarMessage,
                duration = viewModel.getIntWithTimeout(AcceptDenyAllToastDuration).toDuration(DurationUnit.MILLISECONDS),
                undoAction = {
                    viewModel.receivedResponse?.let { response ->
                        viewModel.receivedTabState.value = ReceivedTabState.ReceivedSuccess(response.totalCount, response)
                    }

                    viewModel.analyticsEventHandler.log(
                        AnalyticsEvent(
                            eventType = "undo_accept_deny_tapped",
                            mapOf("type" to operationType.name.lowercase()),
                        ),
                    )
                    viewModel.receivedTabFlags.value = viewModel.receivedTabFlags.value.copy(pullToRefreshEnabled = true)
                    viewModel.receivedTabFlags.value = viewModel.receivedTabFlags.value.copy(pullToRefreshEnabled = true)
                },
                onDismiss = {
                    MainScope().launch(viewModel.coroutineContextProvider.defaultContext()) {
                        // This runs in a new MainScope, not viewModelScope, so it is not cancelled
                        // when the view model is cleared.
                        AcceptDenyAllToastAction(viewModel, operationType).run()
                    }
                    viewModel.receivedTabFlags.value = viewModel.receivedTabFlags.value.copy(pullToRefreshEnabled = true)
                },
            ),
        )
    }
}
