/*
 * Converts AssociatedModules to and from a JSON object with the keys PUNCHCARDS, MOMENTS and
 * MILESTONES. fromJson reads the keys in any order into nullable locals and skips unknown keys. It
 * builds the object only after the whole object is consumed, and throws if any key is absent or
 * holds null. toJson writes all three keys in a fixed order and rejects a null value instead of
 * writing JSON null. Both directions hand each list to one shared List<String> adapter taken from
 * the Moshi instance.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi JSON parses for AssociatedModules class
 */
class AssociatedModulesJsonAdapter(moshi: Moshi) : JsonAdapter<AssociatedModules>() {

    /**
     * The index in this list is what selectName returns, 0 for PUNCHCARDS up to 2 for MILESTONES;
     * reordering it would send values to the wrong branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PUNCHCARDS",
            "MOMENTS",
            "MILESTONES")

    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,String::class.java),
            emptySet(),
            "PUNCHCARDS")

    override fun fromJson(reader: JsonReader): AssociatedModules {
        var punchcards: List<String>? = null
        var moments: List<String>? = null
        var milestones: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> punchcards = listOfStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("PUNCHCARDS", "PUNCHCARDS", reader)

                1 ->  moments = listOfStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("MOMENTS", "MOMENTS",
                                reader)
                2 ->  milestones = listOfStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("MILESTONES", "MILESTONES",
                                reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so {"PUNCHCARDS":[],"MOMENTS":[]}
        // passes the loop but fails here on MILESTONES.
        return AssociatedModules(
                PUNCHCARDS = punchcards ?: throw missingProperty("PUNCHCARDS", "PUNCHCARDS", reader),
                MOMENTS = moments ?: throw missingProperty("MOMENTS", "MOMENTS", reader),
                MILESTONES = milestones ?: throw missingProperty("MILESTONES", "MILESTONES", reader))
    }

    override fun toJson(writer: JsonWriter, value: AssociatedModules?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PUNCHCARDS")
        listOfStringAdapter.toJson(writer, value.PUNCHCARDS)
        writer.name("MOMENTS")
        listOfStringAdapter.toJson(writer, value.MOMENTS)
        writer.name("MILESTONES")
        listOfStringAdapter.toJson(writer, value.MILESTONES)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AssociatedModules").append(')')
    }
}
