/*
 * Turns a JSON object into a NetworkPage and back, reading or writing each of its seven keys
 * through a child adapter that is fetched from Moshi when this adapter is built. fromJson walks
 * the object one key at a time and matches each name against options. It stores each decoded value
 * in a local that starts as null. toJson writes all seven keys in a fixed order. The options list
 * and the when branches in fromJson share one index order, so both must change together.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import layout.PageLayout

/**
 * Reads every property without null checks, so missing properties stay null.
 */
internal class NetworkPageJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPage>() {
    /**
     * Positions 0 to 6 here are the branch numbers in fromJson, so inserting a key in the middle
     * shifts every later branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "layout", "title", "subTitle", "spotlight", "spotlightAccessory", "buttons", "analytics"
    )

    val layoutAdapter: JsonAdapter<PageLayout.CarouselLayout> =
        moshi.adapter(PageLayout.CarouselLayout::class.java, emptySet(), "layout")

    /**
     * Shared by title and subTitle; the last argument is only the field name Moshi reports if it
     * cannot find an adapter.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    val spotlightAdapter: JsonAdapter<NetworkSpotlight> =
        moshi.adapter(NetworkSpotlight::class.java, emptySet(), "spotlight")

    val nullableSpotlightAccessoryAdapter:
        JsonAdapter<NetworkSpotlightAccessory?> =
        moshi.adapter(NetworkSpotlightAccessory::class.java, emptySet(), "spotlightAccessory")

    val nullableListOfButtonAdapter: JsonAdapter<List<NetworkButton>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkButton::class.java), emptySet(), "buttons")

    val analyticsAdapter: JsonAdapter<NetworkAnalytics> =
        moshi.adapter(NetworkAnalytics::class.java, emptySet(), "analytics")

    override fun fromJson(reader: JsonReader): NetworkPage {
        reader.beginObject()
        var layout: PageLayout.CarouselLayout? = null
        var title: String? = null
        var subTitle: String? = null
        var spotlight: NetworkSpotlight? = null
        var spotlightAccessory: NetworkSpotlightAccessory? = null
        var buttons: List<NetworkButton>? = null
        var analytics: NetworkAnalytics? = null
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, so {"title":"A","title":"B"} gives title "B".
            when (reader.selectName(options)) {
                0 -> layout = layoutAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> subTitle = stringAdapter.fromJson(reader)
                3 -> spotlight = spotlightAdapter.fromJson(reader)
                4 -> spotlightAccessory = nullableSpotlightAccessoryAdapter.fromJson(reader)
                5 -> buttons = nullableListOfButtonAdapter.fromJson(reader)
                6 -> analytics = analyticsAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its value are skipped to move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Reached once hasNext is false; it consumes the closing brace before the page is built.
        reader.endObject()
        // Any key absent from the input leaves its property null here.
        return NetworkPage(
            layout = layout,
            title = title,
            subTitle = subTitle,
            spotlight = spotlight,
            spotlightAccessory = spotlightAccessory,
            buttons = buttons,
            analytics = analytics,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkPage?) {
        // Only a non-null page can be written, so callers that need null output must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, and the child adapter decides how that
        // null is written.
        writer.beginObject()
        writer.name("layout")
        layoutAdapter.toJson(writer, value_.layout)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("spotlight")
        spotlightAdapter.toJson(writer, value_.spotlight)
        writer.name("spotlightAccessory")
        nullableSpotlightAccessoryAdapter.toJson(writer, value_.spotlightAccessory)
        writer.name("buttons")
        nullableListOfButtonAdapter.toJson(writer, value_.buttons)
        writer.name("analytics")
        analyticsAdapter.toJson(writer, value_.analytics)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NetworkPage").append(')')
    }
}
