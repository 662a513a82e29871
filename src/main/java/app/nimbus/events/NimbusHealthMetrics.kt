/*
 * Declares three Glean metrics in the nimbus_health category, each built lazily by a private
 * singleton factory the first time the property is read. Two of them are millisecond timing
 * distributions sent in the metrics ping. The third is an event sent in the events ping, and it
 * carries a single feature_id extra. All three use ping lifetime. The event metric is created with
 * disabled set to true. The two timing metrics are enabled.
 */
package app.nimbus.events

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

@Suppress(
    "ktlint:standard:property-naming",
    "ktlint:standard:max-line-length",
    "ktlint:standard:function-naming",
    "ktlint:standard:class-naming",
)
internal object NimbusHealthMetrics {
    /**
     * Timing of applying pending experiments, in milliseconds.
     */
    internal val applyPendingExperimentsTime: TimingDistributionMetricType
        by lazy(ApplyPendingExperimentsTimeFactory)

    /**
     * Event for a feature being read while the cache is not ready.
     */
    internal val cacheNotReadyForFeature: EventMetricType<CacheNotReadyForFeatureExtra>
        by lazy(CacheNotReadyForFeatureEventFactory)

    /**
     * Timing of fetching experiments, in milliseconds.
     */
    internal val fetchExperimentsTime: TimingDistributionMetricType
        by lazy(FetchExperimentsTimeFactory)

    /**
     * Event specific extras
     */
    @Suppress("ktlint:standard:max-line-length")
    data class CacheNotReadyForFeatureExtra(
        /**
         * Id of the feature
         */
        val featureId: String? = null,
    ) : EventExtras

    /**
     * Each factory implements the no-argument function type, so lazy() can take it directly as the
     * initializer. With lazy's default synchronized mode, each metric is constructed once even
     * when first read from several threads.
     */
    private object ApplyPendingExperimentsTimeFactory :
        (() -> TimingDistributionMetricType) {
        override operator fun invoke(): TimingDistributionMetricType =
            TimingDistributionMetricType(
                CommonMetricData(
                    category = "nimbus_health",
                    name = "apply_pending_experiments_time",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false,
                ),
                TimeUnit.MILLISECOND,
            )
    }

    /**
     * The allowed extra key feature_id is the wire name for featureId in
     * CacheNotReadyForFeatureExtra, so the two names must stay in step when either changes.
     */
    private object CacheNotReadyForFeatureEventFactory :
        (() -> EventMetricType<CacheNotReadyForFeatureExtra>) {
        override operator fun invoke(): EventMetricType<CacheNotReadyForFeatureExtra> =
            EventMetricType(
                CommonMetricData(
                    category = "nimbus_health",
                    name = "cache_not_ready_for_feature",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = true,
                ),
                listOf("feature_id"),
            )
    }

    private object FetchExperimentsTimeFactory :
        (() -> TimingDistributionMetricType) {
        override operator fun invoke(): TimingDistributionMetricType =
            TimingDistributionMetricType(
                CommonMetricData(
                    category = "nimbus_health",
                    name = "fetch_experiments_time",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false,
                ),
                TimeUnit.MILLISECOND,
            )
    }
}
