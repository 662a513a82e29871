/*
 * Defines startup analytics events as a sealed hierarchy over AnalyticsEvent. Each subclass fixes
 * an event name and builds its property map from its constructor values, and the base class passes
 * that map up as both properties and params. Name-only subclasses carry an empty map by default.
 * One nested class extends AnalyticsEvent directly so that it can attach a label.
 */
package app.analytics.events4

import analytics2.AnalyticsEvent
import kotlin.time.Duration

sealed class StartupEvent(
    name: String,
    override val properties: Map<String, Any?> = emptyMap()
) : AnalyticsEvent(
    eventName = name,
    params = properties
) {

    data class DownloadPercentage(val percentDownloaded: Int) :
        StartupEvent(
            name = "cold_start_video_splash_download_percent",
            properties = mapOf("download_percent" to percentDownloaded)
        )

    /**
     * The playback position is sent under the key UserSkippedAt, unlike the snake_case keys used
     * by the other events.
     */
    data class Skipped(val currentPosition: Long) :
        StartupEvent(
            name = "cold_start_video_skipped",
            properties = mapOf("UserSkippedAt" to currentPosition)
        )

    data class Buffering(val bufferedPercentage: Int) :
        StartupEvent(
            name = "cold_start_buffering",
            properties = mapOf("buffered_percentage" to bufferedPercentage)
        )

    /**
     * The duration is reported in whole milliseconds, so 2.5 seconds is sent as 2500 and any
     * fraction of a millisecond is dropped.
     */
    data class Timeout(val totalTimeout: Duration) :
        StartupEvent(
            name = "timeout",
            properties = mapOf("total_timeout" to totalTimeout.inWholeMilliseconds)
        )

    data class IsFirstLaunchCallSuccess(val retryCount: Int) :
        StartupEvent(
            name = "is_first_launch_remote_success",
            properties = mapOf("retry_count" to retryCount)
        )

    /**
     * The optional apiError value is sent under the key error_name, and it is the only value here
     * that can be null.
     */
    data class IsFirstLaunchCallFailure(
        val retryCount: Int,
        val apiError: Int?,
        val errorType: String
    ) : StartupEvent(
        name = "is_first_launch_remote_error",
        // Entries with a null value are left out of the event.
        properties = mapOf(
            "error_name" to apiError,
            "retry_count" to retryCount,
            "error_type" to errorType
        ).filterValues { it != null }
    )


    data class Error(
        val errorCode: Int,
        val errorCodeName: String,
        val timestamp: Long
    ) : StartupEvent(
        name = "cold_start_video_error",
        properties = mapOf(
            "error_code" to errorCode,
            "error_name" to errorCodeName,
            "time_stamp" to timestamp
        )
    )

    /**
     * This class is nested in StartupEvent but is not a subtype of it, so a when over StartupEvent
     * never matches it; it is the only event here that sets a label.
     */
    class MappedEvent(
        name: String,
        params: Map<String, Any?>,
        paramsKey_label: String?
    ) : AnalyticsEvent(
        eventName = name,
        params = params,
        label = paramsKey_label
    )


    /**
     * Events built this way carry only a caller-supplied name and the default empty property map.
     */
    class TagEvent(name: String) : StartupEvent(
        name = name
    )
    class NoteEvent(name: String) : StartupEvent(
        name = name
    )
    class LabelEvent(name: String) : StartupEvent(
        name = name
    )
    class LoadingEventPlaceholder(name: String) : StartupEvent(
        name = name
    )
    class BasicEvent(name: String) : StartupEvent(
        name = name
    )

}
