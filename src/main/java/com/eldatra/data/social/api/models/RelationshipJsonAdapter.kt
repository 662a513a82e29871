/*
 * Converts Relationship to and from a JSON object with the keys type and modifiedDate, where type
 * is required and modifiedDate is optional. fromJson collects both values in locals while it scans
 * the keys, then builds the object. toJson writes both keys in that order through the delegate
 * adapters from moshi.
 */
package com.eldatra.data.social.api.models

import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class RelationshipJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Relationship>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "modifiedDate")

    private val typeAdapter: JsonAdapter<FriendsConnectionStatus> =
        moshi.adapter(FriendsConnectionStatus::class.java, emptySet(), "type")

    private val modifiedDateAdapter: JsonAdapter<DateTime?> =
        moshi.adapter(DateTime::class.java, emptySet(), "modifiedDate")

    override fun fromJson(reader: JsonReader): Relationship {
        reader.beginObject()
        var type: FriendsConnectionStatus? = null
        var modifiedDate: DateTime? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for type fails at once with unexpectedNull, without waiting for
                // the end of the object.
                0 ->
                    type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> modifiedDate = modifiedDateAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A type key that never appeared reaches here as null and raises missingProperty, while a
        // missing modifiedDate simply stays null.
        return Relationship(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            modifiedDate = modifiedDate,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Relationship?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("modifiedDate")
        modifiedDateAdapter.toJson(writer, value.modifiedDate)
        writer.endObject()
    }

    /**
     * The capacity 34 is 21 prefix characters, 12 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Relationship").append(')')
    }
}
