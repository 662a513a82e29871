/*
 * Reads and writes NetworkVideoAdOfferMetadata as a JSON object with the keys id and metadata.
 * fromJson collects both values in one pass, skipping any other key, and builds the object at the
 * end; toJson writes both keys in that order.
 */
package com.eldatra.ads.core.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkVideoAdOfferMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkVideoAdOfferMetadata>() {
    /**
     * selectName returns 0 for id and 1 for metadata, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "metadata",
        )

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val metadataAdapter: JsonAdapter<NetworkVideoAdUnlockedOffer?> =
        moshi.adapter(
            NetworkVideoAdUnlockedOffer::class.java,
            emptySet(),
            "metadata",
        )

    override fun fromJson(reader: JsonReader): NetworkVideoAdOfferMetadata {
        reader.beginObject()
        var id: String? = null
        var metadata: NetworkVideoAdUnlockedOffer? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws here at once; an absent id is caught only after
                    // the loop by missingProperty. Example: {"metadata":null} reads metadata as
                    // null and then fails for the missing id.
                    id = idAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }

                1 -> {
                    metadata = metadataAdapter.fromJson(reader)
                }

                -1 -> {
                    // Any other key, such as a type label, is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkVideoAdOfferMetadata(
            id = id ?: throw
                Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
            metadata = metadata,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkVideoAdOfferMetadata?,
    ) {
        // A null value throws; callers that need null support wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkVideoAdOfferMetadata)"
}
