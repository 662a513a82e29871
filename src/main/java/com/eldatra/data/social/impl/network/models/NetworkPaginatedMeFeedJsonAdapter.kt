/*
 * Converts between JSON objects and NetworkPaginatedMeFeed with Moshi, handing each field to a
 * sub-adapter that the constructor takes from the given Moshi instance. fromJson walks the
 * object's keys once and matches each against a fixed name table by index. It holds every value in
 * a local until the object closes, then builds the feed. toJson writes the four fields back under
 * the same JSON names, and the Kotlin property activityFeedItems travels under the JSON key items.
 */
package com.eldatra.data.social.impl.network.models

import com.eldatra.data.social.api.models.ActivityFeedItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class NetworkPaginatedMeFeedJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPaginatedMeFeed>() {
    /**
     * The index order here is what the when branches in fromJson depend on: nextPage is 0, owner
     * 1, lastUpdated 2 and items 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nextPage",
            "owner",
            "lastUpdated",
            "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(), "nextPage")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
            emptySet(), "owner")

    private val timestampAdapter: JsonAdapter<DateTime> =
        moshi.adapter(DateTime::class.java,
            emptySet(), "lastUpdated")

    private val listOfActivityFeedItemAdapter: JsonAdapter<List<ActivityFeedItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ActivityFeedItem::class.java),
            emptySet(), "activityFeedItems")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): NetworkPaginatedMeFeed {
        reader.beginObject()
        var nextPage: String? = null
        var owner: String? = null
        var lastUpdated: DateTime? = null
        var activityFeedItems: List<ActivityFeedItem>? = null

        // A key seen twice overwrites its earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nextPage = nullableStringAdapter.fromJson(reader)
                // An explicit null for a required field fails at once instead of waiting for the
                // missing-property check, so {"owner":null} throws naming owner.
                1 -> owner =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner",
                        "owner",
                        reader)
                2 -> lastUpdated =
                    timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated",
                        "lastUpdated",
                        reader)
                3 -> activityFeedItems =
                    listOfActivityFeedItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityFeedItems",
                        "items",
                        reader)
                -1 -> {
                    // selectName returned -1 for an unknown key, so both the name and its value
                    // must be consumed to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here were never present. A body lacking items throws citing
        // activityFeedItems and the JSON name items, while a missing nextPage just stays null.
        return NetworkPaginatedMeFeed(nextPage = nextPage,
            owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
            lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader),
            activityFeedItems = activityFeedItems ?: throw Util.missingProperty("activityFeedItems",
                "items",
                reader))
    }

    @Suppress("NullableProblems")
    override fun toJson(writer: JsonWriter, value: NetworkPaginatedMeFeed?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextPage")
        nullableStringAdapter.toJson(writer, value.nextPage)
        writer.name("owner")
        stringAdapter.toJson(writer, value.owner)
        writer.name("lastUpdated")
        timestampAdapter.toJson(writer, value.lastUpdated)
        writer.name("items")
        listOfActivityFeedItemAdapter.toJson(writer, value.activityFeedItems)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkPaginatedMeFeed)"
}
