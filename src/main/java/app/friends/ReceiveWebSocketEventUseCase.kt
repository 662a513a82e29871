/*
 * Picks, for a requested event class, the typed stream that carries that event and returns it as a
 * Flow<T>. A fixed when-table maps each known class to its own WebSocketEvents stream. Any other
 * class gets emptyFlow, so only the repository inbox can feed it. The chosen stream is then merged
 * with DefaultWebSocketRepository.inbox for the same class. Values from both sources therefore
 * interleave as they arrive, and the merged flow completes only after both complete.
 */
package app.friends

import app.websocket.api.WebSocketRepository
import app.websocket.cache.DefaultWebSocketRepository
import app.websocket.events.WebSocketEvents
import com.eldatra.dailyreward.impl.network.models.SpinAndWinWebSocketEvent
import com.eldatra.marketing.core.IterableEmailEditCompleteEvent
import com.eldatra.receiptdetail.data.api.models.PersonalRecordCTAWebSocketEvent
import com.eldatra.receiptdetail.data.impl.network.models.NexusConfigWebsocketEvent
import com.eldatra.receiptdetail.data.impl.network.models.ReceiptCelebrationReceivedWebSocketEvent
import com.eldatra.takeover.TakeOverWebsocketEvent
import com.eldatra.user.data.api.models.RefreshUserEvent
import com.lanlevan.lanlevan.fetchlib.data.model.AppVersionStatusReceivedEvent
import com.lanlevan.lanlevan.marketing_comms.websocket.InboxNotificationReceivedWebSocketEvent
import com.lanlevan.lanlevan.models.auth.DeviceVerificationEvent
import com.lanlevan.lanlevan.models.points.PointsEarnedEvent
import com.lanlevan.lanlevan.models.receipt.ReceiptResultEvent
import com.lanlevan.lanlevan.social.events.websocket.FriendRequestAcceptedWebSocketEvent
import com.lanlevan.lanlevan.social.events.websocket.FriendRequestSentWebSocketEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlin.reflect.KClass

class ReceiveWebSocketEventUseCase(val webSocketService: WebSocketEvents, webSocketRepository: DefaultWebSocketRepository, ) {
    /**
     * The field is typed as WebSocketRepository, so eventFlow casts it back to
     * DefaultWebSocketRepository to reach inbox.
     */
    val webSocketRepository = webSocketRepository as WebSocketRepository

    // Events from the websocket module are merged with those from the websocket service
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> eventFlow(klass: KClass<T>): Flow<T> {
        // Branches compare KClass values by equality, so only the exact class matches. A subclass
        // of, say, PointsEarnedEvent falls to the else branch. The casts are unchecked, so a
        // stream whose element type differs from T fails only when a value is used.
        val flow: Flow<T> = when (klass) {
            AppVersionStatusReceivedEvent::class -> webSocketService.appVersion() as Flow<T>
            DeviceVerificationEvent::class -> webSocketService.deviceStatusUpdated() as Flow<T>
            FriendRequestAcceptedWebSocketEvent::class -> webSocketService.friendRequestAccepted() as Flow<T>
            FriendRequestSentWebSocketEvent::class -> webSocketService.friendRequestSent() as Flow<T>
            InboxNotificationReceivedWebSocketEvent::class -> webSocketService.inboxNotificationAdded() as Flow<T>
            IterableEmailEditCompleteEvent::class -> webSocketService.emailEditComplete() as Flow<T>
            PersonalRecordCTAWebSocketEvent::class -> webSocketService.personalRecordAchieved() as Flow<T>
            PointsEarnedEvent::class -> webSocketService.pointsEarned() as Flow<T>
            ReceiptCelebrationReceivedWebSocketEvent::class -> webSocketService.receiptCelebrationReceived() as Flow<T>
            ReceiptResultEvent::class -> webSocketService.receiptResult() as Flow<T>
            RefreshUserEvent::class -> webSocketService.userUpdated() as Flow<T>
            SpinAndWinWebSocketEvent::class -> webSocketService.spinAndWin() as Flow<T>
            NexusConfigWebsocketEvent::class -> webSocketService.initiateNexus() as Flow<T>
            TakeOverWebsocketEvent::class -> webSocketService.takeOverEnabled() as Flow<T>
            else -> emptyFlow()
        }

        // merge collects both flows at once. For an unmapped class, the result is just the inbox
        // flow.
        return merge((webSocketRepository as DefaultWebSocketRepository).inbox(klass) as Flow<T>, flow)
    }
}
