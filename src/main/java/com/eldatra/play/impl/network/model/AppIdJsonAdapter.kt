/*
 * Reads and writes AppId as a JSON object keyed appId and userId. fromJson collects each key into
 * a nullable local, ignores unknown keys, and builds AppId only after endObject, throwing when
 * either key holds null or is absent; toJson emits appId then userId.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppIdJsonAdapter(moshi: Moshi) : JsonAdapter<AppId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "userId")

    /**
     * Both keys are read and written through this one String adapter, so any change to it affects
     * appId and userId alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "appId"
    )

    override fun fromJson(reader: JsonReader): AppId {
        var appId: String? = null
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so
            // {"appId":"a","appId":"b","userId":"u"} yields appId b.
            when (reader.selectName(options)) {
                0 -> appId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appId", "appId", reader)

                1 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit null was already rejected inside the loop; missingProperty here covers keys
        // that never appeared, with appId checked first.
        return AppId(
            appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    /**
     * 27 is the length of the built text: 21 prefix characters, 5 for AppId and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("AppId")
        append(')')
    }
}
