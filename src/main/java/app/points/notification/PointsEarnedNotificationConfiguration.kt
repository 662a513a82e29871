/*
 * Decides, from remote config, whether a points-earned event gets notification text and how long
 * it shows, and posts unsuppressed referral celebrations to an event bus. Two lazily started
 * deferreds parse the enabled event types and the text for each type from JSON on the first await,
 * and later calls reuse those results. Parse failures are reported and give empty collections, so
 * a lookup returns null instead of throwing. The duration, unlike the parsed values, is read again
 * on each call.
 */
package app.points.notification

import app.diagnostics.ErrorReporter
import app.diagnostics.FetchCelebrationNavManager
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.PointsNotificationDuration
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.PointsNotificationEnabledEvents
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.objects.PointsNotificationText
import com.lanlevan.lanlevan.models.points.PointsEarnedEvent
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import com.lanlevan.lanlevan.models.points.PointsEarnedEventType as ReceiptEventType
import remote.flow.currentArray
import remote.flow.currentObject
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class PointsEarnedNotificationConfiguration(
    private val eventBus: EventBus,
    private val fetchCelebrationNavManager: FetchCelebrationNavManager,
    override val remoteConfig: RemoteConfig,
    applicationScope: CoroutineScope
) : RemoteConfigProvider {
    /**
     * Started lazily, so remote config is read only when a lookup first awaits it, and the parsed
     * set stays fixed for this object's lifetime.
     */
    private val eventTypesToNotify: Deferred<Set<ReceiptEventType>> =
        applicationScope.async(start = CoroutineStart.LAZY) {
            fetchEventTypesToNotify()
        }

    private val textByEventType: Deferred<Map<ReceiptEventType, String?>> =
        applicationScope.async(start = CoroutineStart.LAZY) {
            fetchTextByEventType()
        }

    private suspend fun fetchEventTypesToNotify(): Set<ReceiptEventType> {
        val eventTypes = PointsNotificationEnabledEvents.currentArray()
        // An empty array skips parsing and leaves every event type disabled.
        if (eventTypes.isEmpty()) {
            return emptySet()
        }
        return try {
            val eventTypeSetType = Types.newParameterizedType(Set::class.java, ReceiptEventType::class.java)
            // A JSON literal null makes fromJson return null, which the trailing elvis turns into
            // an empty set.
            Moshi.Builder().build().adapter<Set<ReceiptEventType>>(eventTypeSetType).fromJson(eventTypes)
        } catch (exception: Exception) {
            ErrorReporter.instance.reportError(exception, null)
            emptySet()
        } ?: emptySet()
    }

    private suspend fun fetchTextByEventType(): Map<ReceiptEventType, String?> {
        val textMapJson = PointsNotificationText.currentObject()
        // An empty object skips parsing, so no event type has text.
        if (textMapJson.isEmpty()) {
            return emptyMap()
        }
        return try {
            val pointsNotificationTextType = Types.newParameterizedType(Map::class.java, ReceiptEventType::class.java, String::class.java)
            // Values may be null, and a type mapped to null yields no text later.
            Moshi.Builder().build().adapter<Map<ReceiptEventType, String?>>(pointsNotificationTextType).fromJson(textMapJson)
        } catch (exception: Exception) {
            ErrorReporter.instance.reportError(exception, null)
            emptyMap()
        } ?: emptyMap()
    }

    suspend fun pointsEarnedEventNotificationText(pointsEarnedEvent: PointsEarnedEvent): String? {
        val textByEventType = textByEventType.await()
        val eventTypesToNotify = eventTypesToNotify.await()

        // Both checks must pass: a type that is enabled but missing from the text map, or present
        // in the map but not enabled, returns null.
        return if (eventTypesToNotify.contains(pointsEarnedEvent.pointsEarnedEventType) && textByEventType.containsKey(pointsEarnedEvent.pointsEarnedEventType)) {
            textByEventType[pointsEarnedEvent.pointsEarnedEventType]
        } else {
            null
        }
    }

    /**
     * Not cached, so a changed remote value applies on the next call.
     */
    suspend fun pointsEarnedNotificationDuration(): Int {
        val duration = (PointsNotificationDuration.getIntWithTimeout() as Number).toInt()
        if (duration > 0) return duration
        // Default used when the configured duration is not positive
        return 3000
    }

    /**
     * An event without a flydown text is handed on as a celebration (MainActivity), unless the main
     * screen suppresses referral celebrations right now.
     */
    fun queueReferralCelebration(pointsEarnedEvent: PointsEarnedEvent, suppressed: Boolean) {
        // A suppressed event is dropped, not held for later.
        if (!suppressed) eventBus.post(pointsEarnedEvent)
    }
}
