/*
 * Converts between JSON objects and NetworkPaginatedActivityFeed by hand, mapping the "items" key
 * to activityFeedItems. fromJson walks the object once, matching keys against a fixed option list
 * and decoding each value with an adapter for its type from the Moshi instance. The parsed values
 * are then checked and handed to the constructor. toJson writes the four keys back in a fixed
 * order. No field has a Kotlin default, so no constructor mask is needed.
 */
package com.eldatra.data.social.impl.network.models

import com.eldatra.data.social.api.models.ActivityFeedItem
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.collect.Strings
import org.joda.time.DateTime

class NetworkPaginatedActivityFeedJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPaginatedActivityFeed>() {
    /**
     * Positions here are the indexes selectName returns, and they must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nextPage", "owner", "lastUpdated", "items")

    /**
     * The boxed Integer type lets this adapter carry a null page number.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "owner")

    private val timestampAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java, emptySet(), "lastUpdated")

    private val listOfActivityFeedItemAdapter: JsonAdapter<List<ActivityFeedItem>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ActivityFeedItem::class.java),
            emptySet(), "activityFeedItems")

    override fun toString(): String {
        return Strings.build(50, "GeneratedJsonAdapter(NetworkPaginatedActivityFeed)", "toString(...)")
    }

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): NetworkPaginatedActivityFeed {
        reader.beginObject()
        var nextPage: Int? = null
        var owner: String? = null
        var lastUpdated: DateTime? = null
        var activityFeedItems: List<ActivityFeedItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No null check is made here: a JSON null and a missing "nextPage" both leave
                // nextPage as null.
                0 -> nextPage = nullableIntAdapter.fromJson(reader)
                1 -> {
                    // The three required keys reject an explicit JSON null at once.
                    owner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner", "owner", reader)
                }
                2 -> {
                    lastUpdated = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lastUpdated", "lastUpdated", reader)
                }
                3 -> {
                    activityFeedItems = listOfActivityFeedItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "activityFeedItems", "items", reader)
                }
            }
        }
        reader.endObject()
        // Required keys are checked in constructor order, so a body missing both "owner" and
        // "items" reports "owner".
        return NetworkPaginatedActivityFeed(
                nextPage,
                owner ?: throw Util.missingProperty("owner", "owner", reader),
                lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader),
                activityFeedItems ?: throw Util.missingProperty("activityFeedItems", "items", reader))
    }

    /**
     * The same adapters as fromJson are used, and activityFeedItems is written under "items".
     */
    override fun toJson(writer: JsonWriter, value_: NetworkPaginatedActivityFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("nextPage")
        nullableIntAdapter.toJson(writer, value_.nextPage)
        writer.name("owner")
        stringAdapter.toJson(writer, value_.owner)
        writer.name("lastUpdated")
        timestampAdapter.toJson(writer, value_.lastUpdated)
        writer.name("items")
        listOfActivityFeedItemAdapter.toJson(writer, value_.activityFeedItems)
        writer.endObject()
    }
}
