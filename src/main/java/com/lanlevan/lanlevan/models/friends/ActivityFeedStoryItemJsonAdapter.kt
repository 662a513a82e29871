/*
 * Converts one ActivityFeedStoryItem to and from a JSON object with the keys "value", "type" and
 * "index". Each field is handed to an adapter fetched once from the Moshi instance in the
 * constructor. Reading accepts the keys in any order, skips unknown keys, and requires all three
 * to be present and non-null. Writing always emits all three in that fixed order.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class ActivityFeedStoryItemJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityFeedStoryItem>() {
    /**
     * The position of each name is the number that selectName returns below: "value" is 0, "type"
     * is 1, "index" is 2, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "type", "index")
    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")
    private val typeAdapter: JsonAdapter<ActivityFeedStoryType> = moshi.adapter(
        ActivityFeedStoryType::class.java, emptySet(), "type")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

    override fun fromJson(reader: JsonReader): ActivityFeedStoryItem {
        reader.beginObject()
        var value: String? = null
        var type: ActivityFeedStoryType? = null
        var index: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here through unexpectedNull, while a key that never
                // appears is caught after the loop by missingProperty; a repeated key overwrites
                // the earlier value.
                0 -> value = valueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> index = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("index", "index", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"index":2,"extra":true,"type":…,"value":"x"} the loop skips "extra" and builds an
        // item with value "x" and index 2, whatever the key order.
        return ActivityFeedStoryItem(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            index = index ?: throw Util.missingProperty("index", "index", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActivityFeedStoryItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("index")
        intAdapter.toJson(writer, value.index)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityFeedStoryItem)"
    }
}
