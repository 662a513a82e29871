/*
 * Reads and writes ReceiptCelebrationReceivedWebSocketEvent as a JSON object, handing each field
 * to a Moshi adapter chosen by type and, for showConfetti and dynamicContent, by annotation
 * qualifier. fromJson records which defaulted fields appeared in a bit mask. That mask decides
 * between the primary constructor and a reflectively found defaults constructor, which is cached
 * across calls. toJson writes all four keys in a fixed order.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.eldatra.serialization.JsonStringToBoolean
import com.eldatra.serialization.dynamiccelebration.DynamicCelebration
import com.eldatra.serialization.dynamiccelebration.DynamicContentValue
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ReceiptCelebrationReceivedWebSocketEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReceiptCelebrationReceivedWebSocketEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("receiptId", "tier", "showConfetti",
        "dynamicContent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "receiptId")

    /**
     * The JsonStringToBoolean qualifier makes Moshi resolve the adapter registered for that
     * qualifier instead of an unqualified boolean adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        setOf(JsonStringToBoolean()), "showConfetti")

    private val dynamicContentAdapter: JsonAdapter<Map<String, DynamicContentValue>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, DynamicContentValue::class.java), setOf(DynamicCelebration()), "dynamicContent")

    /**
     * Marked volatile so that a constructor cached by one thread is visible to others; two racing
     * first calls may each look it up, and either result is used.
     */
    @Volatile
    private var constructorRef: Constructor<ReceiptCelebrationReceivedWebSocketEvent>? = null

    override fun fromJson(reader: JsonReader): ReceiptCelebrationReceivedWebSocketEvent {
        var receiptId: String? = null
        var tier: String? = null
        // Starts as false rather than null, so the defaults constructor still receives a primitive
        // value when the key is absent; the mask then makes the declared default apply.
        var showConfetti: Boolean? = false
        var dynamicContent: Map<String, DynamicContentValue>? = null
       reader.beginObject()
        // All bits set means every defaulted field is still missing; bits 0, 1 and 2 are cleared
        // when receiptId, tier and showConfetti are read.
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
                // No mask bit is cleared and no null check is made, since dynamicContent has no
                // default and is nullable; whatever the adapter returns, including null, is
                // stored.
                3 -> dynamicContent = dynamicContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8, so this branch runs only when all three defaulted
        // keys appeared and the primary constructor can be called directly.
        return if (mask0 == -8) {
            ReceiptCelebrationReceivedWebSocketEvent(
                receiptId = receiptId as String,
                tier = tier as String,
                showConfetti = showConfetti!!,
                dynamicContent = dynamicContent
            )
        } else {
            // Example: if only receiptId is present, the mask is -2, bits 1 and 2 stay set, and
            // this constructor fills tier with an empty string and showConfetti with false. The
            // trailing Int parameter takes the mask and the marker slot takes null.
            val localConstructor = constructorRef ?: ReceiptCelebrationReceivedWebSocketEvent::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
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
        writer.name("dynamicContent")
        dynamicContentAdapter.toJson(writer, value.dynamicContent)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ReceiptCelebrationReceivedWebSocketEvent)"

}
