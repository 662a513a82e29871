/*
 * Converts the activity feed JSON object to and from ActivityFeedResponse with Moshi, and requires
 * all three properties to be present and non-null. Reading walks the object once. Each key is
 * matched against a fixed option list, and its value goes to a delegate adapter fetched from the
 * shared Moshi instance at construction. Writing emits the same three keys in a fixed order
 * through those delegates. The JSON key items maps to the activityFeedItems property in both
 * directions.
 */
package com.eldatra.data.social.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.collect.Strings
import org.joda.time.DateTime

class ActivityFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityFeedResponse>() {
    /**
     * Option indexes 0, 1 and 2 are the case labels used in fromJson, so reordering these names
     * means reordering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("owner", "lastUpdated", "items")
    private val ownerAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "owner")
    private val lastUpdatedAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "lastUpdated")
    /**
     * The parameterized List<ActivityFeedItem> type lets Moshi supply a list adapter that handles
     * each element as an ActivityFeedItem.
     */
    private val activityFeedItemsAdapter: JsonAdapter<List<ActivityFeedItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ActivityFeedItem::class.java), emptySet(), "activityFeedItems")

    override fun fromJson(reader: JsonReader): ActivityFeedResponse {
        var owner: String? = null
        var lastUpdated: DateTime? = null
        var activityFeedItems: List<ActivityFeedItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, while an absent key is caught after the loop,
                // so the two cases raise different errors.
                0 -> owner = ownerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner", "owner", reader)
                1 -> lastUpdated = lastUpdatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
                2 -> activityFeedItems = activityFeedItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityFeedItems", "items", reader)
            }
        }
        reader.endObject()

        // Example: {"owner":"a","items":[]} leaves lastUpdated null, so the check on the next line
        // throws.
        val ownerNonNull = owner ?: throw Util.missingProperty("owner", "owner", reader)
        val lastUpdatedNonNull = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader)
        val activityFeedItemsNonNull = activityFeedItems ?: throw Util.missingProperty("activityFeedItems", "items", reader)

        return ActivityFeedResponse(ownerNonNull, lastUpdatedNonNull, activityFeedItemsNonNull)
    }

    override fun toJson(writer: JsonWriter, value: ActivityFeedResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("owner")
        ownerAdapter.toJson(writer, value.owner)

        writer.name("lastUpdated")
        lastUpdatedAdapter.toJson(writer, value.lastUpdated)

        writer.name("items")
        activityFeedItemsAdapter.toJson(writer, value.activityFeedItems)
        writer.endObject()
    }

    override fun toString(): String = Strings.buildWithCapacity(42, "GeneratedJsonAdapter(ActivityFeedResponse)", "toString(...)")
}
