/*
 * Converts ActivityFeedContent to and from a JSON object with the keys contentId and contentType,
 * handing each value to an adapter taken from the supplied Moshi instance. fromJson accepts the
 * keys in any order and collects them in local nullable holders. It builds the object only after
 * the whole JSON object is consumed, so a missing or null key fails with an exception rather than
 * yielding a partial value. toJson always writes both keys, contentId first.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ActivityFeedContentJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityFeedContent>() {
    /**
     * The key order here fixes the indexes selectName returns: 0 means contentId, 1 means
     * contentType, and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId", "contentType")

    private val contentIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "contentId")

    private val contentTypeAdapter: JsonAdapter<ActivityFeedContentType> =
        moshi.adapter(ActivityFeedContentType::class.java, emptySet(), "contentType")

    override fun fromJson(reader: JsonReader): ActivityFeedContent {
        var contentId: String? = null
        var contentType: ActivityFeedContentType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    contentId = contentIdAdapter.fromJson(reader)
                    if (contentId == null) {
                        throw Util.unexpectedNull("contentId", "contentId", reader)
                    }
                }
                1 -> {
                    contentType = contentTypeAdapter.fromJson(reader)
                    if (contentType == null) {
                        throw Util.unexpectedNull("contentType", "contentType", reader)
                    }
                }
                -1 -> {
                    // Unrecognised keys are discarded along with their values, so the loop moves
                    // on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the object leaves its holder null and raises missingProperty here; an
        // explicit JSON null was already rejected inside the loop.
        return ActivityFeedContent(
            contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
            contentType = contentType ?: throw Util.missingProperty(
                "contentType",
                "contentType",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ActivityFeedContent?) {
        // A null value throws; callers who need null output must wrap this adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("contentId")
        contentIdAdapter.toJson(writer, value.contentId)

        writer.name("contentType")
        contentTypeAdapter.toJson(writer, value.contentType)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityFeedContent)"
    }
}
