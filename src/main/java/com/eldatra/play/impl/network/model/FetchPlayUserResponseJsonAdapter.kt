/*
 * Reads and writes FetchPlayUserResponse as a JSON object with totalPoints as a string and
 * numberOfGamesInstalled as an integer. Both keys are required and non-null on read, unknown keys
 * are skipped, and toJson writes them in declaration order.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FetchPlayUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FetchPlayUserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalPoints",
        "numberOfGamesInstalled"
    )

    private val totalPointsAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "totalPoints"
    )

    /**
     * Looked up with the primitive int type to match the non-null Int property; totalPoints, by
     * contrast, stays a String and its digits are never parsed here.
     */
    private val numberOfGamesInstalledAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "numberOfGamesInstalled"
    )

    override fun fromJson(reader: JsonReader): FetchPlayUserResponse {
        var totalPoints: String? = null
        // Held as Int? so that a key that never appeared can be told apart from any real value,
        // including 0.
        var numberOfGamesInstalled: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalPoints = totalPointsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPoints", "totalPoints", reader)

                // For {"totalPoints":"120","numberOfGamesInstalled":3} both locals are filled and
                // the result is FetchPlayUserResponse("120", 3).
                1 -> numberOfGamesInstalled = numberOfGamesInstalledAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numberOfGamesInstalled", "numberOfGamesInstalled",
                            reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in declaration order, so an empty object fails on totalPoints
        // first.
        return FetchPlayUserResponse(
            totalPoints = totalPoints ?: throw Util.missingProperty("totalPoints", "totalPoints", reader),
            numberOfGamesInstalled = numberOfGamesInstalled ?: throw Util.missingProperty("numberOfGamesInstalled", "numberOfGamesInstalled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchPlayUserResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalPoints")
        totalPointsAdapter.toJson(writer, value.totalPoints)
        writer.name("numberOfGamesInstalled")
        numberOfGamesInstalledAdapter.toJson(writer, value.numberOfGamesInstalled)
        writer.endObject()
    }

    /**
     * 43 is the length of the built text: 21 prefix characters, 21 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("FetchPlayUserResponse")
        append(')')
    }
}
