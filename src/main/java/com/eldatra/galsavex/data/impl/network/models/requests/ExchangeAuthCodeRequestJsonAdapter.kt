/*
 * Reads and writes ExchangeAuthCodeRequest as a JSON object with the string keys code and
 * verifier. Parsing walks the object once, records each recognized key by its index in the option
 * table and skips the rest. It then checks that both fields were present before building the
 * request. Writing emits code before verifier.
 */
package com.eldatra.galsavex.data.impl.network.models.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExchangeAuthCodeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExchangeAuthCodeRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "verifier")

    /**
     * Both fields are strings, so one string adapter is shared by code and verifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "code"
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ExchangeAuthCodeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ExchangeAuthCodeRequest {
        reader.beginObject()

        var code: String? = null
        var verifier: String? = null

        while (reader.hasNext()) {
            val i = reader.selectName(this.options)
            if (i != -1) {
                // Index 0 is code and 1 is verifier, following the order given in options.
                when (i) {
                    0 -> {
                        code = this.stringAdapter.fromJson(reader)
                        if (code == null) {
                            // An explicit JSON null, as in {"code": null}, fails here rather than
                            // at the missing-field check after the loop.
                            throw Util.unexpectedNull("code", "code", reader)
                        }
                    }

                    1 -> {
                        verifier = this.stringAdapter.fromJson(reader)
                        if (verifier == null) {
                            throw Util.unexpectedNull("verifier", "verifier", reader)
                        }
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()

        // The fields are checked in turn, so when both are absent the error names code.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }

        if (verifier == null) {
            throw Util.missingProperty("verifier", "verifier", reader)
        }

        return ExchangeAuthCodeRequest(code, verifier)
    }

    override fun toJson(writer: JsonWriter, value: ExchangeAuthCodeRequest?) {
        // A null request cannot be written as JSON null here; a caller that needs that must wrap
        // the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("code")

        this.stringAdapter.toJson(writer, value.code)

        writer.name("verifier")

        this.stringAdapter.toJson(writer, value.verifier)

        writer.endObject()
    }
}
