/*
 * Converts CompletedContent to and from JSON with keys pointsAwarded and promotionPointsAwarded.
 * pointsAwarded must be present and non-null, while promotionPointsAwarded may be null or missing
 * and then stays null. Unknown keys are skipped, and toJson always writes both keys in that order.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CompletedContentJsonAdapter(moshi: Moshi) : JsonAdapter<CompletedContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pointsAwarded",
        "promotionPointsAwarded"
    )

    private val pointsAwardedAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "pointsAwarded"
    )

    private val promotionPointsAwardedAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "promotionPointsAwarded"
    )

    override fun fromJson(reader: JsonReader): CompletedContent {
        var pointsAwarded: String? = null
        var promotionPointsAwarded: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pointsAwarded = pointsAwardedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pointsAwarded", "pointsAwarded", reader)

                // No null check here: a JSON null or an omitted key both leave
                // promotionPointsAwarded null, so {"pointsAwarded":"10"} gives
                // CompletedContent("10", null).
                1 -> promotionPointsAwarded = promotionPointsAwardedAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only pointsAwarded is tested for absence; promotionPointsAwarded passes through as read.
        return CompletedContent(
            pointsAwarded = pointsAwarded ?: throw Util.missingProperty("pointsAwarded", "pointsAwarded", reader),
            promotionPointsAwarded = promotionPointsAwarded
        )
    }

    override fun toJson(writer: JsonWriter, value: CompletedContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pointsAwarded")
        pointsAwardedAdapter.toJson(writer, value.pointsAwarded)
        writer.name("promotionPointsAwarded")
        // The nullable value is handed straight to the adapter, so how a null is written is
        // decided by that String adapter.
        promotionPointsAwardedAdapter.toJson(writer, value.promotionPointsAwarded)
        writer.endObject()
    }

    /**
     * 38 is the length of the built text: 21 prefix characters, 16 for CompletedContent and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("CompletedContent")
        append(')')
    }
}
