/*
 * Converts ActivityFeedResponse to and from JSON with Moshi, mapping the JSON key items onto
 * activityFeedItems. fromJson collects keys in any order into nullable locals and only then checks
 * them. owner and items must be present and non-null, while lastUpdated may be absent or null.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import java.util.Objects

class ActivityFeedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivityFeedResponse>() {

    /**
     * The index of each name here is what selectName returns, matching branches 0 to 2 in
     * fromJson.
     */
    private val options = JsonReader.Options.of("owner", "lastUpdated", "items")

    private val ownerAdapter = moshi.adapter<String>(String::class.java, emptySet(), "owner")

    private val dateTimeAdapter = moshi.adapter<DateTime?>(DateTime::class.java, emptySet(), "lastUpdated")

    /**
     * newParameterizedType builds the List<ActivityFeedItem> type, so Moshi parses each element
     * with an ActivityFeedItem adapter rather than building an untyped list.
     */
    private val activityFeedItemsAdapter = moshi.adapter<MutableList<ActivityFeedItem>>(Types.newParameterizedType(MutableList::class.java, ActivityFeedItem::class.java),
        emptySet(),
        "activityFeedItems")

    override fun toString(): String = "GeneratedJsonAdapter(${"ActivityFeedResponse"})"

    override fun fromJson(reader: JsonReader): ActivityFeedResponse? {
        reader.beginObject()
        var owner: String? = null
        var lastUpdated: DateTime? = null
        var activityFeedItems: MutableList<ActivityFeedItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails immediately with unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                0 -> owner = ownerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner",
                    "owner", reader)
                1 -> lastUpdated = dateTimeAdapter.fromJson(reader)
                2 -> activityFeedItems = activityFeedItemsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activityFeedItems",
                    "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are detected only after the whole object is read; for example,
        // {"owner":"a"} with no items throws missingProperty for activityFeedItems/items.
        return ActivityFeedResponse(owner ?: throw Util.missingProperty("owner", "owner",
            reader), lastUpdated,
            activityFeedItems ?: throw Util.missingProperty("activityFeedItems", "items", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ActivityFeedResponse?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("owner")
        ownerAdapter.toJson(writer, value.owner)
        writer.name("lastUpdated")
        dateTimeAdapter.toJson(writer, value.lastUpdated)
        writer.name("items")
        activityFeedItemsAdapter.toJson(writer, value.activityFeedItems)
        writer.endObject()
    }
}
