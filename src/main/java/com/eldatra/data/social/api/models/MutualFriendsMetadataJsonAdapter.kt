/*
 * Reads and writes MutualFriendsMetadata as a JSON object whose only known key is imagePreviews,
 * handing the list value to a list-of-string adapter obtained from moshi.
 */
package com.eldatra.data.social.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MutualFriendsMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MutualFriendsMetadata>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("imagePreviews")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "imagePreviews")

    override fun fromJson(reader: JsonReader): MutualFriendsMetadata {
        reader.beginObject()
        var imagePreviews: List<String>? = null

        // selectName yields 0 for imagePreviews and -1 for any other key, which is skipped along
        // with its value; with no matching key the field stays null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> imagePreviews = listOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MutualFriendsMetadata(imagePreviews)
    }

    override fun toJson(
        writer: JsonWriter,
        value: MutualFriendsMetadata?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("imagePreviews")
        listOfStringAdapter.toJson(writer, value.imagePreviews)
        writer.endObject()
    }

    /**
     * The capacity 43 is 21 prefix characters, plus 21 for the class name, plus the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("MutualFriendsMetadata").append(')')
        }
}
