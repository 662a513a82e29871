/*
 * Converts ReceiptCelebrationReceivedWebSocketEvent to and from JSON, matching keys against a
 * fixed Options table and handing each value to a field adapter resolved once from Moshi. fromJson
 * gathers values into locals and records in a bit mask which defaulted constructor parameters were
 * seen. It then builds the event with either the plain constructor or the reflective
 * default-arguments constructor, and afterwards assigns shouldPostSticky, eventDate and userId on
 * the result. toJson writes the same seven keys in the same order.
 */
package com.eldatra.data.receiptdetail.impl.network.models

import com.eldatra.serialization.JsonStringToBoolean
import com.eldatra.serialization.dynamiccelebration.DynamicCelebration
import com.eldatra.serialization.dynamiccelebration.DynamicCelebrationValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import datetime.EventDate
import java.lang.reflect.Constructor

internal class ReceiptCelebrationReceivedWebSocketEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptCelebrationReceivedWebSocketEvent>() {

    /**
     * Each name's position is its case number in fromJson's when, so reordering this list shifts
     * every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "receiptId",
        "tier",
        "showConfetti",
        "dynamicContent",
        "shouldPostSticky",
        "eventDate",
        "userId"
    )

    /**
     * Reused for tier, since both are unqualified non-null Strings.
     */
    private val receiptIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "receiptId"
    )

    /**
     * Resolved with the JsonStringToBoolean qualifier, so the Moshi must provide an adapter for
     * that qualifier or construction throws.
     */
    private val showConfettiAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        setOf(JsonStringToBooleanAnnotation()),
        "showConfetti"
    )

    /**
     * Likewise needs a DynamicCelebration-qualified adapter; Types.newParameterizedType supplies
     * the Map key and value types that are erased at runtime.
     */
    private val dynamicContentAdapter: JsonAdapter<Map<String, DynamicCelebrationValue>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                DynamicCelebrationValue::class.java
            ),
            setOf(DynamicCelebrationAnnotation()),
            "dynamicContent"
        )

    private val shouldPostStickyAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "shouldPostSticky"
    )

    private val eventDateAdapter: JsonAdapter<EventDate> = moshi.adapter(
        EventDate::class.java,
        emptySet(),
        "eventDate"
    )

    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    @Volatile
    private var constructorCache: Constructor<ReceiptCelebrationReceivedWebSocketEvent>? = null

    override fun fromJson(reader: JsonReader): ReceiptCelebrationReceivedWebSocketEvent {
        var receiptId: String? = null
        var tier: String? = null
        // Starts as false rather than null so the reflective call can unbox it into the primitive
        // boolean parameter when the key is absent; the mask still makes the constructor use the
        // default.
        var showConfetti: Boolean? = false
        var dynamicContent: Map<String, DynamicCelebrationValue>? = null
        var shouldPostSticky: Boolean? = null
        var eventDate: EventDate? = null
        // These flags separate an absent key from an explicit JSON null: a null still overwrites
        // the property, while an absent key leaves it untouched.
        var isSetEventDate = false
        var userId: String? = null
        var isSetUserId = false
        // Starts with all bits set. Reading receiptId, tier or showConfetti clears bit 0, 1 or 2,
        // and every bit left set makes the default-arguments constructor use that parameter's
        // default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this or any other non-null field throws the
                    // JsonDataException from Util.unexpectedNull instead of falling back to the
                    // default.
                    receiptId = receiptIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("receiptId", "receiptId", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    tier = receiptIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tier", "tier", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    showConfetti = showConfettiAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showConfetti", "showConfetti", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    dynamicContent = dynamicContentAdapter.fromJson(reader)
                    // dynamicContent is nullable – no mask bit needed
                }
                4 -> {
                    shouldPostSticky = shouldPostStickyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "shouldPostSticky",
                            "shouldPostSticky",
                            reader
                        )
                }
                5 -> {
                    eventDate = eventDateAdapter.fromJson(reader)
                    isSetEventDate = true
                }
                6 -> {
                    userId = userIdAdapter.fromJson(reader)
                    // userId is nullable – no mask bit needed
                    isSetUserId = true
                }
            }
        }
        reader.endObject()

        // -0x8 is -1 with bits 0 to 2 cleared. For example, JSON holding only receiptId leaves
        // mask -2, with bits 1 and 2 set, so tier and showConfetti get their declared defaults on
        // the reflective path.
        val result: ReceiptCelebrationReceivedWebSocketEvent = if (mask == -0x8) {
            // All defaulted constructor parameters were present in the JSON.
            ReceiptCelebrationReceivedWebSocketEvent(
                receiptId = receiptId as String,
                tier = tier as String,
                showConfetti = showConfetti as Boolean,
                dynamicContent = dynamicContent
            )
        } else {
            // Some parameters are missing: use the synthetic constructor that applies the defaults.
            val objectConstructor = constructorCache?.let { cachedConstructor ->
                cachedConstructor
            } ?: run {
                // The signature is the four declared parameters, then the Int mask and the
                // DefaultConstructorMarker that Kotlin appends to a constructor with default
                // arguments.
                val localConstructor: Constructor<ReceiptCelebrationReceivedWebSocketEvent> =
                    ReceiptCelebrationReceivedWebSocketEvent::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Map::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                this.constructorCache = localConstructor
                localConstructor
            }
            // Bit 3 stays set as well, but dynamicContent has no default, so the passed value is
            // used; the trailing null fills the marker slot.
            objectConstructor.newInstance(
                receiptId,
                tier,
                showConfetti,
                dynamicContent,
                mask,
                null
            )
        }

        // Properties not set through the constructor
        result.apply {
            // A null here means the key was absent, so the property keeps its initial true.
            this.shouldPostSticky = shouldPostSticky ?: this.shouldPostSticky
            if (isSetEventDate) {
                this.eventDate = eventDate
            }
            if (isSetUserId) {
                this.userId = userId
            }
        }

        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ReceiptCelebrationReceivedWebSocketEvent?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, including those that fromJson treats as optional.
        writer.beginObject()
        writer.name("receiptId")
        receiptIdAdapter.toJson(writer, value_.receiptId)
        writer.name("tier")
        receiptIdAdapter.toJson(writer, value_.tier)
        writer.name("showConfetti")
        showConfettiAdapter.toJson(writer, value_.showConfetti)
        writer.name("dynamicContent")
        dynamicContentAdapter.toJson(writer, value_.dynamicContent)
        writer.name("shouldPostSticky")
        shouldPostStickyAdapter.toJson(writer, value_.shouldPostSticky)
        writer.name("eventDate")
        eventDateAdapter.toJson(writer, value_.eventDate)
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(").append("ReceiptCelebrationReceivedWebSocketEvent")
            .append(')')
    }

    /**
     * Serves as the qualifier value for adapter lookup: equals accepts any JsonStringToBoolean and
     * hashCode is 0, which is what a real member-less annotation hashes to, so set comparisons
     * with real annotations match.
     */
    private class JsonStringToBooleanAnnotation : JsonStringToBoolean {
        override fun annotationType(): Class<out Annotation> = JsonStringToBoolean::class.java

        override fun equals(other: Any?): Boolean = other is JsonStringToBoolean

        override fun hashCode(): Int = 0

        override fun toString(): String =
            "@com.eldatra.serialization.JsonStringToBoolean()"
    }

    /**
     * Follows the same pattern for DynamicCelebration and is used to resolve
     * dynamicContentAdapter.
     */
    private class DynamicCelebrationAnnotation : DynamicCelebration {
        override fun annotationType(): Class<out Annotation> = DynamicCelebration::class.java

        override fun equals(other: Any?): Boolean = other is DynamicCelebration

        override fun hashCode(): Int = 0

        override fun toString(): String =
            "@com.eldatra.serialization.dynamiccelebration.DynamicCelebration()"
    }
}
