/*
 * Reads and writes RalraNorDrugSearchResponse with Moshi. fromJson walks the object once, matches
 * each key against options by index, skips any other key along with its value, and builds the
 * response only after endObject. toJson writes the single field back. The list adapter is built
 * once in the constructor and reused on every call.
 */
package com.lanlevan.lanlevan.ralranor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RalraNorDrugSearchResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RalraNorDrugSearchResponse>() {
    /**
     * selectName returns the position of the matched name here, so 0 means "suggestions"; adding
     * names means adding when branches in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggestions")
    private val suggestionsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "suggestions")

    override fun fromJson(reader: JsonReader): RalraNorDrugSearchResponse {
        var suggestions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, while an absent key leaves suggestions null until
                // the check after the loop; an empty array becomes an empty list, and a repeated
                // key keeps its last value.
                0 -> suggestions =
                    suggestionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestions", "suggestions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RalraNorDrugSearchResponse(
            suggestions = suggestions ?: throw Util.missingProperty("suggestions", "suggestions",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RalraNorDrugSearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestions")
        suggestionsAdapter.toJson(writer, value_.suggestions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"RalraNorDrugSearchResponse"})"}
