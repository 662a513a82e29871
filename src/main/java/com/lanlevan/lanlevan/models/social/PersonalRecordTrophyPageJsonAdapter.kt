/*
 * Reads and writes PersonalRecordTrophyPage as a JSON object with Moshi. fromJson walks the keys
 * once, matches each against options by index and stores each value in a local. It builds the page
 * only after endObject, when it is known which keys were absent. toJson writes the six keys back
 * in options order. trophyAdapter serves all four String fields other than displayName.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [PersonalRecordTrophyPage]
 */
public class PersonalRecordTrophyPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalRecordTrophyPage>() {
    /**
     * The capacity 46 is the exact result length: 21 characters of prefix, 24 of type name and 1
     * parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("PersonalRecordTrophyPage")
            append(')')
        }

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson, from displayName at 0 to dateCompleted at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "points", "trophy", "sparkle",
            "background", "dateCompleted")

    private val displayNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "displayName")

    private val pointsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "points")

    private val trophyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "trophy")

    public override fun fromJson(reader: JsonReader): PersonalRecordTrophyPage {
        var displayName: String? = null
        var points: Int? = null
        var trophy: String? = null
        var sparkle: String? = null
        var background: String? = null
        var dateCompleted: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // displayName has no null check, so an explicit JSON null and a missing key both
                // leave it null.
                0 -> displayName = displayNameAdapter.fromJson(reader)
                1 -> {
                    // A present key holding JSON null fails here with unexpectedNull, while a key
                    // that never appears fails below with missingProperty; a repeated key keeps
                    // its last value.
                    points = pointsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("points", "points", reader)
                }
                2 -> {
                    trophy = trophyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trophy",
                            "trophy", reader)
                }
                3 -> {
                    // sparkle, background and dateCompleted reuse trophyAdapter, the String
                    // adapter also used for trophy.
                    sparkle = trophyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sparkle", "sparkle", reader)
                }
                4 -> {
                    background = trophyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("background", "background", reader)
                }
                5 -> {
                    dateCompleted = trophyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dateCompleted", "dateCompleted", reader)
                }
            }
        }
        reader.endObject()

        // For example, an object with only displayName and points throws missingProperty for
        // trophy, which is the first absent required field checked here.
        return PersonalRecordTrophyPage(
                points = points ?: throw Util.missingProperty("points", "points", reader),
                displayName = displayName,
                trophy = trophy ?: throw Util.missingProperty("trophy", "trophy", reader),
                sparkle = sparkle ?: throw Util.missingProperty("sparkle", "sparkle", reader),
                background = background ?: throw Util.missingProperty("background", "background",
                        reader),
                dateCompleted = dateCompleted ?: throw Util.missingProperty("dateCompleted",
                        "dateCompleted", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PersonalRecordTrophyPage?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // writer.name is called for all six keys on each call, in options order.
        writer.beginObject()
        writer.name("displayName")
        displayNameAdapter.toJson(writer, value_.displayName)
        writer.name("points")
        pointsAdapter.toJson(writer, value_.points)
        writer.name("trophy")
        trophyAdapter.toJson(writer, value_.trophy)
        writer.name("sparkle")
        trophyAdapter.toJson(writer, value_.sparkle)
        writer.name("background")
        trophyAdapter.toJson(writer, value_.background)
        writer.name("dateCompleted")
        trophyAdapter.toJson(writer, value_.dateCompleted)
        writer.endObject()
    }
}
