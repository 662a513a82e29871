/*
 * Declares Glean event metrics for experiment enrollment, exposure, disqualification and failure
 * reporting, along with data classes that hold the optional extras a caller can attach when
 * recording an event. Each metric property is supplied through a Lazies.create delegate. Its
 * lambda builds an EventMetricType from a fixed category, name, lifetime, disabled flag, target
 * pings and list of allowed extra keys. A caller records an event on a metric with an instance of
 * the paired extras class, so each class's fields and its metric's key list must stay in step.
 */
package app.nimbus.events

import lazyinit.Lazies
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras

/**
 * A singleton holder, so every caller reaches the same metric properties through NimbusEvents.
 */
object NimbusEvents {
    /**
     * Every extras field is nullable and defaults to null, so a caller passes only the values it
     * has. The fields match the activation key list, with featureId paired to the snake_case key
     * feature_id.
     */
    data class ActivationExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val featureId: String? = null,
    ) : EventExtras

    data class DisqualificationExtra(
        val branch: String? = null,
        val experiment: String? = null,
    ) : EventExtras

    data class EnrollFailedExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val reason: String? = null,
    ) : EventExtras

    data class EnrollmentExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val experimentType: String? = null,
    ) : EventExtras

    /**
     * Identifies the experiment by slug rather than experiment, unlike the other extras, which
     * matches the enrollment_status key list.
     */
    data class EnrollmentStatusExtra(
        val branch: String? = null,
        val conflictSlug: String? = null,
        val errorString: String? = null,
        val reason: String? = null,
        val slug: String? = null,
        val status: String? = null,
    ) : EventExtras

    data class ExposureExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val featureId: String? = null,
    ) : EventExtras

    data class MalformedFeatureExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val featureId: String? = null,
        val partId: String? = null,
    ) : EventExtras

    data class UnenrollFailedExtra(
        val experiment: String? = null,
        val reason: String? = null,
    ) : EventExtras

    data class UnenrollmentExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val reason: String? = null,
    ) : EventExtras

    /**
     * Built with disabled = true, so under Glean's rules events recorded here are dropped rather
     * than stored. The enrollmentStatus metric is also disabled.
     */
    val activation: EventMetricType<ActivationExtra> by Lazies.create {
        // Lifetime.PING keeps recorded events only until the ping carrying them is submitted,
        // after which they are cleared.
        EventMetricType(
            CommonMetricData(
                category = "nimbus_events",
                lifetime = Lifetime.PING,
                disabled = true,
                name = "activation",
                sendInPings = listOf("events"),
            ),
            listOf(
                "branch",
                "experiment",
                "feature_id",
            ),
        )
    }

    val disqualification: EventMetricType<DisqualificationExtra> by Lazies.create {
        EventMetricType(
            CommonMetricData(
                category = "nimbus_events",
                lifetime = Lifetime.PING,
                disabled = false,
                name = "disqualification",
                sendInPings = listOf("events"),
            ),
            listOf(
                "branch",
                "experiment",
            ),
        )
    }

    /**
     * Sent in both the background-update and events pings, so a failed enrollment can be reported
     * in either one. The unenrollFailed metric is set up the same way.
     */
    val enrollFailed: EventMetricType<EnrollFailedExtra> by Lazies.create {
        EventMetricType(
            CommonMetricData(
                category = "nimbus_events",
                lifetime = Lifetime.PING,
                disabled = false,
                name = "enroll_failed",
                sendInPings = listOf(
                    "background-update",
                    "events",
                ),
            ),
            listOf(
                "branch",
                "experiment",
                "reason",
            ),
        )
    }

    val enrollment: EventMetricType<EnrollmentExtra> by Lazies.create {
        EventMetricType(
            CommonMetricData(
                category = "nimbus_events",
                lifetime = Lifetime.PING,
                disabled = false,
                name = "enrollment",
                sendInPings = listOf("events"),
            ),
            listOf(
                "branch",
                "experiment",
                "experiment_type",
            ),
        )
    }

    /**
     * Has six allowed keys, the most of any metric here, each paired with a field of
     * EnrollmentStatusExtra.
     */
    val enrollmentStatus: EventMetricType<EnrollmentStatusExtra> by Lazies.create {
        EventMetricType(
            CommonMetricData(
                category = "nimbus_events",
                lifetime = Lifetime.PING,
                disabled = true,
                name = "enrollment_status",
                sendInPings = listOf("events"),
            ),
            listOf(
                "branch",
                "conflict_slug",
                "error_string",
                "reason",
                "slug",
                "status",
            ),
        )
    }

    /**
     * Uses the same key list as activation but is enabled, so exposure events are kept while
     * activation events are dropped.
     */
    val exposure: EventMetricType<ExposureExtra> by Lazies.create {
        EventMetricType(
            CommonMetricData(
                category = "nimbus_events",
                lifetime = Lifetime.PING,
                disabled = false,
                name = "exposure",
                sendInPings = listOf("events"),
            ),
            listOf(
                "branch",
                "experiment",
                "feature_id",
            ),
        )
    }

    /**
     * Typed with NoExtras and given an empty key list, so the event records only that it happened
     * and carries no extra values.
     */
    val isReady: EventMetricType<NoExtras> by Lazies.create {
        EventMetricType(
            CommonMetricData(
                category = "nimbus_events",
                lifetime = Lifetime.PING,
                disabled = false,
                name = "is_ready",
                sendInPings = listOf("events"),
            ),
            listOf(),
        )
    }

    /**
     * Adds part_id, the one key unique to this metric, to the branch, experiment and feature_id
     * keys that activation and exposure also use.
     */
    val malformedFeature: EventMetricType<MalformedFeatureExtra> by Lazies.create {
        EventMetricType(
            CommonMetricData(
                category = "nimbus_events",
                lifetime = Lifetime.PING,
                disabled = false,
                name = "malformed_feature",
                sendInPings = listOf("events"),
            ),
            listOf(
                "branch",
                "experiment",
                "feature_id",
                "part_id",
            ),
        )
    }

    /**
     * Has no branch key, matching UnenrollFailedExtra, which holds only experiment and reason.
     */
    val unenrollFailed: EventMetricType<UnenrollFailedExtra> by Lazies.create {
        EventMetricType(
            CommonMetricData(
                category = "nimbus_events",
                lifetime = Lifetime.PING,
                disabled = false,
                name = "unenroll_failed",
                sendInPings = listOf(
                    "background-update",
                    "events",
                ),
            ),
            listOf(
                "experiment",
                "reason",
            ),
        )
    }

    /**
     * Uses the same three keys as enrollFailed but is sent only in the events ping.
     */
    val unenrollment: EventMetricType<UnenrollmentExtra> by Lazies.create {
        EventMetricType(
            CommonMetricData(
                category = "nimbus_events",
                lifetime = Lifetime.PING,
                disabled = false,
                name = "unenrollment",
                sendInPings = listOf("events"),
            ),
            listOf(
                "branch",
                "experiment",
                "reason",
            ),
        )
    }
}
