/*
 * Reads and writes ActivityFeedItem JSON with Moshi's streaming API, using one delegate adapter
 * per value type, each fetched once from the Moshi passed in. fromJson accepts keys in any order
 * and reads them into nullable locals. It rejects a JSON null for every field except metadata and
 * skips unknown keys. Once the object closes, it checks that each required field was present
 * before calling the constructor. The nested content and metadata objects go through their own
 * adapters, so their rules, such as the required title, apply inside this parse. toJson writes the
 * keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class ActivityFeedItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityFeedItem>() {
    /**
     * selectName returns the position here, 0 for activityId up to 9 for metadata, and the when
     * branches below rely on this exact order. The table lists the JSON keys object, content and
     * metadata, not the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activityId", "occurredOn", "activityType", "rank",
        "imageUrls", "subject", "object", "content", "navigationHint", "metadata")
    /**
     * One String adapter serves activityId, activityType, subject, object and navigationHint; the
     * field name argument only shows up in Moshi's error if no adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "activityId"
    )
    /**
     * occurredOn is parsed by whichever DateTime adapter the Moshi instance provides, so the
     * accepted date format is decided there.
     */
    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(
        DateTime::class.java,
        emptySet(),
        "occurredOn"
    )
    /**
     * Int::class.java is the primitive int class, so Moshi reads rank with nextInt. A JSON null
     * fails inside the adapter, "rank": 3.0 becomes 3, and 3.5 or a value outside the Int range
     * throws JsonDataException.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "rank")
    /**
     * Non-nullable: a JSON null for imageUrls is rejected below, while an empty array is accepted.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "imageUrls")
    private val activityFeedItemContentAdapter: JsonAdapter<ActivityFeedItemContent> =
        moshi.adapter(
            ActivityFeedItemContent::class.java,
            emptySet(),
            "activityFeedItemContent"
        )
    /**
     * The only nullable delegate, because metadata is the one field that may be null or missing.
     */
    private val nullableActivityFeedItemMetadataAdapter:
            JsonAdapter<ActivityFeedItemMetadata?> = moshi.adapter(
                ActivityFeedItemMetadata::class.java,
        emptySet(), "activityFeedItemMetadata")

    override fun fromJson(reader: JsonReader): ActivityFeedItem {
        var activityId: String? = null
        var occurredOn: DateTime? = null
        var activityType: String? = null
        var rank: Int? = null
        var imageUrls: List<String>? = null
        var subject: String? = null
        var activityObject: String? = null
        var activityFeedItemContent: ActivityFeedItemContent? = null
        var navigationHint: String? = null
        var activityFeedItemMetadata: ActivityFeedItemMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activityId = stringAdapter.fromJson(reader)
                    // A null is rejected as soon as it is read. A repeated key simply replaces the
                    // earlier value, so for {"activityId":"a","activityId":"b"} the result is "b".
                    if (activityId == null) {
                        throw Util.unexpectedNull(
                            "activityId",
                            "activityId",
                            reader
                        )
                    }
                }
                1 -> {
                    occurredOn = dateTimeAdapter.fromJson(reader)
                    if (occurredOn == null) {
                        throw Util.unexpectedNull(
                            "occurredOn",
                            "occurredOn",
                            reader
                        )
                    }
                }
                2 -> {
                    activityType = stringAdapter.fromJson(reader)
                    if (activityType == null) {
                        throw Util.unexpectedNull(
                            "activityType",
                            "activityType",
                            reader
                        )
                    }
                }
                3 -> {
                    rank = intAdapter.fromJson(reader)
                    if (rank == null) {
                        throw Util.unexpectedNull(
                            "rank",
                            "rank",
                            reader
                        )
                    }
                }
                4 -> {
                    imageUrls = listOfStringAdapter.fromJson(reader)
                    if (imageUrls == null) {
                        throw Util.unexpectedNull(
                            "imageUrls",
                            "imageUrls",
                            reader
                        )
                    }
                }
                5 -> {
                    subject = stringAdapter.fromJson(reader)
                    if (subject == null) {
                        throw Util.unexpectedNull(
                            "subject",
                            "subject",
                            reader
                        )
                    }
                }
                6 -> {
                    activityObject = stringAdapter.fromJson(reader)
                    // The property name activityObject and the JSON key object differ, and the
                    // error reports both.
                    if (activityObject == null) {
                        throw Util.unexpectedNull(
                            "activityObject",
                            "object",
                            reader
                        )
                    }
                }
                7 -> {
                    activityFeedItemContent = activityFeedItemContentAdapter.fromJson(reader)
                    if (activityFeedItemContent == null) {
                        throw Util.unexpectedNull(
                            "activityFeedItemContent",
                            "content",
                            reader
                        )
                    }
                }
                8 -> {
                    navigationHint = stringAdapter.fromJson(reader)
                    if (navigationHint == null) {
                        throw Util.unexpectedNull(
                            "navigationHint",
                            "navigationHint",
                            reader
                        )
                    }
                }
                // No null check here: a JSON null or absent metadata leaves the local null, which
                // the constructor accepts.
                9 -> activityFeedItemMetadata = nullableActivityFeedItemMetadataAdapter.fromJson(
                    reader
                )
                -1 -> {
                    // The unmatched name is still pending after selectName, so it must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // The required fields are checked in declaration order, so the error names the first
        // missing one; JSON that lacks both rank and subject reports rank.
        if (activityId == null) {
            throw Util.missingProperty(
                "activityId",
                "activityId",
                reader
            )
        }
        if (occurredOn == null) {
            throw Util.missingProperty(
                "occurredOn",
                "occurredOn",
                reader
            )
        }
        if (activityType == null) {
            throw Util.missingProperty(
                "activityType",
                "activityType",
                reader
            )
        }
        if (rank == null) {
            throw Util.missingProperty(
                "rank",
                "rank",
                reader
            )
        }
        if (imageUrls == null) {
            throw Util.missingProperty(
                "imageUrls",
                "imageUrls",
                reader
            )
        }
        if (subject == null) {
            throw Util.missingProperty(
                "subject",
                "subject",
                reader
            )
        }
        if (activityObject == null) {
            throw Util.missingProperty(
                "activityObject",
                "object",
                reader
            )
        }
        if (activityFeedItemContent == null) {
            throw Util.missingProperty(
                "activityFeedItemContent",
                "content",
                reader
            )
        }
        if (navigationHint == null) {
            throw Util.missingProperty(
                "navigationHint",
                "navigationHint",
                reader
            )
        }
        // The checks above smart-cast every required local to non-null; metadata is passed on
        // exactly as read.
        return ActivityFeedItem(
            activityId,
            occurredOn,
            activityType,
            rank,
            imageUrls,
            subject,
            activityObject,
            activityFeedItemContent,
            navigationHint,
            activityFeedItemMetadata
        )
    }

    /**
     * The nested content goes through the content adapter, which refuses a null item but writes a
     * null storyItems.
     */
    override fun toJson(writer: JsonWriter, value: ActivityFeedItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activityId")
        stringAdapter.toJson(writer, value.activityId)
        writer.name("occurredOn")
        dateTimeAdapter.toJson(writer, value.occurredOn)
        writer.name("activityType")
        stringAdapter.toJson(writer, value.activityType)
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        writer.name("imageUrls")
        listOfStringAdapter.toJson(writer, value.imageUrls)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("object")
        stringAdapter.toJson(writer, value.activityObject)
        writer.name("content")
        activityFeedItemContentAdapter.toJson(writer, value.activityFeedItemContent)
        writer.name("navigationHint")
        stringAdapter.toJson(writer, value.navigationHint)
        // metadata is written even when null, and with JsonWriter's default serializeNulls off,
        // its name is dropped too, leaving nine keys in the output.
        writer.name("metadata")
        nullableActivityFeedItemMetadataAdapter.toJson(writer, value.activityFeedItemMetadata)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(ActivityFeedItem)", 38 characters in a buffer of 20 + 31 = 51.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter"
            .let { jsonAdapterName ->
                StringBuilder(jsonAdapterName.length + 31)
                    .append(jsonAdapterName)
                    .append('(')
                    .append("ActivityFeedItem")
                    .append(')')
                    .toString()
            }
    }
}
