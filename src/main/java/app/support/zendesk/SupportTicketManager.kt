/*
 * Counts support tickets with public updates newer than the last time My Tickets was viewed, and
 * publishes that number as a badge count. The suspend method checks a flag, reads the last-viewed
 * time from preferences, decodes the badged statuses from a remote config JSON array, fetches
 * tickets for every status in parallel, then counts the recent ones. publishBadgeCount writes the
 * same number to a field, a StateFlow and a shared state holder.
 */
package app.support.zendesk

import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.ZendeskTicketStatusesToBadge
import app.diagnostics.ErrorReporter
import app.state.SharedStateHolder
import app.flags10.SupportTicketBadgingFlag
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remote.flow.currentArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlin.coroutines.resume
import analytics2.AnalyticsEvent
import org.greenrobot.eventbus.EventBus
import app.infra.CoroutineContextProvider
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import zendesk.support.Request
import zendesk.support.Support
import java.util.Date

class SupportTicketManager(
    private val zendeskSupport: Support,
    private val supportManager: SupportManager,
    private val updatedSupportTicketCountPublisher: SharedStateHolder,
    private val eventBus: EventBus,
    private val errorHandling: ErrorReporter,
    private val coroutineContextProvider: CoroutineContextProvider,
    override val remoteConfig: RemoteConfig,
    override val semaphores: SemaphoreRepository
) : RemoteConfigProvider,
    PromptSemaphoreProvider {

    private val _badgeCountFlow = MutableStateFlow(0)
    val badgeCountFlow: StateFlow<Int> = _badgeCountFlow
    /**
     * Holds the last published count; the analytics event reads it after publishBadgeCount has
     * run.
     */
    private var badgeTicketCount: Int = 0

    /**
     * Sets the badge count from the number of tickets in the badged statuses that were updated
     * since My Tickets was last viewed.
     */
    internal suspend fun computeSupportTicketStatusesForBadging(scope: CoroutineScope) {
        // With the flag off, nothing is published and the previous badge value stays.
        if (!semaphores.isSemaphoreEnabled(SupportTicketBadgingFlag.INSTANCE)) {
            return
        }

        val lastViewedMillis = supportManager.userPreferences.getLong("help_center_my_tickets_last_viewed", 0L)
        // A stored value of 0 means My Tickets was never viewed, so the badge is reset to 0.
        val lastViewed = if (lastViewedMillis > 0L) {
            Date(lastViewedMillis)
        } else {
            supportManager.clearLastViewed()
            publishBadgeCount(0)
            return
        }

        val zendeskTicketStatusesToBadge = ZendeskTicketStatusesToBadge.currentArray()
        val ticketStatuses: List<String> = try {
            Json.decodeFromString(zendeskTicketStatusesToBadge)
        } catch (e: Exception) {
            // Malformed JSON ends the computation silently, keeping the previous badge value.
            return
        }
        if (ticketStatuses.isEmpty()) {
            return
        }

        val requestProvider = zendeskSupport.provider()
            ?.requestProvider() ?: run {
            errorHandling.reportError(IllegalStateException("Zendesk requestProvider could not be instantiated"), null)
            return
        }

        // A failed lookup yields null and is skipped
        val result = ticketStatuses.map { ticketStatus ->
            scope.async(coroutineContextProvider.defaultContext()) {
                // Bridges the callback API into the coroutine: success resumes with the list,
                // failure resumes with null.
                suspendCancellableCoroutine<List<Request>?> {
                    requestProvider.getRequests(
                        ticketStatus,
                        RequestCallback(
                            { result -> it.resume(result) },
                            this@SupportTicketManager,
                            { it.resume(null) })
                    )
                }
            }
        }
            .awaitAll()
            .filterNotNull()
            .flatten()

        // compute badge count
        val count = result.sumOf { request ->
            if ((request.publicUpdatedAt ?: Date()) > lastViewed) {
                1
            } else {
                0
            }
        }
        publishBadgeCount(count)

        // badge_ticket_count is read from the field set at the previous step, so this must follow
        // publishBadgeCount.
        eventBus.post(
            AnalyticsEvent(
                "support_tickets_badge_computed",
                mapOf(
                    "candidate_ticket_count" to result.size,
                    "badge_ticket_count" to badgeTicketCount
                )
            )
        )
    }

    fun publishBadgeCount(badgeCount: Int) {
        badgeTicketCount = badgeCount
        _badgeCountFlow.value = badgeCount
        updatedSupportTicketCountPublisher.state.value = badgeCount
    }

}
