/*
 * Converts MultipleFriendsRow to and from a JSON object with the keys friendAvatars, userIds and
 * addedFriendsCount. fromJson matches each key against options by index and hands its value to a
 * delegate adapter built from moshi, while toJson writes the three keys in a fixed order.
 */
package com.eldatra.data.social.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MultipleFriendsRowJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MultipleFriendsRow>() {
    /**
     * The indexes here are the branch numbers in fromJson, so reordering these names means
     * reordering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("friendAvatars", "userIds", "addedFriendsCount")

    /**
     * One list adapter serves both friendAvatars and userIds.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "friendAvatars")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "addedFriendsCount")

    override fun fromJson(reader: JsonReader): MultipleFriendsRow {
        reader.beginObject()
        var friendAvatars: List<String>? = null
        var userIds: List<String>? = null
        var addedFriendsCount: Int? = null
        // Unknown keys are skipped, absent keys stay null, and a repeated key keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> friendAvatars = listOfStringAdapter.fromJson(reader)

                1 -> userIds = listOfStringAdapter.fromJson(reader)

                2 -> addedFriendsCount = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MultipleFriendsRow(friendAvatars, userIds, addedFriendsCount)
    }

    override fun toJson(
        writer: JsonWriter,
        value: MultipleFriendsRow?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("friendAvatars")
        listOfStringAdapter.toJson(writer, value.friendAvatars)

        writer.name("userIds")
        listOfStringAdapter.toJson(writer, value.userIds)

        writer.name("addedFriendsCount")
        integerAdapter.toJson(writer, value.addedFriendsCount)

        writer.endObject()
    }

    /**
     * The capacity 40 is the length of the result: 21 for the prefix, 18 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MultipleFriendsRow").append(')')
    }
}
