/*
 * Converts LoyaltyForecastUser to and from a JSON object with one required key, loyaltyPrograms.
 * The list itself is handled by the adapter Moshi supplies for List<LoyaltyProgram>. fromJson
 * matches each key against options and skips unknown keys. toJson always writes that single key.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LoyaltyForecastUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyForecastUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loyaltyPrograms")

    private val listAdapter: JsonAdapter<List<LoyaltyProgram>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LoyaltyProgram::class.java), emptySet(), "loyaltyPrograms")

    override fun fromJson(reader: JsonReader): LoyaltyForecastUser {
        var loyaltyPrograms: List<LoyaltyProgram>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 here) or -1 for any other key.
            when (reader.selectName(options)) {
                // A JSON null throws here, so {"loyaltyPrograms": null} fails at once rather than
                // reaching the missing-key check; a repeated key keeps its last value.
                0 -> loyaltyPrograms = listAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("loyaltyPrograms", "loyaltyPrograms", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with null only when the key never appeared, so {} is rejected with a
        // missing-property error.
        return LoyaltyForecastUser(
            loyaltyPrograms ?: throw Util.missingProperty("loyaltyPrograms", "loyaltyPrograms",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyForecastUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loyaltyPrograms")
        listAdapter.toJson(writer, value.loyaltyPrograms)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LoyaltyForecastUser").append(')')
    }
}
