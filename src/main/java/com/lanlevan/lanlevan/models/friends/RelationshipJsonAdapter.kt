/*
 * Maps Relationship to and from a JSON object with the keys type and modifiedDate, using
 * Moshi-supplied adapters for FriendsConnectionStatus and nullable DateTime. The status is
 * required: reading checks it for an explicit null and, after the object ends, checks that the key
 * appeared at all. modifiedDate may be null or missing. Unknown keys are skipped, so extra fields
 * in the input don't stop parsing.
 */
package com.lanlevan.lanlevan.models.friends

import com.lanlevan.lanlevan.models.friends.Relationship

import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class RelationshipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Relationship>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "modifiedDate")

    private val typeAdapter: JsonAdapter<FriendsConnectionStatus> = moshi.adapter(FriendsConnectionStatus::class.java,
            emptySet(), "type")

    private val modifiedDateAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(),
            "modifiedDate")

    override fun fromJson(reader: JsonReader): Relationship {
        var type: FriendsConnectionStatus? = null
        var modifiedDate: DateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "type": null fails here and names the field; a key that never appears is caught
                // by the missingProperty check after endObject.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> modifiedDate = modifiedDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only a valid type gives a Relationship whose modifiedDate
        // is null.
        return Relationship(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            modifiedDate = modifiedDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: Relationship?) {
        // Null instances are rejected; wrap this adapter with nullSafe() to allow writing JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("modifiedDate")
        modifiedDateAdapter.toJson(writer, value_.modifiedDate)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 equals the length of the result.
        return StringBuilder(34)
                .append("GeneratedJsonAdapter(").append("Relationship").append(')')
                .toString()
    }
}
