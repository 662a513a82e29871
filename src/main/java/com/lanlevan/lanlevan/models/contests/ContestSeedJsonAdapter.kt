/*
 * Converts ContestSeed values to and from a JSON object with an integer location and two strings,
 * using Moshi. Reading matches each name against a fixed option list and stores the value in a
 * nullable local. The object is built only after the closing brace, once every field has been
 * seen. Writing emits the three fields in declaration order. One String adapter serves both text
 * fields.
 */
package com.lanlevan.lanlevan.models.contests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContestSeedJsonAdapter(moshi: Moshi) : JsonAdapter<ContestSeed>() {
    /**
     * The position of each name is the branch number in fromJson: 0 is location, 1 is displayText
     * and 2 is imageUrl. Changing the order here means changing the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location", "displayText",
        "imageUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "location")

    /**
     * Shared by displayText and imageUrl, so both fields follow the same non-null string rules.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "displayText")

    override fun fromJson(reader: JsonReader): ContestSeed {
        var location: Int? = null
        var displayText: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1 and is skipped together with its value. A repeated known
            // name overwrites the earlier value, so the last one wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    location = this.intAdapter.fromJson(reader)
                    // An explicit "location": null fails here with unexpectedNull. An absent key
                    // passes the loop and fails later with missingProperty.
                    if (location == null) {
                        throw Util.unexpectedNull("location", "location", reader)
                    }
                }
                1 -> {
                    displayText = this.stringAdapter.fromJson(reader)
                    if (displayText == null) {
                        throw Util.unexpectedNull("displayText", "displayText", reader)
                    }
                }
                2 -> {
                    imageUrl = this.stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws missingProperty for a key absent from the object. The checks run in
        // field order, so the first missing field is the one reported.
        return ContestSeed(
                location = location ?: throw Util.missingProperty("location", "location", reader),
                displayText = displayText ?: throw Util.missingProperty("displayText",
                        "displayText", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContestSeed?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        this.intAdapter.toJson(writer, value.location)
        writer.name("displayText")
        this.stringAdapter.toJson(writer, value.displayText)
        writer.name("imageUrl")
        this.stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    /**
     * 21 characters for "GeneratedJsonAdapter(", 11 for "ContestSeed" and 1 for ")" give the
     * capacity of 33.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ContestSeed").append(')')
    }
}
