/*
 * Declares a stateless Scarlet WebSocket API in which @Send methods push outgoing messages and
 * @Receive methods expose incoming traffic as coroutine Flows. Apart from rawEvents, each receive
 * method also carries a WebSocketReceivingEvent annotation. That annotation pairs an
 * IterableEventType with the model its payload is read into and says whether the payload sits
 * inside an attributes object. Serialization and routing come from the adapters of whatever
 * implementation is built from these annotations.
 */
package app.websocket.events

import app.events6.IterableEventType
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
import com.lanlevan.lanlevan.websockets.models.AuthEvent
import com.lanlevan.lanlevan.websockets.models.GeoEvent
import com.lanlevan.lanlevan.websockets.models.WebSocketReceivingEvent
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow
import wsservice.WebSocketService

@WebSocketService
interface WebSocketEvents {

    /**
     * Sends a free-form key-value payload, serialized by the configured message adapter. The
     * Boolean only reports whether the send was accepted, not whether the server handled it.
     */
    @Send
    fun accept(event: Map<String, Any>): Boolean

    /**
     * Typed sends for auth and geo payloads; like accept, each result only says whether the
     * message was accepted for sending.
     */
    @Send
    fun acceptAuth(event: AuthEvent): Boolean

    @Send
    fun acceptGeo(event: GeoEvent): Boolean

    /**
     * Unfiltered stream of Scarlet connection events such as open, close, failure and message
     * received, with no mapping to models.
     */
    @Receive
    fun rawEvents(): Flow<WebSocket.Event>

    /**
     * Each method from here pairs one event type with one model, so a new event needs an
     * IterableEventType entry plus a method carrying both annotations.
     */
    @Receive
    @WebSocketReceivingEvent(isNestedInAttributesObject = true, type = IterableEventType.SPIN_AND_WIN)
    fun spinAndWin(): Flow<SpinAndWinWebSocketEvent>

    /**
     * The annotation order differs from spinAndWin, but Kotlin annotation order has no effect on
     * behaviour.
     */
    @WebSocketReceivingEvent(isNestedInAttributesObject = true, type = IterableEventType.RECEIPT_CELEBRATION_RECEIVED)
    @Receive
    fun receiptCelebrationReceived(): Flow<ReceiptCelebrationReceivedWebSocketEvent>

    @WebSocketReceivingEvent(isNestedInAttributesObject = true, type = IterableEventType.POINTS_EARNED)
    @Receive
    fun pointsEarned(): Flow<PointsEarnedEvent>

    @WebSocketReceivingEvent(isNestedInAttributesObject = true, type = IterableEventType.PERSONAL_RECORD_ACHIEVED)
    @Receive
    fun personalRecordAchieved(): Flow<PersonalRecordCTAWebSocketEvent>

    /**
     * One of three methods with isNestedInAttributesObject = false, along with
     * inboxNotificationAdded and takeOverEnabled. The other eleven read their payloads nested in
     * attributes, so each flag must match how that message is shaped.
     */
    @WebSocketReceivingEvent(isNestedInAttributesObject = false, type = IterableEventType.USER_UPDATED)
    @Receive
    fun userUpdated(): Flow<RefreshUserEvent>

    @WebSocketReceivingEvent(isNestedInAttributesObject = true, type = IterableEventType.EMAIL_EDIT_COMPLETE)
    @Receive
    fun emailEditComplete(): Flow<IterableEmailEditCompleteEvent>

    @WebSocketReceivingEvent(isNestedInAttributesObject = false, type = IterableEventType.INBOX_NOTIFICATION_ADDED)
    @Receive
    fun inboxNotificationAdded(): Flow<InboxNotificationReceivedWebSocketEvent>

    @WebSocketReceivingEvent(isNestedInAttributesObject = true, type = IterableEventType.FRIEND_REQUEST_ACCEPTED)
    @Receive
    fun friendRequestAccepted(): Flow<FriendRequestAcceptedWebSocketEvent>

    @WebSocketReceivingEvent(isNestedInAttributesObject = true, type = IterableEventType.FRIEND_REQUEST_SENT)
    @Receive
    fun friendRequestSent(): Flow<FriendRequestSentWebSocketEvent>

    @WebSocketReceivingEvent(isNestedInAttributesObject = false, type = IterableEventType.TAKE_OVER_ENABLED)
    @Receive
    fun takeOverEnabled(): Flow<TakeOverWebsocketEvent>

    @WebSocketReceivingEvent(isNestedInAttributesObject = true, type = IterableEventType.DEVICE_STATUS_UPDATED)
    @Receive
    fun deviceStatusUpdated(): Flow<DeviceVerificationEvent>

    @WebSocketReceivingEvent(isNestedInAttributesObject = true, type = IterableEventType.APP_VERSION)
    @Receive
    fun appVersion(): Flow<AppVersionStatusReceivedEvent>

    @WebSocketReceivingEvent(isNestedInAttributesObject = true, type = IterableEventType.RECEIPT_RESULT)
    @Receive
    fun receiptResult(): Flow<ReceiptResultEvent>

    @WebSocketReceivingEvent(isNestedInAttributesObject = true, type = IterableEventType.INITIATE_NEXUS)
    @Receive
    fun initiateNexus(): Flow<NexusConfigWebsocketEvent>
}
