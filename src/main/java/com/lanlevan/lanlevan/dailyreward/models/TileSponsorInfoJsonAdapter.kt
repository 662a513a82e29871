/*
 * Reads and writes TileSponsorInfo as a JSON object, with offerId optional and imageUrl,
 * gradientColors and bannerBackgroundColor required. fromJson reads fields in any order into
 * nullable locals. It throws as soon as a required field holds JSON null, and after the object
 * ends it throws for any required field that never appeared. bannerBackgroundColor goes through an
 * adapter looked up with the HexColor qualifier in both directions, so the JSON form of the color
 * is whatever that qualified adapter reads and writes.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.lanlevan.lanlevan.fetchlib.data.deserializer.HexColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class TileSponsorInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TileSponsorInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offerId", "imageUrl", "gradientColors", "bannerBackgroundColor")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "offerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "gradientColors")

    /**
     * Passing a HexColor instance as the qualifier makes Moshi choose the adapter registered for
     * that annotation rather than its plain Int adapter; the lookup fails if none is registered.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        setOf(HexColor()), "bannerBackgroundColor")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(TileSponsorInfo)") }

    override fun fromJson(reader: JsonReader): TileSponsorInfo {
        var offerId: String? = null
        var imageUrl: String? = null
        var gradientColors: List<String>? = null
        // Boxed so that null can mean the key has not been seen yet.
        var bannerBackgroundColor: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offerId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, naming the field and
                    // the reader's position.
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                2 -> {
                    gradientColors = listOfStringAdapter.fromJson(reader)
                    if (gradientColors == null) {
                        throw Util.unexpectedNull("gradientColors",
                            "gradientColors", reader)
                    }
                }
                3 -> {
                    bannerBackgroundColor = intAdapter.fromJson(reader)
                    if (bannerBackgroundColor == null) {
                        throw Util.unexpectedNull("bannerBackgroundColor",
                            "bannerBackgroundColor", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that was never present fails here with missingProperty; offerId is simply
        // left null when absent.
        return TileSponsorInfo(
            offerId = offerId,
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl",
                reader),
            gradientColors = gradientColors ?: throw Util.missingProperty("gradientColors",
                "gradientColors", reader),
            bannerBackgroundColor = bannerBackgroundColor ?: throw Util.missingProperty("bannerBackgroundColor", "bannerBackgroundColor", reader)
        )
    }

    /**
     * Writes the four names in a fixed order; the color goes back through the same HexColor
     * adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, value_: TileSponsorInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerId")
        nullableStringAdapter.toJson(writer, value_.offerId)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("gradientColors")
        listOfStringAdapter.toJson(writer, value_.gradientColors)
        writer.name("bannerBackgroundColor")
        intAdapter.toJson(writer, value_.bannerBackgroundColor)
        writer.endObject()
    }
}
