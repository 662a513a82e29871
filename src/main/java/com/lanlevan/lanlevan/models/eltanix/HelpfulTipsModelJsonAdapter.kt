/*
 * Converts between JSON objects and HelpfulTipsModel with Moshi, and requires all three of id,
 * title and subtitle. Reading walks the object's names once, matches each against a fixed options
 * list and keeps each value in a local. The model is built only after the object closes, so a
 * missing or null field fails with an error naming the property. Writing emits the same three
 * names in a fixed order and rejects a null model.
 */
package com.lanlevan.lanlevan.models.eltanix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class HelpfulTipsModelJsonAdapter(moshi: Moshi) : JsonAdapter<HelpfulTipsModel>() {
    /**
     * The index order here is what selectName returns and what the when branches in fromJson rely
     * on: 0 is id, 1 is title and 2 is subtitle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title",
            "subtitle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by both title and subtitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("HelpfulTipsModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): HelpfulTipsModel {
        var id: Int? = null
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                            "subtitle", reader)
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so {"id":3,"title":"A"} is read in full and then fails
        // on subtitle; a repeated key keeps its last value.
        return HelpfulTipsModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HelpfulTipsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}
