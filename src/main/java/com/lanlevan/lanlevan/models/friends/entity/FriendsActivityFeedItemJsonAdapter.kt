/*
 * Converts FriendsActivityFeedItem to and from a JSON object with twelve keys, using nested Moshi
 * adapters obtained once from the constructor's Moshi instance. fromJson walks the object once and
 * sends each key, by its index in options, into a local variable. It builds the item only after
 * the closing brace, so absent required keys are detected at the end. toJson writes the keys in a
 * fixed order through the same adapter fields, which both directions share; every String-typed
 * value, not only owner, goes through ownerAdapter.
 */
package com.lanlevan.lanlevan.models.friends.entity

import org.joda.time.DateTime

import com.lanlevan.lanlevan.models.friends.ActivityFeedItemContent
import com.lanlevan.lanlevan.models.friends.ActivityFeedItemMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import java.util.Objects

class FriendsActivityFeedItemJsonAdapter(moshi: Moshi) : JsonAdapter<FriendsActivityFeedItem>() {
    /**
     * The order of these names is the contract with fromJson: selectName returns the position in
     * this list, so "object" is index 8 and "metadata" is 11, and inserting or reordering a name
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("owner", "lastUpdated", "activityId", "occurredOn", "activityType", "rank", "imageUrls", "subject", "object", "content", "navigationHint", "metadata")

    private val ownerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "owner")

    /**
     * Declared nullable, so a JSON null or an absent key leaves lastUpdated null without error;
     * occurredOnAdapter below asks for the same DateTime type but is typed non-null, and fromJson
     * rejects null for it.
     */
    private val lastUpdatedAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "lastUpdated")

    private val occurredOnAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java, emptySet(), "occurredOn")

    /**
     * Built from the primitive int class; a null result read through it becomes an unexpectedNull
     * error in fromJson.
     */
    private val rankAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rank")

    private val imageUrlsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "imageUrls")

    private val activityFeedItemContentAdapter: JsonAdapter<ActivityFeedItemContent> = moshi.adapter(ActivityFeedItemContent::class.java, emptySet(), "activityFeedItemContent")

    private val activityFeedItemMetadataAdapter: JsonAdapter<ActivityFeedItemMetadata?> = moshi.adapter(ActivityFeedItemMetadata::class.java, emptySet(), "activityFeedItemMetadata")

    /**
     * Every value goes into a nullable local first because keys may arrive in any order; a
     * repeated key overwrites the earlier value, so the last occurrence wins. A key present with
     * JSON null throws via unexpectedNull, naming both the property and the JSON key, while a
     * required key never seen throws via missingProperty after endObject. Only lastUpdated and
     * metadata may be null or absent.
     */
    override fun fromJson(reader: JsonReader): FriendsActivityFeedItem {
        var owner: String? = null
        var lastUpdated: DateTime? = null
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
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> owner = ownerAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("owner", "owner", reader)
                1 -> lastUpdated = lastUpdatedAdapter.fromJson(reader)
                // activityId, activityType, subject, object and navigationHint are plain strings
                // and all reuse ownerAdapter.
                2 -> activityId = ownerAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("activityId", "activityId", reader)
                3 -> occurredOn = occurredOnAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("occurredOn", "occurredOn", reader)
                4 -> activityType = ownerAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("activityType", "activityType", reader)
                5 -> rank = rankAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("rank", "rank", reader)
                6 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("imageUrls", "imageUrls", reader)
                7 -> subject = ownerAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("subject", "subject", reader)
                // The JSON key "object" fills activityObject, and the error reports both names.
                8 -> activityObject = ownerAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("activityObject", "object", reader)
                9 -> activityFeedItemContent = activityFeedItemContentAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("activityFeedItemContent", "content", reader)
                10 -> navigationHint = ownerAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("navigationHint", "navigationHint", reader)
                11 -> activityFeedItemMetadata = activityFeedItemMetadataAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace before the required-field checks, so a missing-property error
        // is raised only after the whole object has been read.
        reader.endObject()
        return FriendsActivityFeedItem(
                owner = owner ?: throw com.squareup.moshi.internal.Util.missingProperty("owner", "owner", reader),
                lastUpdated = lastUpdated,
                activityId = activityId ?: throw com.squareup.moshi.internal.Util.missingProperty("activityId", "activityId", reader),
                occurredOn = occurredOn ?: throw com.squareup.moshi.internal.Util.missingProperty("occurredOn", "occurredOn", reader),
                activityType = activityType ?: throw com.squareup.moshi.internal.Util.missingProperty("activityType", "activityType", reader),
                rank = rank ?: throw com.squareup.moshi.internal.Util.missingProperty("rank", "rank", reader),
                imageUrls = imageUrls?.toMutableList() ?: throw com.squareup.moshi.internal.Util.missingProperty("imageUrls", "imageUrls", reader),
                subject = subject ?: throw com.squareup.moshi.internal.Util.missingProperty("subject", "subject", reader),
                activityObject = activityObject ?: throw com.squareup.moshi.internal.Util.missingProperty("activityObject", "object", reader),
                activityFeedItemContent = activityFeedItemContent ?: throw com.squareup.moshi.internal.Util.missingProperty("activityFeedItemContent", "content", reader),
                navigationHint = navigationHint ?: throw com.squareup.moshi.internal.Util.missingProperty("navigationHint", "navigationHint", reader),
                activityFeedItemMetadata = activityFeedItemMetadata
        )
    }

    /**
     * requireNonNull throws for a null value, so nullable items must go through a nullSafe
     * wrapper. The key names written here must match those in options for the output to read back
     * into the same fields.
     */
    override fun toJson(writer: JsonWriter, value_: FriendsActivityFeedItem?) {
        val value_ = Objects.requireNonNull<FriendsActivityFeedItem>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("owner")
        ownerAdapter.toJson(writer, value_.owner)
        writer.name("lastUpdated")
        lastUpdatedAdapter.toJson(writer, value_.lastUpdated)
        writer.name("activityId")
        ownerAdapter.toJson(writer, value_.activityId)
        writer.name("occurredOn")
        occurredOnAdapter.toJson(writer, value_.occurredOn)
        writer.name("activityType")
        ownerAdapter.toJson(writer, value_.activityType)
        writer.name("rank")
        rankAdapter.toJson(writer, value_.rank)
        writer.name("imageUrls")
        imageUrlsAdapter.toJson(writer, value_.imageUrls)
        writer.name("subject")
        ownerAdapter.toJson(writer, value_.subject)
        writer.name("object")
        ownerAdapter.toJson(writer, value_.activityObject)
        writer.name("content")
        activityFeedItemContentAdapter.toJson(writer, value_.activityFeedItemContent)
        writer.name("navigationHint")
        ownerAdapter.toJson(writer, value_.navigationHint)
        writer.name("metadata")
        activityFeedItemMetadataAdapter.toJson(writer, value_.activityFeedItemMetadata)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the initial capacity: "GeneratedJsonAdapter(" is 21 characters, the type name 23
        // and the closing parenthesis 1, totalling 45.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("FriendsActivityFeedItem").append(')')
        }
    }
}
