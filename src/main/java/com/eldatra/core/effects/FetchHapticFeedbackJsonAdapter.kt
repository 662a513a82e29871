/*
 * Reads and writes FetchHapticFeedback as a JSON object with one field, timingsAndAmplitudes, and
 * hands the list of pairs to an adapter obtained from Moshi. When reading, the field must be
 * present and non-null, and any other fields are skipped. When writing, a null value is rejected.
 */
package com.eldatra.core.effects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import app.collect.Strings

/**
 * JSON adapter for [FetchHapticFeedback].
 */
class FetchHapticFeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<FetchHapticFeedback>() {

    private val options: JsonReader.Options = JsonReader.Options.of("timingsAndAmplitudes")

    /**
     * Looked up once, when the adapter is constructed, for the parameterized type List<Pair<Long,
     * Int>>. Reading and writing both reuse it.
     */
    private val listAdapter = moshi.adapter<List<Pair<Long, Int>>>(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(Pair::class.java, Long::class.javaObjectType, Int::class.javaObjectType)
        ),
        emptySet(),
        "timingsAndAmplitudes"
    )

    override fun fromJson(reader: JsonReader): FetchHapticFeedback {
        var timingsAndAmplitudes: List<Pair<Long, Int>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for the known name and -1 for any other name. If the field
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> timingsAndAmplitudes = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "timingsAndAmplitudes",
                        "timingsAndAmplitudes",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A list that is still null here means the field never appeared, so it is reported as a
        // missing property rather than an unexpected null.
        return FetchHapticFeedback(
            timingsAndAmplitudes = timingsAndAmplitudes
                ?: throw Util.missingProperty("timingsAndAmplitudes", "timingsAndAmplitudes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchHapticFeedback?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timingsAndAmplitudes")
        listAdapter.toJson(writer, value.timingsAndAmplitudes)
        writer.endObject()
    }

    override fun toString(): String = Strings.buildString(41, "GeneratedJsonAdapter(FetchHapticFeedback)", "toString(...)")
}
