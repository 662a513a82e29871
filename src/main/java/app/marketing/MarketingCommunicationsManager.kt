/*
 * Connects the app to the Iterable SDK: setup initialises it with an environment-dependent key and
 * the in-app listener, and the other methods use the injected IterableApi for deep links,
 * attribution and event tracking. Analytics events pass through handleEvent, which checks them
 * against a remote-config list of event names. That list is parsed on demand and kept in
 * cachedEnabledEvents. getAttributionInfo reads the SDK's stored attribution entry from its
 * preferences and turns it into the app's AttributionInfo.
 */
package app.marketing

import analytics2.AnalyticsEvent
import android.app.Application
import androidx.lifecycle.LifecycleObserver
import app.environment.Environment
import app.infra.ErrorReporter
import app.placeholder.AttributionInfo
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import app.result.ApiRequestInfo
import callbacks.UrlContinuationHandler
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.IterableEventsFilter
import com.google.android.gms.internal.measurement.n_2
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableAttributionInfo
import com.iterable.iterableapi.IterableConfig
import com.iterable.iterableapi.IterableLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import remote.flow.currentArray
import semaphores.SemaphoreRepository

/**
 * Manager that encompasses Iterable.
 */
class MarketingCommunicationsManager(
    private val iterableApi: IterableApi,
    private val urlManager: ApiRequestInfo,
    private val errorHandlingUtils: ErrorReporter,
    private val eventBus: EventBus,
    private val inAppMessageManager: InAppMessagesController,
    val semaphores: SemaphoreRepository,
    override val remoteConfig: RemoteConfig,
    private val applicationScope: CoroutineScope,
) : RemoteConfigProvider {
    /**
     * Null until the first lookup. An empty set is treated like null, so an empty or unparseable
     * filter is read from remote config again on every call.
     */
    private var cachedEnabledEvents: Set<String>? = null

    private val prodIterableKey =
        n_2.c("655h`5_bcb_2ceg`gfg32e626ff4475h")

    private val sandboxIterableKey =
        n_2.c("`6`3a6efdb56c_fche2_be2c4_ccf`h`")

    /**
     * Starts Iterable: the production key in production, the sandbox key elsewhere; new in-app
     * messages are offered to [InAppMessagesController.messageListener].
     */
    fun setup(application: Application, appSessionLifecycleObserver: LifecycleObserver) {
        // Any environment other than PROD gets the sandbox key.
        val apiKey = if (urlManager.getResponse().environment == Environment.PROD) prodIterableKey else sandboxIterableKey
        val config = IterableConfig.Builder().setInAppHandler(inAppMessageManager.messageListener).build()
        IterableApi.initialize(application, apiKey, config)
    }

    /**
     * Suspends until the listener built from the continuation resumes it with the resolved URL or
     * null; cancelling the caller cancels the wait.
     */
    suspend fun resolveUrl(url: String): String? =
        suspendCancellableCoroutine { continuation ->
            val resolveUrlListener = UrlContinuationHandler(continuation)
            // Iterable resolves its own tracked links; others are passed on directly.
            iterableApi.getAndTrackDeepLink(url, resolveUrlListener)
        }

    suspend fun getIterableEnabledEvents(): Set<String> {
        if (!cachedEnabledEvents.isNullOrEmpty()) {
            return cachedEnabledEvents ?: emptySet()
        }

        val filterText =
            IterableEventsFilter.currentArray()

        // For example the filter ["purchase"] caches {"purchase"}. Malformed JSON ends in an empty
        // set, which isIterableEnabledEvent treats as allowing every event.
        try {
            val newEvents = Json.decodeFromString<Set<String>>(filterText)
            cachedEnabledEvents = newEvents
        } catch (e: Exception) {
            cachedEnabledEvents = emptySet()
        }

        return cachedEnabledEvents ?: emptySet()
    }

    fun getAttributionInfo(): AttributionInfo? {
        // Get stored attribution info object.
        val storedInfo = iterableApi.preferences

        // A missing expiration defaults to 0, which is always in the past, so such an entry is
        // discarded. An expired entry likewise yields null without parsing, and malformed JSON is
        // logged and also yields null.
        val jsonObject =
            try {
                // Validate the object is not expired using the expiryDate key.
                val storedJsonObject = storedInfo.getString("itbl_attribution_info_object", null)
                val expiryDate = storedInfo.getLong("itbl_attribution_info_expiration", 0L)

                val validJsonObject =
                    if (expiryDate < System.currentTimeMillis()) {
                        null
                    } else {
                        storedJsonObject
                    }

                validJsonObject?.let { JSONObject(it) }
            } catch (e: Exception) {
                IterableLogger.e(
                    "IterableUtil",
                    "Error while parsing an expirable object for key: itbl_attribution_info",
                    e,
                )
                null
            }

        // optInt and optString give 0 and an empty string for missing keys, so a partial object
        // still produces attribution info.
        val attributionInfo =
            jsonObject?.let { jObj ->
                IterableAttributionInfo(
                    jObj.optInt("campaignId"),
                    jObj.optInt("templateId"),
                    jObj.optString("messageId"),
                )
            }

        val info =
            attributionInfo?.run {
                AttributionInfo(campaignId = campaignId, templateId = templateId, messageId = messageId)
            }

        return info
    }

    /**
     * Checks if the event is an Iterable enabled event found in RC
     *
     */
    suspend fun isIterableEnabledEvent(event: AnalyticsEvent): Boolean {
        val eventsFilter = getIterableEnabledEvents()
        // An empty filter means no restriction and every event passes; with {"purchase"} only an
        // event named purchase passes.
        return eventsFilter.isEmpty() || eventsFilter.contains(event.name)
    }

    /** Tracks the event in Iterable when it is one of the events that remote config lets through. */
    suspend fun handleEvent(event: AnalyticsEvent) {
        if (isIterableEnabledEvent(event)) {
            // Params, when present, are wrapped in a JSONObject; null params send no data object.
            iterableApi.track(event.name, event.params?.let { JSONObject(it) })
        }
    }
}
