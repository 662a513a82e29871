/*
 * Converts GroupItemsResponse to and from a JSON object with the keys "nextPage" and "items".
 * fromJson gathers both values while scanning keys and skips unknown ones, then builds the
 * response once the object closes. items is required and non-null; nextPage may be absent or null.
 * toJson writes nextPage first, then items.
 */
package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.ActivityFeedItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupItemsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupItemsResponse>() {

    /**
     * Index 0 is "nextPage" and index 1 is "items", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nextPage", "items")
    private val nextPageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")
    /**
     * The parameterized List<ActivityFeedItem> type lets Moshi resolve an element adapter for the
     * list. The name passed is the property name activityFeedItems, even though the JSON key is
     * "items".
     */
    private val activityFeedItemsAdapter: JsonAdapter<List<ActivityFeedItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ActivityFeedItem::class.java), emptySet(),"activityFeedItems")

    override fun fromJson(reader: JsonReader): GroupItemsResponse {
        reader.beginObject()
        var nextPage: Int? = null
        var activityFeedItems: List<ActivityFeedItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An absent nextPage and a JSON null both leave the value null, and no check
                // follows.
                0 -> nextPage = nextPageAdapter.fromJson(reader)
                1 -> {
                    activityFeedItems = activityFeedItemsAdapter.fromJson(reader)
                    if (activityFeedItems == null) {
                        // The error names both the property and its JSON key "items", so either
                        // can be traced.
                        throw Util.unexpectedNull("activityFeedItems", "items", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached only when "items" never appeared. For example, {"nextPage":2} fails here.
        if (activityFeedItems == null) {
            throw Util.missingProperty("activityFeedItems", "items", reader)
        }
        return GroupItemsResponse(nextPage, activityFeedItems)
    }

    override fun toJson(writer: JsonWriter, value_: GroupItemsResponse?) {
        // Null input is rejected. Wrap this adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextPage")
        nextPageAdapter.toJson(writer, value_.nextPage)
        writer.name("items")
        activityFeedItemsAdapter.toJson(writer, value_.activityFeedItems)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GroupItemsResponse)";
    }
}
