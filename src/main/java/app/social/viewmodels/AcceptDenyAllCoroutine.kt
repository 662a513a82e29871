/*
 * Empties the received-requests tab at once for an accept-all or deny-all, then posts an undo
 * snackbar on the event bus. Undo puts the cached received response back into the tab state and
 * logs an undo event. Completion starts AcceptDenyAllToastAction in a new main scope on the
 * default context. The received-tab flags are reset on entry and updated again from both snackbar
 * callbacks.
 */
package app.social.viewmodels

import analytics2.AnalyticsEvent
import app.social.state.RefreshEvents
import app.social.state.ReceivedTabState
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.AcceptDenyAllToastDuration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import remote.flow.getIntWithTimeout
import com.lanlevan.lanlevan.social.events.friendrequesthub.FriendRequestHubOperation as BulkAction
import snackbar.undo.UndoSnackbarData

class AcceptDenyAllCoroutine(
    private val viewModel: FriendRequestHubViewModel,
    private val operationType: BulkAction,
) {
    suspend fun run() {
        viewModel.receivedTabFlags.value = RefreshEvents.copy(viewModel.receivedTabFlags.value, false, false, 1)

        // Only ACCEPT_ALL and DENY_ALL log a tap event and get a localized message. Any other
        // operation leaves the message null but still empties the tab and posts the snackbar.
        val snackBarMessage =
            when (operationType) {
                BulkAction.ACCEPT_ALL -> {
                    viewModel.analyticsEventHandler.onFinished(AnalyticsEvent(name = "accept_all_tapped", properties = null))

                    (viewModel.localizationManager.getString("social_accept_toast_message"))
                }
                BulkAction.DENY_ALL -> {
                    viewModel.analyticsEventHandler.onFinished(AnalyticsEvent(name = "deny_all_tapped", properties = null))
                    (viewModel.localizationManager.getString("social_deny_toast_message"))
                }

                else -> {
                    null
                }
            }
        // The current state is ignored and the tab shows an empty list with count 0 straight away.
        // receivedResponse still holds the earlier data, which the snackbar count and undo both
        // read.
        viewModel.receivedTabState.update { currentValue ->
            ReceivedTabState.ReceivedEmptyState(totalCount = 0)
        }
        // The snackbar count falls back to 0 when no response is cached. The duration is a
        // remote-config int, read with a timeout and taken as milliseconds; the Duration round
        // trip keeps it unchanged, so 3000 becomes 3000L.
        viewModel.eventBus.post(
            UndoSnackbarData(
                // No id in the call (nothing reads it).
                snackbarId = 0,
                count = viewModel.receivedResponse?.totalCount ?: 0,
                message = snackBarMessage,
                durationMillis = with(viewModel) { AcceptDenyAllToastDuration.getIntWithTimeout() }.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds,
                onUndo = {
                    viewModel.receivedResponse?.let { response ->
                        // A response without a next page marks the last page, as the paginator's onSuccess does.
                        viewModel.receivedTabState.value = ReceivedTabState.ReceivedSuccess(response.totalCount, response)
                            .also { it.hasMore = response.nextPage == null }
                    }

                    viewModel.analyticsEventHandler.onFinished(
                        AnalyticsEvent(
                            name = "undo_accept_deny_tapped",
                            properties = mapOf("type" to operationType.name.lowercase()),
                        ),
                    )
                    viewModel.receivedTabFlags.value = RefreshEvents.copy(viewModel.receivedTabFlags.value, false, true, 1)
                    viewModel.receivedTabFlags.value = RefreshEvents.copy(viewModel.receivedTabFlags.value, false, true, 1)
                },
                onComplete = {
                    MainScope().launch(viewModel.coroutineContextProvider.defaultContext()) {
                        // MainScope is not bound to the view model, so clearing the view model
                        // does not cancel this action. The flags update below runs right away,
                        // without waiting for it.
                        AcceptDenyAllToastAction(viewModel, operationType)()
                    }
                    viewModel.receivedTabFlags.value = RefreshEvents.copy(viewModel.receivedTabFlags.value, false, true, 1)
                },
            ),
        )
    }
}
