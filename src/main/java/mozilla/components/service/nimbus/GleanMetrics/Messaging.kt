/*
 * Defines five Nimbus messaging telemetry events (malformed, message clicked, dismissed, expired
 * and shown), each exposed as a lazily built Glean EventMetricType in the "messaging" category and
 * sent in the "events" ping. Each event has a matching extras data class. Its toExtraRecord turns
 * the non-null fields into a string map keyed by snake_case names, and those names must agree with
 * the allowed-keys list given to the metric. No mutable state is shared, apart from each metric's
 * one-time lazy creation.
 */
@file:Suppress(
    "ktlint:standard:property-naming",
    "ktlint:standard:max-line-length",
)

package mozilla.components.service.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType

/**
 * Nimbus messaging events
 */
object Messaging {

    /**
     * The field defaults to null, so a no-argument instance is valid and produces an empty extras
     * map.
     */
    data class MalformedExtra(
        val messageKey: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                // A null key is skipped rather than stored, because the map holds only non-null
                // string values.
                messageKey?.let {
                    put("message_key", messageKey)
                }
            }
        }
    }

    /**
     * Sets the Java getter name to malformed() instead of getMalformed(), and likewise for the
     * other metrics.
     */
    @get:JvmName("malformed")
    val malformed: EventMetricType<MalformedExtra> by lazy {
        // The second argument lists the extra keys the metric accepts, and here it covers the
        // single key MalformedExtra can emit. A PING lifetime keeps recorded events only until the
        // next "events" ping is sent.
        EventMetricType(
            CommonMetricData(
                category = "messaging",
                name = "malformed",
                lifetime = Lifetime.PING,
                disabled = false,
                sendInPings = listOf("events"),
            ),
            listOf(
                "message_key",
            ),
        )
    }

    /**
     * Carries two independent optional fields, and either, both or neither may be set.
     */
    data class MessageClickedExtra(
        val actionUuid: String? = null,
        val messageKey: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                // Each non-null field adds one entry. For example, actionUuid = "a" with
                // messageKey null yields {action_uuid=a}, and setting both yields two entries.
                actionUuid?.let {
                    put("action_uuid", actionUuid)
                }
                messageKey?.let {
                    put("message_key", messageKey)
                }
            }
        }
    }

    @get:JvmName("messageClicked")
    val messageClicked: EventMetricType<MessageClickedExtra> by lazy {
        // Allows both keys that MessageClickedExtra can produce, so neither entry falls outside
        // the declared set.
        EventMetricType(
            CommonMetricData(
                category = "messaging",
                name = "message_clicked",
                lifetime = Lifetime.PING,
                disabled = false,
                sendInPings = listOf("events"),
            ),
            listOf(
                "action_uuid",
                "message_key",
            ),
        )
    }

    /**
     * Same single-key shape as MalformedExtra, used for the dismissed event.
     */
    data class MessageDismissedExtra(
        val messageKey: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                messageKey?.let {
                    put("message_key", messageKey)
                }
            }
        }
    }

    @get:JvmName("messageDismissed")
    val messageDismissed: EventMetricType<MessageDismissedExtra> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "messaging",
                name = "message_dismissed",
                lifetime = Lifetime.PING,
                disabled = false,
                sendInPings = listOf("events"),
            ),
            listOf(
                "message_key",
            ),
        )
    }

    /**
     * Same single-key shape, paired with the message_expired metric below.
     */
    data class MessageExpiredExtra(
        val messageKey: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                messageKey?.let {
                    put("message_key", messageKey)
                }
            }
        }
    }

    @get:JvmName("messageExpired")
    val messageExpired: EventMetricType<MessageExpiredExtra> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "messaging",
                name = "message_expired",
                lifetime = Lifetime.PING,
                disabled = false,
                sendInPings = listOf("events"),
            ),
            listOf(
                "message_key",
            ),
        )
    }

    /**
     * Same single-key shape, paired with the message_shown metric below.
     */
    data class MessageShownExtra(
        val messageKey: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                messageKey?.let {
                    put("message_key", messageKey)
                }
            }
        }
    }

    /**
     * With lazy's default synchronized mode, the metric is built once on first access and every
     * later read shares that instance.
     */
    @get:JvmName("messageShown")
    val messageShown: EventMetricType<MessageShownExtra> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "messaging",
                name = "message_shown",
                lifetime = Lifetime.PING,
                disabled = false,
                sendInPings = listOf("events"),
            ),
            listOf(
                "message_key",
            ),
        )
    }
}
