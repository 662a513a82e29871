/*
 * Converts between IncompleteContent and a JSON object with a required string
 * pointsAwardedOnCompletion and an optional string promotionPointsAwardedOnCompletion. Each field
 * is read and written through a string adapter taken from the Moshi instance once, at
 * construction. fromJson collects keys in any order into nullable locals, skips unknown keys, and
 * checks the required field only after endObject. toJson passes both names to the writer in a
 * fixed order.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IncompleteContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IncompleteContent>() {
    /**
     * The order of these names fixes the indices selectName returns, so the when branches in
     * fromJson must change along with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pointsAwardedOnCompletion",
            "promotionPointsAwardedOnCompletion",
        )

    private val pointsAwardedOnCompletionAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "pointsAwardedOnCompletion",
        )

    private val promotionPointsAwardedOnCompletionAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "promotionPointsAwardedOnCompletion",
        )

    override fun fromJson(reader: JsonReader): IncompleteContent {
        reader.beginObject()

        var pointsAwardedOnCompletion: String? = null
        var promotionPointsAwardedOnCompletion: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here fails at once, and a repeated key overwrites the
                // earlier value.
                0 -> pointsAwardedOnCompletion =
                    pointsAwardedOnCompletionAdapter.fromJson(reader)
                        ?: throw unexpectedNull("pointsAwardedOnCompletion", "pointsAwardedOnCompletion", reader)

                // A JSON null and an absent key both leave this null, which the constructor
                // accepts.
                1 -> promotionPointsAwardedOnCompletion =
                    promotionPointsAwardedOnCompletionAdapter.fromJson(reader)

                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped. For example, {"pointsAwardedOnCompletion":"50","x":1}
                    // yields IncompleteContent("50", null).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return IncompleteContent(
            pointsAwardedOnCompletion =
                pointsAwardedOnCompletion
                    ?: throw missingProperty("pointsAwardedOnCompletion", "pointsAwardedOnCompletion", reader),
            promotionPointsAwardedOnCompletion = promotionPointsAwardedOnCompletion,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: IncompleteContent?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pointsAwardedOnCompletion")
        pointsAwardedOnCompletionAdapter.toJson(writer, value.pointsAwardedOnCompletion)
        writer.name("promotionPointsAwardedOnCompletion")
        promotionPointsAwardedOnCompletionAdapter.toJson(writer, value.promotionPointsAwardedOnCompletion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IncompleteContent)"
}
