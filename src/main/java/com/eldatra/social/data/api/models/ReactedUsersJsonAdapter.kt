/*
 * Converts ReactedUsers to and from a JSON object with Moshi. The constructor fetches one delegate
 * adapter per property from the given Moshi instance, and both directions reuse these adapters.
 * fromJson walks the object's keys, matches each one to an index in options, and collects the
 * values into nullable locals. It builds ReactedUsers only after the object is closed. toJson
 * writes the five keys in a fixed order. totalItems, borderColor and style are required, while
 * text and userAvatars may be null or absent.
 */
package com.eldatra.social.data.api.models

import cards.CardSize
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ReactedUsers].
 */
class ReactedUsersJsonAdapter(moshi: Moshi) : JsonAdapter<ReactedUsers>() {
    /**
     * The order of these strings sets the indices that selectName returns in fromJson, so
     * reordering them means renumbering the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "totalItems",
        "borderColor",
        "text",
        "style",
        "userAvatars"
    )

    val totalItemsAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "totalItems"
    )

    val borderColorAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "borderColor"
    )

    val textAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    val styleAdapter: JsonAdapter<CardSize> = moshi.adapter(
        CardSize::class.java,
        emptySet(),
        "style"
    )

    /**
     * Built as a parameterized List type so Moshi hands each element to the ReactedUserAvatar
     * adapter; an absent or null list stays null.
     */
    val userAvatarsAdapter: JsonAdapter<List<ReactedUserAvatar>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReactedUserAvatar::class.java
            ), emptySet(), "userAvatars")

    override fun fromJson(reader: JsonReader): ReactedUsers? {
        // Each local starts as null, so a required one that is still null after the loop means its
        // key never appeared.
        var totalItems: Int? = null

        var borderColor: String? = null

        var text: String? = null

        var style: CardSize? = null

        var userAvatars: List<ReactedUserAvatar>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit null for a required key
            // fails at once through unexpectedNull, before the object ends.
            when (reader.selectName(options)) {
                0 -> totalItems = totalItemsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalItems",
                        "totalItems",
                        reader
                    )

                1 -> borderColor = borderColorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "borderColor",
                        "borderColor",
                        reader
                    )

                2 -> text = textAdapter.fromJson(reader)
                3 -> style = styleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("style", "style", reader)

                4 -> userAvatars = userAvatarsAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any required value still null here was absent and is reported through missingProperty,
        // which is given both the Kotlin property name and the JSON key.
        return ReactedUsers(
            totalItems = totalItems
                ?: throw Util.missingProperty("totalItems", "totalItems", reader),
            borderColor = borderColor
                ?: throw Util.missingProperty("borderColor", "borderColor", reader),
            text = text,
            style = style ?: throw Util.missingProperty("style", "style", reader),
            userAvatars = userAvatars
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value_`: ReactedUsers?
    ) {
        // Null is rejected before any token is written.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalItems")
        totalItemsAdapter.toJson(writer, `value_`.totalItems)
        writer.name("borderColor")
        borderColorAdapter.toJson(writer, `value_`.borderColor)
        writer.name("text")
        textAdapter.toJson(writer, `value_`.text)
        writer.name("style")
        styleAdapter.toJson(writer, `value_`.style)
        writer.name("userAvatars")
        userAvatarsAdapter.toJson(writer, `value_`.userAvatars)
        writer.endObject()
    }

    /**
     * Capacity 34 equals the result length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "ReactedUsers" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ReactedUsers")
            append(')')
        }

}
