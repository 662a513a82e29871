/*
 * Converts PersonalRecordTier to and from a JSON object with five string keys. A single String
 * adapter, taken from Moshi once, serves all five fields. fromJson accepts the keys in any order
 * and constructs the tier only after the object closes. toJson emits the keys in the fixed order
 * id, activityImage, trophy, sparkle, background.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.io.IOException

/** @see PersonalRecordTier  */
class PersonalRecordTierJsonAdapter(moshi: Moshi): JsonAdapter<PersonalRecordTier>() {
    /**
     * selectName returns the index of a matched name in this list, so branch 0 is "id" and branch
     * 4 is "background"; the when cases depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "activityImage", "trophy", "sparkle", "background")

    /**
     * Shared by every field because all five are non-null strings; "id" only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PersonalRecordTier {
        var id: String? = null
        var activityImage: String? = null
        var trophy: String? = null
        var sparkle: String? = null
        var background: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unlisted key such as "extra" returns -1; both its name and its value are skipped
            // so the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws a JsonDataException naming the field and the reader path
                    // instead of storing null.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "id", "id", reader)
                }

                1 -> {
                    activityImage = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "activityImage", "activityImage", reader)
                }

                2 -> {
                    trophy = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "trophy", "trophy", reader)
                }

                3 -> {
                    sparkle = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "sparkle", "sparkle", reader)
                }

                4 -> {
                    background = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "background", "background", reader)
                }
            }
        }
        reader.endObject()
        // Any key never seen is reported here; an object holding only "id" fails on
        // "activityImage", the first missing argument.
        return PersonalRecordTier(
                id ?: throw missingProperty("id", "id", reader),
                activityImage ?: throw missingProperty(
                        "activityImage", "activityImage", reader),
                trophy ?: throw missingProperty("trophy", "trophy", reader),
                sparkle ?: throw missingProperty("sparkle", "sparkle", reader),
                background ?: throw missingProperty("background", "background", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PersonalRecordTier?) {
        // Writing null needs nullSafe() on this adapter; without it the call throws.
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("activityImage")
        stringAdapter.toJson(writer, value.activityImage)
        writer.name("trophy")
        stringAdapter.toJson(writer, value.trophy)
        writer.name("sparkle")
        stringAdapter.toJson(writer, value.sparkle)
        writer.name("background")
        stringAdapter.toJson(writer, value.background)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "PersonalRecordTier" + ")")
    }
}
