/*
 * Turns one raw WebSocket message into a typed event model. parse reads the top-level "eventType"
 * string and picks a Moshi adapter for the matching model class, comparing that string without
 * regard to case. It narrows the payload to its "attributes" object when one exists, then decodes
 * it. Every outcome is wrapped in Result: Success carries the decoded model typed as Any.
 * Malformed JSON, a decoding error, a null decode and an unrecognised event type each become a
 * Failure rather than a thrown exception. The Moshi instance is built once at construction and
 * reused by each call.
 */
package app.websocket.parsing

import com.eldatra.dailyreward.impl.network.models.SpinAndWinWebSocketEvent
import com.eldatra.marketing.core.IterableEmailEditCompleteEvent
import com.eldatra.receiptdetail.data.api.models.PersonalRecordCTAWebSocketEvent
import com.eldatra.receiptdetail.data.impl.network.models.NexusConfigWebsocketEvent
import com.eldatra.receiptdetail.data.impl.network.models.ReceiptCelebrationReceivedWebSocketEvent
import com.eldatra.takeover.TakeOverWebsocketEvent
import com.eldatra.user.data.api.models.RefreshUserEvent
import com.eldatra.websocket.core.exceptions.WebSocketException
import com.lanlevan.lanlevan.fetchlib.data.model.AppVersionStatusReceivedEvent
import com.lanlevan.lanlevan.marketing_comms.websocket.InboxNotificationReceivedWebSocketEvent
import com.lanlevan.lanlevan.models.auth.DeviceVerificationEvent
import com.lanlevan.lanlevan.models.points.PointsEarnedEvent
import com.lanlevan.lanlevan.models.receipt.ReceiptResultEvent
import com.lanlevan.lanlevan.social.events.websocket.FriendRequestAcceptedWebSocketEvent
import com.lanlevan.lanlevan.social.events.websocket.FriendRequestSentWebSocketEvent
import org.json.JSONException
import org.json.JSONObject
import app.pendingresult.Result
import com.squareup.moshi.Moshi
import eventparsing.EventParser

/**
 * Implements EventParser by dispatching on the event type string. Adding a new event means adding
 * a branch to the when block in parse, since no registry of types is consulted.
 */
class WebSocketEventParser(moshiBuilder: Moshi.Builder) : EventParser {

    /**
     * Built once per parser and shared by every parse call; an adapter is requested from it each
     * time a branch matches.
     */
    val moshi: Moshi = moshiBuilder.build()

