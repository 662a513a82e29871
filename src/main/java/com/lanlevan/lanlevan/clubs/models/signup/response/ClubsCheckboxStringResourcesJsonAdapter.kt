/*
 * Reads and writes ClubsCheckboxStringResources as a JSON object with one key, checkboxText, and
 * hands the string itself to a Moshi String adapter. No property has a default, so there is no
 * mask or reflective constructor, and the class is built directly once the object ends.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubsCheckboxStringResourcesJsonAdapter(moshi: Moshi):
    JsonAdapter<ClubsCheckboxStringResources>() {

    private val options: JsonReader.Options = JsonReader.Options.of("checkboxText")


    private val checkboxTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "checkboxText")

    /**
     * The capacity of 50 is the length of the result: 21 prefix characters, 28 for the class name
     * and one parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ClubsCheckboxStringResources").append(')')
    }

    override fun fromJson(reader: JsonReader): ClubsCheckboxStringResources {

        var checkboxTextNullable: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps the last value. A JSON null throws at once, while a missing
                // key throws only after the object is closed.
                0 -> checkboxTextNullable = checkboxTextAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("checkboxText", "checkboxText", reader)

                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ClubsCheckboxStringResources(
            checkboxText = checkboxTextNullable ?: throw Util.missingProperty("checkboxText", "checkboxText", reader),
        )
    }

    /**
     * Writes exactly one key, so any other keys skipped on read are lost on a round trip.
     */
    override fun toJson(writer: JsonWriter, value_: ClubsCheckboxStringResources?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkboxText")
        checkboxTextAdapter.toJson(writer, value_.checkboxText)
        writer.endObject()
    }

}
