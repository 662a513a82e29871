/*
 * Reads and writes the Billboard card's JSON with Moshi. fromJson scans one object and maps each
 * key to an index through options, then holds each value in a nullable local. It builds Billboard
 * only after the object closes, and toJson writes the same three keys in a fixed order. One String
 * adapter, taken from the Moshi instance at construction, handles every field.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.eldatra.receiptdetail.data.impl.network.models.NetworkSpecialtyCard.Billboard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkSpecialtyCard_BillboardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Billboard>() {
    /**
     * selectName returns positions in this list (imageUrl 0, imageAltText 1, deeplink 2), and the
     * when branches in fromJson depend on that order.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "imageAltText",
        "deeplink")

    public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imageUrl")

    public override fun toString(): String = "GeneratedJsonAdapter(NetworkSpecialtyCard.Billboard)"

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): Billboard {
        // Null here means the key has not been seen yet; a repeated key overwrites the earlier
        // value.
        var imageUrl: String? = null
        var imageAltText: String? = null
        var deeplink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                    "imageUrl", reader)

                1 -> imageAltText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageAltText",
                    "imageAltText", reader)

                2 -> deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
                    "deeplink", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys (index -1) are dropped together with their whole value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields are required: a key that never appeared fails here, after endObject,
        // while a key present with a null value has already failed inside the loop.
        return Billboard(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            imageAltText = imageAltText ?: throw Util.missingProperty("imageAltText", "imageAltText",
                    reader),
            deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Billboard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value_.imageAltText)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)
        writer.endObject()
    }
}
