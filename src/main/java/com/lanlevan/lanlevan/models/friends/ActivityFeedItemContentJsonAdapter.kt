/*
 * Converts ActivityFeedItemContent to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object once and matches keys by their position in the options table. It
 * gathers the values in locals and builds the data class only after endObject. A missing or null
 * title raises an error, while storyItems may be null or absent. toJson writes both keys in a
 * fixed order, and its delegate adapters are fetched once from the Moshi passed to the
 * constructor.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivityFeedItemContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityFeedItemContent>() {
    /**
     * selectName returns the index in this list: 0 for title, 1 for storyItems and -1 for any
     * other key, so reordering it means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "storyItems")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    /**
     * Typed as nullable so that a JSON null for storyItems is accepted; elements are parsed by
     * whatever adapter Moshi supplies for ActivityFeedStoryItem.
     */
    private val nullableListOfStoryItemAdapter: JsonAdapter<List<ActivityFeedStoryItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ActivityFeedStoryItem::class.java),
            emptySet(), "storyItems")

    override fun fromJson(reader: JsonReader): ActivityFeedItemContent {
        var title: String? = null
        var storyItems: List<ActivityFeedStoryItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // The String adapter yields null for a JSON null, so "title": null is rejected
                    // here and the error names the JSON key.
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                    }
                }
                1 -> {
                    storyItems = nullableListOfStoryItemAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // value are skipped, and extra fields in the input don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Catches a title key that never appeared; a null title has already thrown inside the
        // loop.
        if (title == null) {
            throw Util.missingProperty(
                "title",
                "title",
                reader
            )
        }
        return ActivityFeedItemContent(
            title,
            storyItems
        )
    }

    /**
     * storyItems is written even when null, and with JsonWriter's default serializeNulls off, the
     * null pair is dropped from the output.
     */
    override fun toJson(writer: JsonWriter, value: ActivityFeedItemContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("storyItems")
        nullableListOfStoryItemAdapter.toJson(writer, value.storyItems)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(ActivityFeedItemContent)", 45 characters in a buffer of 20 +
     * 31 = 51.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter"
            .let { jsonAdapterName ->
                StringBuilder(jsonAdapterName.length + 31)
                    .append(jsonAdapterName)
                    .append('(')
                    .append("ActivityFeedItemContent")
                    .append(')')
                    .toString()
            }
    }
}
