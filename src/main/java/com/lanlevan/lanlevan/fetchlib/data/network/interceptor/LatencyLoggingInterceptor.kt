package com.lanlevan.lanlevan.fetchlib.data.network.interceptor

import app.analytics.EventJsonBuilder
import app.telemetry.LatencyTrackerDeps
import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that measures the latency of request-response and reports it through [reporter].
 *
 * @param reporter reports latency of requests
 * @param fetchEventJsonBuilder used to add event parameters to the reported map
 */
class LatencyLoggingInterceptor internal constructor(
    internal val reporter: Lazy<LatencyTrackerDeps>,
    val fetchEventJsonBuilder: Lazy<EventJsonBuilder>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Both timestamps come from the response, so the latency covers send to receive; for
        // example, sent at 1000 and received at 1250 gives "250".
        val latency = response.receivedResponseAtMillis - response.sentRequestAtMillis

        val deps = reporter.get()

        val eventInfo = request.header("X-API")
        // A missing or blank X-API header, or one that matches no endpoint key, yields an empty
        // map and nothing is reported.
        val dataMap = eventInfo
            ?.takeIf { it.isNotBlank() }
            ?.let { nonIgnoredHeader ->
                deps.endpointMap.keys
                    // the event mapper key may contain substitution values, like anyString
                    // which we treat as a string pattern, then take the first key which matches
                    .firstOrNull {
                        // Each key becomes a regex with "anyString" widened to \w+, and matches()
                        // must cover the whole header. Keys are tried in map iteration order, so
                        // if several match, that order decides which one wins.
                        Regex(it.replace("anyString", "\\w+")).matches(nonIgnoredHeader)
                    }
                    ?.let { regexMatchedKey ->
                        // if we found a match, extract relevant metadata
                        linkedMapOf<String, Any?>(
                            "eventType" to deps.endpointMap[regexMatchedKey],
                            "time" to latency.toString()
                        )
                    }
            } ?: linkedMapOf() // no header or no matching key

        // nothing to report
        if (dataMap.isEmpty()) {
            return response
        }

        // The return value of buildJson is not used; dataMap is what gets sent.
        fetchEventJsonBuilder.get().addCommonData(dataMap)
        val locationHelper = deps.fusedLocationHelper
        val latitude = locationHelper.getLatitude()
        val longitude = locationHelper.getLongitude()
        // An event is sent only when both coordinates are known, so a latency for a matched
        // endpoint is dropped without location.
        if (latitude != null && longitude != null) {
            dataMap["lat"] = latitude
            dataMap["long"] = longitude
            deps.sendWebSocketEventUseCase.sendEvent(dataMap)
        }

        return response
    }
}
