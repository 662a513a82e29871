package com.eldatra.receiptdetail.data.impl.network.models

import com.eldatra.serialization.JsonStringToBoolean
import com.eldatra.serialization.dynamiccelebration.DynamicCelebration
import com.eldatra.serialization.dynamiccelebration.DynamicContentValue
import java.lang.reflect.Constructor
import r01.JsonAdapter
import r01.JsonReader
import r01.JsonWriter
import r01.Moshi
import r01.Types
import t01.Util

internal class ReceiptCelebrationReceivedWebSocketEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceiptCelebrationReceivedWebSocketEvent>() {
    /**
     * Order fixes the selectName indexes 0 to 3 used below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receiptId", "tier", "showConfetti",
        "dynamicContent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "receiptId")

    /**
     * The annotation instance routes showConfetti through the adapter registered for
     * JsonStringToBoolean, not the plain Boolean adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        setOf(JsonStringToBooleanImpl()), "showConfetti")

    private val dynamicContentAdapter: JsonAdapter<Map<String, DynamicContentValue>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, DynamicContentValue::class.java), setOf(DynamicCelebrationImpl()), "dynamicContent")

    /**
     * Cached reflective constructor; volatile so a value set by one thread is seen by others, and
     * a race only costs a repeat lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReceiptCelebrationReceivedWebSocketEvent>? = null

    override fun fromJson(reader: JsonReader): ReceiptCelebrationReceivedWebSocketEvent {
        var receiptId: String? = null
        var tier: String? = null
        var showConfetti: Boolean? = false
        var dynamicContent: Map<String, DynamicContentValue>? = null
       reader.beginObject()
        // Each bit set in mask0 marks a defaulted parameter not yet read; bits 0, 1, 2 map to
        // receiptId, tier, showConfetti.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    receiptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptId",
                        "receiptId", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    tier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier", "tier", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    showConfetti = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showConfetti",
                        "showConfetti", reader)
                    mask0 = mask0 and (4.inv())
                }
                // dynamicContent may be null in JSON and clears no mask bit, since it has no
                // default value.
                3 -> dynamicContent = dynamicContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0, 1 and 2 are all cleared (-1 with 1, 2 and 4 removed), so every
        // defaulted field was read and the plain constructor can be used.
        return if (mask0 == -8) {
            ReceiptCelebrationReceivedWebSocketEvent(
                receiptId = receiptId as String,
                tier = tier as String,
                showConfetti = showConfetti!!,
                dynamicContent = dynamicContent
            )
        } else {
            // Otherwise the synthetic defaults constructor is called; it takes the mask and a
            // marker, and substitutes defaults for parameters whose bit is still set.
            val localConstructor = constructorRef ?: ReceiptCelebrationReceivedWebSocketEvent::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Unread values passed here are ignored by that constructor for set mask bits, so null
            // receiptId or tier is fine.
            localConstructor.newInstance(
                receiptId,
                tier,
                showConfetti,
                dynamicContent,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReceiptCelebrationReceivedWebSocketEvent?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiptId")
        stringAdapter.toJson(writer, value.receiptId)
        writer.name("tier")
        stringAdapter.toJson(writer, value.tier)
        writer.name("showConfetti")
        booleanAdapter.toJson(writer, value.showConfetti)
        // dynamicContent is always written, even when null, as the value the map adapter produces.
        writer.name("dynamicContent")
        dynamicContentAdapter.toJson(writer, value.dynamicContent)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ReceiptCelebrationReceivedWebSocketEvent)"

    private class JsonStringToBooleanImpl : JsonStringToBoolean {
        override fun annotationType() = JsonStringToBoolean::class.java

        /**
         * Equality by annotation type alone so Moshi can match this instance against the
         * registered qualifier.
         */
        override fun equals(other: Any?) = other is JsonStringToBoolean

        /**
         * Constant hash is consistent with type-only equality.
         */
        override fun hashCode() = 0

        override fun toString() = "@com.eldatra.serialization.JsonStringToBoolean()"
    }

    private class DynamicCelebrationImpl : DynamicCelebration {
        override fun annotationType() = DynamicCelebration::class.java

        override fun equals(other: Any?) = other is DynamicCelebration

        override fun hashCode() = 0

        override fun toString() = "@com.eldatra.serialization.dynamiccelebration.DynamicCelebration()"
    }
}
