/*
 * Converts DeleteReceiptParams to and from JSON with Moshi and maps the snake_case keys to the
 * Kotlin properties. fromJson collects both values while scanning the object and skips unknown
 * keys. It fails if either value is null or missing. toJson writes both keys in order, and one
 * non-null string adapter, built once from Moshi, serves both fields.
 */
package com.lanlevan.lanlevan.repos.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteReceiptParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteReceiptParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "receipt_mode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): DeleteReceiptParams {
        var userId: String? = null
        var mode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is user_id and index 1 is receipt_mode, following the options order. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, before the rest of the object is
                    // read.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }
                1 -> {
                    mode = stringAdapter.fromJson(reader)
                    if (mode == null) {
                        throw Util.unexpectedNull("mode", "receipt_mode", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absence is detected only after the whole object has been read. If both keys are missing,
        // the error names userId because it is checked first.
        return DeleteReceiptParams(userId ?: throw Util.missingProperty("userId", "user_id", reader), mode ?: throw Util.missingProperty("mode", "receipt_mode", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DeleteReceiptParams?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("user_id")
            stringAdapter.toJson(writer, value_.userId)
            writer.name("receipt_mode")
            stringAdapter.toJson(writer, value_.mode)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(DeleteReceiptParams)")
        val string: String = sb.toString()
        return string
    }
}
