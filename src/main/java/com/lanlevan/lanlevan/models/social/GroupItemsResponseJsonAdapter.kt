package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.ActivityFeedItem
import r01.JsonAdapter
import r01.JsonReader
import r01.JsonWriter
import r01.Moshi
import r01.Types
import t01.Util

class GroupItemsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupItemsResponse>() {

    /**
     * Option index 0 is nextPage and 1 is items, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nextPage", "items")
    private val nextPageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")
    /**
     * A parameterized type is needed so that each element is decoded as ActivityFeedItem and not
     * as a raw map.
     */
    private val activityFeedItemsAdapter: JsonAdapter<List<ActivityFeedItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ActivityFeedItem::class.java), emptySet(),"activityFeedItems")

    override fun fromJson(reader: JsonReader): GroupItemsResponse {
        reader.b()
        var nextPage: Int? = null
        var activityFeedItems: List<ActivityFeedItem>? = null
        while (reader.l()) {
            when (reader.L(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                // nextPage may be null or absent, and either way it stays null.
                0 -> nextPage = nextPageAdapter.fromJson(reader)
                1 -> {
                    activityFeedItems = activityFeedItemsAdapter.fromJson(reader)
                    if (activityFeedItems == null) {
                        // The error names both the property and its JSON key "items".
                        throw Util.unexpectedNull("activityFeedItems", "items", reader)
                    }
                }
            }
        }
        reader.i()
        // An empty list is valid; only a missing or null "items" fails.
        if (activityFeedItems == null) {
            throw Util.missingProperty("activityFeedItems", "items", reader)
        }
        return GroupItemsResponse(nextPage, activityFeedItems)
    }

    override fun toJson(writer: JsonWriter, value_: GroupItemsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // The JSON writer decides whether a null nextPage is emitted or skipped.
        writer.o("nextPage")
        nextPageAdapter.toJson(writer, value_.nextPage)
        writer.o("items")
        activityFeedItemsAdapter.toJson(writer, value_.activityFeedItems)
        writer.j()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GroupItemsResponse)";
    }
}
