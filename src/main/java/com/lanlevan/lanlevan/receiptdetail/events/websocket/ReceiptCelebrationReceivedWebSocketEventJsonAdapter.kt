/*
 * Converts ReceiptCelebrationReceivedWebSocketEvent to and from JSON with Moshi, using one
 * delegate adapter per property. fromJson accepts keys in any order and records which defaulted
 * constructor parameters appeared in mask0 and which settable properties appeared in mask1. It
 * builds the object with the primary constructor when every defaulted parameter was read, and
 * otherwise with the cached Kotlin defaults constructor. It then assigns shouldPostSticky, userId
 * and eventDate afterwards. toJson writes all seven properties in a fixed order.
 */
package com.lanlevan.lanlevan.receiptdetail.events.websocket

import com.eldatra.receiptdetail.data.impl.network.models.ReceiptCelebrationReceivedWebSocketEvent

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonStringToBoolean
import com.lanlevan.lanlevan.utils.celebration.dynamic.DynamicCelebration
import com.lanlevan.lanlevan.utils.celebration.dynamic.DynamicContent

import hg0.a_2

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ReceiptCelebrationReceivedWebSocketEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptCelebrationReceivedWebSocketEvent>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receiptId", "tier", "showConfetti", "dynamicContent",
        "shouldPostSticky", "userId", "eventDate")

    /**
     * Shared by receiptId and tier, because both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "receiptId")

    /**
     * Carries the JsonStringToBoolean qualifier, so Moshi resolves the qualified adapter rather
     * than the plain boolean one.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        setOf(JsonStringToBoolean()), "showConfetti")

    private val dynamicContentAdapter: JsonAdapter<Map<String, DynamicContent>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, DynamicContent::class.java),
        setOf(DynamicCelebration()), "dynamicContent")

    private val shouldPostStickyAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "shouldPostSticky")

    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val eventDateAdapter: JsonAdapter<a_2> = moshi.adapter(a_2::class.java, emptySet(),
        "eventDate")

    /**
     * Looked up once by reflection and reused; it is volatile so other threads see the cached
     * value.
     */
    @Volatile
    private var constructorRef: Constructor<ReceiptCelebrationReceivedWebSocketEvent>? = null

    override fun fromJson(reader: JsonReader): ReceiptCelebrationReceivedWebSocketEvent {
        var receiptId: String? = null
        var tier: String? = null
        // This initial value is never passed on unless bit 2 of mask0 is cleared; otherwise the
        // defaults constructor supplies the field's own default.
        var showConfetti: Boolean? = false
        var dynamicContent: Map<String, DynamicContent>? = null
        var shouldPostSticky: Boolean? = null
        var userId: String? = null
        var eventDate: a_2? = null
        // A bit of mask0 is cleared for each defaulted constructor parameter that was read
        var mask0 = -1
        // Bit 0x1 records that userId was present and bit 0x2 that eventDate was present, so an
        // explicit JSON null is still assigned.
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any key not in options, and that key's value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    receiptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptId", "receiptId",
                        reader)
                    // Clears bit 0 to mark receiptId as supplied; tier clears bit 1 and
                    // showConfetti clears bit 2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    tier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier", "tier", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    showConfetti = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showConfetti",
                        "showConfetti", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // This parameter has no default and is nullable, so it needs no mask bit, and null
                // or absence both yield null.
                3 -> dynamicContent = dynamicContentAdapter.fromJson(reader)
                4 -> {
                    // This property is non-null and sits outside the constructor, so it is
                    // rejected when null and applied after construction.
                    shouldPostSticky = shouldPostStickyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shouldPostSticky", "shouldPostSticky", reader)
                }
                5 -> {
                    userId = userIdAdapter.fromJson(reader)
                    mask1 = mask1 or 0x1
                }
                6 -> {
                    eventDate = eventDateAdapter.fromJson(reader)
                    mask1 = mask1 or 0x2
                }
            }
        }
        reader.endObject()
        // -8 means all three defaulted parameters were present, so the primary constructor is used
        val result: ReceiptCelebrationReceivedWebSocketEvent =
            if (mask0 == -8) {
            ReceiptCelebrationReceivedWebSocketEvent(
                receiptId as String,
                tier as String,
                showConfetti!!,
                dynamicContent
            )
        } else {
            // The extra Int carries mask0, whose set bits tell the constructor which parameters to
            // default, and the marker parameter takes null.
            val localConstructor: Constructor<ReceiptCelebrationReceivedWebSocketEvent> =
                constructorRef ?: ReceiptCelebrationReceivedWebSocketEvent::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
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
        // Keeps the class's own default of true when the key was absent.
        result.shouldPostSticky = shouldPostSticky ?: result.shouldPostSticky
        if (mask1 and 0x1 == 0x1) {
            result.userId = userId
        }
        if (mask1 and 0x2 == 0x2) {
            result.eventDate = eventDate
        }
        return result
    }

    /**
     * Rejects a null value; for nullable output the adapter must be wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReceiptCelebrationReceivedWebSocketEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiptId")
        stringAdapter.toJson(writer, value_.receiptId)
        writer.name("tier")
        stringAdapter.toJson(writer, value_.tier)
        writer.name("showConfetti")
        booleanAdapter.toJson(writer, value_.showConfetti)
        writer.name("dynamicContent")
        dynamicContentAdapter.toJson(writer, value_.dynamicContent)
        writer.name("shouldPostSticky")
        shouldPostStickyAdapter.toJson(writer, value_.shouldPostSticky)
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("eventDate")
        eventDateAdapter.toJson(writer, value_.eventDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReceiptCelebrationReceivedWebSocketEvent)"
}
