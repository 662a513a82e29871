/*
 * Reads and writes a ClubsCarousel as a JSON object with one carouselItems key. The list itself is
 * handed to a Moshi adapter that is resolved once in the constructor. fromJson keeps only that key
 * and skips all others, and toJson always writes the key back.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response

import com.eldatra.torrarix.core.models.NetworkTorraRixItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [ClubsCarousel].
 */
class ClubsCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsCarousel>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("carouselItems")

    /**
     * The list type is built as MutableList of NetworkTorraRixItem so Moshi resolves the
     * element adapter; no qualifiers apply.
     */
    private val carouselItemsAdapter: JsonAdapter<List<NetworkTorraRixItem>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, NetworkTorraRixItem::class.java), emptySet(), "carouselItems")

    override fun toString(): String = "GeneratedJsonAdapter(ClubsCarousel)"

    override fun fromJson(reader: JsonReader): ClubsCarousel {
        var carouselItems: List<NetworkTorraRixItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for the one known name and -1 for any other, so for
            // {"carouselItems":[...],"x":1} the list is read and x is skipped. If the key never
            // appears the list stays null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> carouselItems = carouselItemsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClubsCarousel(carouselItems)
    }

    /**
     * A null carousel is refused rather than written as JSON null; the key is always emitted and
     * its value is left to the list adapter.
     */
    override fun toJson(writer: JsonWriter, value: ClubsCarousel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carouselItems")
        carouselItemsAdapter.toJson(writer, value.carouselItems)
        writer.endObject()
    }
}
