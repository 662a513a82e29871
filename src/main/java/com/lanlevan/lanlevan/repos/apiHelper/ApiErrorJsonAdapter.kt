/*
 * Converts ApiError to and from JSON with Moshi. fromJson reads the object one field at a time,
 * matches names through a precomputed options table and skips unknown names. It then builds the
 * result with the plain constructor, or with a reflected defaults-aware constructor that it caches
 * when any field was absent. toJson writes the four fields in a fixed order and rejects a null
 * value. Both directions share an int adapter and a string adapter, each created once from the
 * supplied Moshi instance.
 */
package com.lanlevan.lanlevan.repos.apiHelper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiError>() {
    /**
     * selectName returns an index into this order, so the order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "errorMessage", "internalErrorCode")
    /**
     * The boxed Integer class yields a nullable int adapter, and the single string adapter serves
     * all three string fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<ApiError>? = null

    override fun fromJson(reader: JsonReader): ApiError {
        var code: Int? = null
        var message: String? = null
        var errorMessage: String? = null
        var internalErrorCode: String? = null
        reader.beginObject()
        // Each bit cleared marks a property that was present in the JSON.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    internalErrorCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
            }
        }
        reader.endObject()
        // The value -16 means exactly the low four bits were cleared, so every field appeared. For
        // example, JSON holding only code leaves the mask at -2 and takes the reflective path. An
        // explicit JSON null still counts as present.
        if (mask == -16) {
            return ApiError(code, message, errorMessage, internalErrorCode)
        }
        // Missing properties are filled in by the constructor that applies the defaults.
        val localConstructor: Constructor<ApiError> = this.constructorRef ?: ApiError::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask tells this constructor which arguments to replace with their declared defaults,
        // and the marker argument is passed as null.
        return localConstructor.newInstance(code, message, errorMessage, internalErrorCode, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ApiError?) {
        if (value_ != null) {
            writer.beginObject()
            // A name is written even when its value is null; whether it appears in the output
            // depends on the writer's serializeNulls setting.
            writer.name("code")
            nullableIntAdapter.toJson(writer, value_.code)
            writer.name("message")
            nullableStringAdapter.toJson(writer, value_.message)
            writer.name("errorMessage")
            nullableStringAdapter.toJson(writer, value_.errorMessage)
            writer.name("internalErrorCode")
            nullableStringAdapter.toJson(writer, value_.internalErrorCode)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // Capacity 30 is exactly the length of the appended text.
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(ApiError)")
        val string: String = sb.toString()
        return string
    }
}
