/*
 * Turns a JSON object into a ShopHeaderEntity and back, using only the imageUrl key. fromJson
 * scans the keys once, keeps the last imageUrl value seen and skips every other key. An absent
 * key, an explicit null and an empty object therefore all give an entity whose imageUrl is null.
 */
package com.eldatra.shop.data.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShopHeaderEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShopHeaderEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("imageUrl")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation?>(), "imageUrl")

    override fun toString(): String =
        "GeneratedJsonAdapter(ShopHeaderEntity)"

    override fun fromJson(reader: JsonReader): ShopHeaderEntity {
        var imageUrl: String? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // selectName returns the index of a matching option, or -1 for an unknown key. It
            // leaves an unknown key unread, so the key and its value must both be skipped.
            when (reader.selectName(options)) {

                0 ->
                    imageUrl = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        return ShopHeaderEntity(imageUrl)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ShopHeaderEntity?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
