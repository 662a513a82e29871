/*
 * Reads and writes a NetworkOfferSuggestion with Moshi. fromJson collects offerId and isSponsored
 * in any key order and ignores other keys. It builds the object only when both were present and
 * non-null, while toJson emits the same two keys. Each field goes through an adapter obtained once
 * from Moshi in init.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferSuggestion>() {
    /**
     * Index 0 is offerId and index 1 is isSponsored, matching the when branches in fromJson.
     */
    val options: JsonReader.Options
    val stringAdapter: JsonAdapter<String?>
    val booleanAdapter: JsonAdapter<Boolean?>

    init {
        val options = JsonReader.Options.of(
            "offerId",
            "isSponsored",
        )
        this.options = options
        val stringAdapter = moshi.adapter<String?>(
            String::class.java, emptySet(),
            "offerId",
        )
        this.stringAdapter = stringAdapter
        val booleanAdapter = moshi.adapter<Boolean?>(
            Boolean::class.java, emptySet(),
            "isSponsored",
        )
        this.booleanAdapter = booleanAdapter
    }

    override fun fromJson(reader: JsonReader): NetworkOfferSuggestion {
        reader.beginObject()

        var offerId: String? = null
        var isSponsored: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For {"offerId":"a","extra":[1,2],"isSponsored":true} the name "extra" is
                    // skipped first, then its whole array, and reading resumes at isSponsored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    offerId = stringAdapter.fromJson(reader)
                    if (offerId == null) {
                        throw Util.unexpectedNull(
                            "offerId", "offerId",
                            reader,
                        )
                    }
                }

                1 -> {
                    isSponsored = booleanAdapter.fromJson(reader)
                    // A null result for isSponsored fails here instead of defaulting to false.
                    if (isSponsored == null) {
                        throw Util.unexpectedNull(
                            "isSponsored", "isSponsored",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // {"offerId":"a"} reaches this point with isSponsored still null and fails with a
        // missing-property error.
        if (offerId == null) {
            throw Util.missingProperty("offerId", "offerId", reader)
        }
        if (isSponsored == null) {
            throw Util.missingProperty("isSponsored", "isSponsored", reader)
        }
        return NetworkOfferSuggestion(
            offerId = offerId,
            isSponsored = isSponsored,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkOfferSuggestion?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys go out as offerId then isSponsored; fromJson does not depend on that order.
        writer.beginObject()
        writer.name("offerId")
        stringAdapter.toJson(writer, value_.offerId)
        writer.name("isSponsored")
        booleanAdapter.toJson(writer, value_.isSponsored)
        writer.endObject()
    }

    /**
     * 44 = 21 + 22 + 1 characters of "GeneratedJsonAdapter(NetworkOfferSuggestion)".
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
                .append("NetworkOfferSuggestion")
                .append(')')
        }
}
