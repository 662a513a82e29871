package app.marketing

import analytics2.AnalyticsEvent
import app.infra.ErrorReporter
import app.placeholder.AttributionInfo
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import app.result.ApiRequestInfo
import callbacks.UrlContinuationHandler
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.IterableEventsFilter
import com.google.android.gms.internal.measurement.n_2
import g01.h_2
import g01.l_2
import g01.q_2
import g01.z0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import p91.b_2
import remote.flow.currentArray
import semaphores.SemaphoreRepository
import zt0.b0_2

/**
 * Manager that encompasses Iterable.
 */
class MarketingCommunicationsManager(
    private val iterableApi: h_2,
    private val urlManager: ApiRequestInfo,
    private val errorHandlingUtils: ErrorReporter,
    private val eventBus: b_2,
    private val inAppMessageManager: InAppMessagesController,
    private val semaphores: SemaphoreRepository,
    override val remoteConfig: RemoteConfig,
    private val applicationScope: CoroutineScope,
) : RemoteConfigProvider {
    private var cachedEnabledEvents: Set<String>? = null

    private val prodIterableKey =
        n_2.c("655h`5_bcb_2ceg`gfg32e626ff4475h")

    private val sandboxIterableKey =
        n_2.c("`6`3a6efdb56c_fche2_be2c4_ccf`h`")

    suspend fun resolveUrl(url: String): String? =
        suspendCancellableCoroutine { continuation ->
            val resolveUrlListener = UrlContinuationHandler(continuation)
            // URLs matching the pattern are resolved by a background task, others are passed on directly.
            if (z0_2.b(url)) {
                if (q_2.a.matcher(url).find()) {
                    val task = q_2.a_2()
                    task.a = resolveUrlListener
                    task.execute(url)
                } else {
                    resolveUrlListener.a(url)
                }
            }
        }

    suspend fun getIterableEnabledEvents(): Set<String> {
        // Both null and an empty set fall through to a fresh remote config read, so an empty
        // result is never served from the cache.
        if (!cachedEnabledEvents.isNullOrEmpty()) {
            return cachedEnabledEvents ?: emptySet()
        }

        val filterText =
            currentArray(
                IterableEventsFilter,
            )

        try {
            // Malformed filter text is cached as an empty set. An empty filter lets every event
            // through.
            val newEvents = Json.decodeFromString<Set<String>>(filterText)
            cachedEnabledEvents = newEvents
        } catch (e: Exception) {
            cachedEnabledEvents = emptySet()
        }

        return cachedEnabledEvents ?: emptySet()
    }

    fun getAttributionInfo(): AttributionInfo? {
        // Get stored attribution info object.
        val storedInfo = iterableApi.d()

        val jsonObject =
            try {
                // Validate the object is not expired using the expiryDate key.
                val storedJsonObject = storedInfo.getString("itbl_attribution_info_object", null)
                // A missing expiration defaults to 0, which is always in the past, so the stored
                // object is treated as expired.
                val expiryDate = storedInfo.getLong("itbl_attribution_info_expiration", 0L)

                val validJsonObject =
                    if (expiryDate < System.currentTimeMillis()) {
                        null
                    } else {
                        storedJsonObject
                    }

                // A stored string that is not valid JSON throws here and is logged, and the method
                // returns null.
                validJsonObject?.let { JSONObject(it) }
            } catch (e: Exception) {
                b0_2.c(
                    "IterableUtil",
                    "Error while parsing an expirable object for key: itbl_attribution_info",
                    e,
                )
                null
            }

        val attributionInfo =
            jsonObject?.let { jObj ->
                l_2(
                    jObj.optInt("campaignId"),
                    jObj.optInt("templateId"),
                    jObj.optString("messageId"),
                )
            }

        val info =
            attributionInfo?.run {
                AttributionInfo(campaignId = a, templateId = b, messageId = c)
            }

        return info
    }

    /**
     * Checks if the event is an Iterable enabled event found in RC
     *
     */
    suspend fun isIterableEnabledEvent(event: AnalyticsEvent): Boolean {
        val eventsFilter = getIterableEnabledEvents()
        // An empty filter means no restriction: every event counts as enabled.
        return eventsFilter.isEmpty() || eventsFilter.contains(event.name)
    }
}
