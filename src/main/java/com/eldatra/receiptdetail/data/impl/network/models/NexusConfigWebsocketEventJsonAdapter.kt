/*
 * Reads and writes NexusConfigWebsocketEvent as a four-key JSON object through Moshi. All four
 * fields are required. A JSON null fails as soon as it is read, and an absent key fails when the
 * event is built after the loop. showAnimation goes through an adapter chosen by the
 * JsonStringToBoolean qualifier rather than the plain Boolean one. toJson uses that same adapter,
 * so one adapter governs the field in both directions.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.eldatra.serialization.JsonStringToBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NexusConfigWebsocketEventJsonAdapter(moshi: Moshi) : JsonAdapter<NexusConfigWebsocketEvent>() {

    /**
     * selectName returns these positions, 0 to 3, and the when branches in fromJson are numbered
     * to match this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receiptId", "showAnimation", "eligibilityStatus", "pointsEarned")

    private val receiptIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "receiptId")

    /**
     * Asking for Boolean with the JsonStringToBoolean qualifier makes Moshi return whatever
     * adapter is registered for that pair; if none is registered, building this class fails with
     * Moshi's missing-adapter error.
     */
    private val showAnimationAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(JsonStringToBoolean()), "showAnimation")

    private val eligibilityStatusAdapter: JsonAdapter<NexusConfigWebsocketEvent.EligibilityStatus> = moshi.adapter(NexusConfigWebsocketEvent.EligibilityStatus::class.java, emptySet(), "eligibilityStatus")

    /**
     * Moshi's Int reading rejects a value that cannot be represented exactly as an Int, such as
     * 2.5 or a number beyond Int range, rather than rounding or clipping it.
     */
    private val pointsEarnedAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pointsEarned")

    /**
     * 47 = 21 for the prefix + 25 for the type name + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("NexusConfigWebsocketEvent")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): NexusConfigWebsocketEvent {
        // Fields start null so that, after the loop, null marks a key that never appeared; a
        // repeated key keeps its last value.
        var receiptId: String? = null
        var showAnimation: Boolean? = null
        var eligibilityStatus: NexusConfigWebsocketEvent.EligibilityStatus? = null
        var pointsEarned: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> receiptId = receiptIdAdapter.fromJson(reader) ?: throw unexpectedNull("receiptId", "receiptId", reader)

                1 -> showAnimation = showAnimationAdapter.fromJson(reader) ?: throw unexpectedNull("showAnimation", "showAnimation", reader)

                // A JSON null is stopped here; any status string the enum adapter cannot map fails
                // inside that adapter instead.
                2 -> eligibilityStatus = eligibilityStatusAdapter.fromJson(reader) ?: throw unexpectedNull("eligibilityStatus", "eligibilityStatus", reader)

                3 -> pointsEarned = pointsEarnedAdapter.fromJson(reader) ?: throw unexpectedNull("pointsEarned", "pointsEarned", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An event lacking, for example, pointsEarned is read to its end and then rejected here
        // with missingProperty naming that key.
        return NexusConfigWebsocketEvent(
            receiptId = receiptId ?: throw missingProperty("receiptId", "receiptId", reader),
            showAnimation = showAnimation ?: throw missingProperty("showAnimation", "showAnimation", reader),
            eligibilityStatus = eligibilityStatus ?: throw missingProperty("eligibilityStatus", "eligibilityStatus", reader),
            pointsEarned = pointsEarned ?: throw missingProperty("pointsEarned", "pointsEarned", reader)
        )
    }

    /**
     * Keys go out in options order, and showAnimation is written through the same qualified
     * adapter that fromJson reads it with.
     */
    public override fun toJson(writer: JsonWriter, value_: NexusConfigWebsocketEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiptId")
        receiptIdAdapter.toJson(writer, value_.receiptId)
        writer.name("showAnimation")
        showAnimationAdapter.toJson(writer, value_.showAnimation)
        writer.name("eligibilityStatus")
        eligibilityStatusAdapter.toJson(writer, value_.eligibilityStatus)
        writer.name("pointsEarned")
        pointsEarnedAdapter.toJson(writer, value_.pointsEarned)
        writer.endObject()
    }
}
