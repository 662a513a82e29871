/*
 * Maps AppLandingRequestBody to a JSON object whose single query key holds a nested AppId object.
 * The nested value is parsed and written by the AppId adapter that Moshi returns, so this class
 * only checks that query is present and non-null and skips every other key.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppLandingRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AppLandingRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("query")

    private val queryAdapter: JsonAdapter<AppId> = moshi.adapter(
        AppId::class.java,
        emptySet(),
        "query"
    )

    override fun fromJson(reader: JsonReader): AppLandingRequestBody {
        var query: AppId? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole inner object, so the loop resumes at the
                // next outer key; {"query":{"appId":"a","userId":"u"}} yields
                // AppLandingRequestBody(AppId("a","u")).
                0 -> query = queryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("query", "query", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A body without a query key fails here even if it was otherwise well formed.
        return AppLandingRequestBody(
            query ?: throw Util.missingProperty("query", "query", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppLandingRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("query")
        queryAdapter.toJson(writer, value.query)
        writer.endObject()
    }

    /**
     * 43 is the length of the built text: 21 prefix characters, 21 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("AppLandingRequestBody")
        append(')')
    }
}
