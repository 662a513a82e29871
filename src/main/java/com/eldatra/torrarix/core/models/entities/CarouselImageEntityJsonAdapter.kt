/*
 * Converts CarouselImageEntity to and from a JSON object, matching the two keys through a prebuilt
 * options table and handing each string value to one shared nullable String adapter. Reading
 * tolerates missing, null and unknown keys, while writing rejects a null entity.
 */
package com.eldatra.torrarix.core.models.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RedundantVisibilityModifier")
internal class CarouselImageEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarouselImageEntity>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "altText")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter")
        append('(').append("CarouselImageEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): CarouselImageEntity {
        reader.beginObject()
        var url: String? = null
        var altText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                1 -> altText = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Keys absent from the JSON leave the matching property null.
        return CarouselImageEntity(
            url = url,
            altText = altText,
        )
    }

    override fun toJson(writer: JsonWriter, value: CarouselImageEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("altText")
        stringAdapter.toJson(writer, value.altText)
        writer.endObject()
    }
}
