/*
 * Converts the denied state of a process to and from a JSON object that holds a denial timestamp
 * and a viewed flag. fromJson walks the keys and dispatches on each key's index in the options
 * table. It skips unknown keys and throws if either field is null or absent. toJson writes both
 * keys back in a fixed order and rejects a null value.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class NetworkProcessStateDetails_DeniedJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkProcessStateDetails.Denied>() {
    /**
     * selectName yields 0 for deniedDate and 1 for viewed; unknown names yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deniedDate",
            "viewed",
        )

    /**
     * This needs a LocalDateTime adapter registered on the Moshi instance, because Moshi has none
     * for java.time types.
     */
    private val deniedDateAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(
            LocalDateTime::class.java,
            emptySet(),
            "deniedDate",
        )

    private val viewedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "viewed",
        )

    /**
     * 55 is the 21-character prefix plus the 33-character type name plus the closing parenthesis.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(")
            append("NetworkProcessStateDetails.Denied")
            append(')')
        }

    override fun fromJson(reader: JsonReader): NetworkProcessStateDetails.Denied {
        var deniedDate: LocalDateTime? = null
        var viewed: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deniedDate =
                        deniedDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "deniedDate",
                                "deniedDate",
                                reader,
                            )
                }

                1 ->
                    viewed =
                        viewedAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("viewed", "viewed", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards a nested object or array whole, which leaves the
                    // reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // A repeated key keeps its last value, and the required checks run only after the closing
        // brace is consumed.
        reader.endObject()
        return NetworkProcessStateDetails.Denied(
            deniedDate = deniedDate
                ?: throw Util.missingProperty("deniedDate", "deniedDate", reader),
            viewed = viewed ?: throw Util.missingProperty("viewed", "viewed", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkProcessStateDetails.Denied?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deniedDate")
        deniedDateAdapter.toJson(writer, value_.deniedDate)
        writer.name("viewed")
        viewedAdapter.toJson(writer, value_.viewed)
        writer.endObject()
    }
}
