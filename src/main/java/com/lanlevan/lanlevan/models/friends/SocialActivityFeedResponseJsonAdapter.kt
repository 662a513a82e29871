/*
 * Converts SocialActivityFeedResponse to and from JSON with Moshi. fromJson accepts the keys in
 * any order and stores each value in a nullable local, using its index in options to tell the keys
 * apart. It builds the object only once the JSON object has ended, so all three keys must be
 * present with non-null values. toJson always writes the same three keys in a fixed order. The
 * adapter for each field is looked up once, from the Moshi instance given to the constructor.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class SocialActivityFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocialActivityFeedResponse>() {
    /**
     * The position of each name is the index that selectName returns: owner 0, lastUpdated 1,
     * items 2. These indexes must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("owner", "lastUpdated", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "owner")

    private val lastUpdatedAdapter: JsonAdapter<DateTime> = moshi.adapter<DateTime>(DateTime::class.java, emptySet(),
            "lastUpdated")

    private val activityFeedItemsAdapter: JsonAdapter<List<SocialActivityFeedItem>> = moshi.adapter<List<SocialActivityFeedItem>>(Types.newParameterizedType(List::class.java, SocialActivityFeedItem::class.java), emptySet(),
            "activityFeedItems")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SocialActivityFeedResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialActivityFeedResponse {
        var owner: String? = null
        var lastUpdated: DateTime? = null
        var activityFeedItems: List<SocialActivityFeedItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a field throws at once. A key that is absent is only caught
                // after the whole object has been read.
                0 -> owner = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner", "owner", reader)
                1 -> lastUpdated = this.lastUpdatedAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
                2 -> activityFeedItems = this.activityFeedItemsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("activityFeedItems", "items", reader)
                -1 -> {
                    // On -1, selectName has not consumed the name, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins because the local is simply overwritten.
        // For example, with two "owner" keys the second one is kept.
        return SocialActivityFeedResponse(
                owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
                lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader),
                activityFeedItems = activityFeedItems ?: throw Util.missingProperty("activityFeedItems", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialActivityFeedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("owner")
        this.stringAdapter.toJson(writer, value_.owner)
        writer.name("lastUpdated")
        this.lastUpdatedAdapter.toJson(writer, value_.lastUpdated)
        writer.name("items")
        this.activityFeedItemsAdapter.toJson(writer, value_.activityFeedItems)
        writer.endObject()
    }
}