    /**
     * Returns rather than throws for every failure it catches, so the caller has to inspect the
     * Result and cast the Success value to the expected model type. When a known type is found,
     * the raw text is parsed as JSON twice: once to read the type and once to read the attributes.
     */
    override fun parse(rawJson: String): Result<Any> {
        // Find the event type
        var json = rawJson
        // json starts as the full message and is replaced by the attributes object in whichever
        // branch matches. Only one branch runs, so it is narrowed at most once.
        val eventType: String
        try {
            // Throws JSONException when rawJson is not a JSON object or when the "eventType" key
            // is missing. For example, {"attributes":{}} returns a Failure here before any adapter
            // is looked up.
            eventType = JSONObject(json).getString("eventType")
        } catch (e: JSONException) {
            return Result.Failure(e)
        }

        // Branches are tried top to bottom and the first match wins. The event-type strings are
        // all distinct, so their order does not change the result.
        var event = when {
            // The true argument makes the comparison ignore case, so "APP_VERSION" and
            // "App_Version" also select this branch. No trimming is done, so " app_version" falls
            // through to else.
            eventType.equals("app_version", true) -> {
                val adapter = moshi.adapter<AppVersionStatusReceivedEvent?>(
                    AppVersionStatusReceivedEvent::class.java
                )

                // Unwraps the payload: for {"eventType":"app_version","attributes":{"a":1}}, json
                // becomes {"a":1}. If "attributes" is missing or is not an object, getJSONObject
                // throws. The whole message, eventType included, is then handed to the adapter
                // instead.
                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                // Any exception from Moshi, such as a missing required property or a type
                // mismatch, ends parse at once with that exception as the Failure. The return here
                // leaves the whole function, not just the when branch.
                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                // A null decode is reported as a Failure, so a Success never carries null.
                if (model != null) {
                    Result.Success(model)
                } else {
                    // The message embeds the JSON that was decoded. That is the attributes object
                    // when one was found, not necessarily rawJson.
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // Same unwrap-and-decode sequence as the branch above, yielding a
            // DeviceVerificationEvent for "device_status_updated".
            eventType.equals("device_status_updated", true) -> {
                val adapter = moshi.adapter<DeviceVerificationEvent?>(
                    DeviceVerificationEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // The two friend request branches differ only in event name and model class:
            // "friend_request_accepted" decodes a FriendRequestAcceptedWebSocketEvent.
            eventType.equals("friend_request_accepted", true) -> {
                val adapter = moshi.adapter<FriendRequestAcceptedWebSocketEvent?>(
                    FriendRequestAcceptedWebSocketEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // "friend_request_sent" decodes a FriendRequestSentWebSocketEvent.
            eventType.equals("friend_request_sent", true) -> {
                val adapter = moshi.adapter<FriendRequestSentWebSocketEvent?>(
                    FriendRequestSentWebSocketEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // The event name and the model name differ here: "inbox_notification_added" produces
            // an InboxNotificationReceivedWebSocketEvent.
            eventType.equals("inbox_notification_added", true) -> {
                val adapter = moshi.adapter<InboxNotificationReceivedWebSocketEvent?>(
                    InboxNotificationReceivedWebSocketEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // "email_edit_complete" produces an IterableEmailEditCompleteEvent. As in every
            // branch, a missing attributes object means this model is decoded from the full
            // message.
            eventType.equals("email_edit_complete", true) -> {
                val adapter = moshi.adapter<IterableEmailEditCompleteEvent?>(
                    IterableEmailEditCompleteEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // "initiate_nexus" produces a NexusConfigWebsocketEvent.
            eventType.equals("initiate_nexus", true) -> {
                val adapter = moshi.adapter<NexusConfigWebsocketEvent?>(
                    NexusConfigWebsocketEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // "personal_record_achieved" produces a PersonalRecordCTAWebSocketEvent.
            eventType.equals("personal_record_achieved", true) -> {
                val adapter = moshi.adapter<PersonalRecordCTAWebSocketEvent?>(
                    PersonalRecordCTAWebSocketEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // Worked case: {"eventType":"POINTS_EARNED","attributes":{...}} matches here despite
            // the capitals. json becomes the attributes object, and a decoded PointsEarnedEvent is
            // returned as Success.
            eventType.equals("points_earned", true) -> {
                val adapter = moshi.adapter<PointsEarnedEvent?>(
                    PointsEarnedEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // "receipt_celebration_received" and the next branch's "receipt_result" are whole
            // strings compared in full, so neither matches the other.
            eventType.equals("receipt_celebration_received", true) -> {
                val adapter = moshi.adapter<ReceiptCelebrationReceivedWebSocketEvent?>(
                    ReceiptCelebrationReceivedWebSocketEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // "receipt_result" produces a ReceiptResultEvent.
            eventType.equals("receipt_result", true) -> {
                val adapter = moshi.adapter<ReceiptResultEvent?>(
                    ReceiptResultEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // "user_updated" produces a RefreshUserEvent.
            eventType.equals("user_updated", true) -> {
                val adapter = moshi.adapter<RefreshUserEvent?>(
                    RefreshUserEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // "spin_and_win" produces a SpinAndWinWebSocketEvent.
            eventType.equals("spin_and_win", true) -> {
                val adapter = moshi.adapter<SpinAndWinWebSocketEvent?>(
                    SpinAndWinWebSocketEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            // Last recognised type: "take_over_enabled" produces a TakeOverWebsocketEvent.
            eventType.equals("take_over_enabled", true) -> {
                val adapter = moshi.adapter<TakeOverWebsocketEvent?>(
                    TakeOverWebsocketEvent::class.java
                )

                try {
                    json = JSONObject(json).getJSONObject("attributes").toString()
                } catch (e: JSONException) {
                    // No attributes object, keep the original json
                }

                val model = try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    return Result.Failure(e)
                }
                if (model != null) {
                    Result.Success(model)
                } else {
                    Result.Failure(JSONException("Failed to deserialize:$json"))
                }
            }
            else -> {
                // An unknown event type is reported as a Failure, not silently ignored. json is
                // still the untouched raw message here because no branch ran, and it is appended
                // directly after "registered" with no separator.
                Result.Failure(
                    WebSocketException(
                        "WebSocket event is not registered$json",
                        null
                    )
                )
            }
        }

        // Holds the Success or Failure chosen by the when block. The early returns inside the
        // branches bypass this line.
        return event
    }
}
