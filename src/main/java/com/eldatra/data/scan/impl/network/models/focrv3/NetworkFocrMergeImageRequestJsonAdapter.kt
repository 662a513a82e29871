/*
 * Reads and writes NetworkFocrMergeImageRequest as an object with one required key, imageResults.
 * Unknown keys are skipped. A JSON null for the map and a missing key both fail with a
 * JsonDataException built by Util.
 */
package com.eldatra.data.scan.impl.network.models.focrv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkFocrMergeImageRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFocrMergeImageRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("imageResults")

    /**
     * Moshi's map adapter reads each object name as a value for the Int adapter, so {"0":"a"}
     * yields key 0, and a non-numeric name fails to parse.
     */
    private val imageResultsAdapter: JsonAdapter<Map<Int, String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            Int::class.javaObjectType,
            String::class.java,
        ),
        emptySet(),
        "imageResults",
    )

    override fun fromJson(reader: JsonReader): NetworkFocrMergeImageRequest {
        var imageResults: Map<Int, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    imageResults = imageResultsAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("imageResults", "imageResults", reader)
                }
            }
        }
        reader.endObject()

        // Reaching this point with imageResults still null means the key never appeared, because
        // an explicit null already threw in the loop.
        return NetworkFocrMergeImageRequest(
            imageResults = imageResults ?: throw Util
                .missingProperty("imageResults", "imageResults", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkFocrMergeImageRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("imageResults")
        imageResultsAdapter.toJson(writer, value.imageResults)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 50 is the exact length of the resulting label.
        return buildString(50) {
            append("GeneratedJsonAdapter(")
            append("NetworkFocrMergeImageRequest")
            append(')')
        }
    }
}
