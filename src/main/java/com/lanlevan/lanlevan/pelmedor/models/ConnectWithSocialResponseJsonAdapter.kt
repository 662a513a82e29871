package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // GENERATED CODE, DO NOT EDIT
 * ```
 */
@Suppress(
    "DEPRECATION",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantVisibilityModifier",
)
public class ConnectWithSocialResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConnectWithSocialResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("providerUserId", "providerToken", "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "providerUserId")

    public override fun toString(): String = "GeneratedJsonAdapter(ConnectWithSocialResponse)"

    public override fun fromJson(reader_: JsonReader): ConnectWithSocialResponse {
        var providerUserId: String? = null
        var providerToken: String? = null
        var providerUsername: String? = null

        reader_.beginObject()
        while (reader_.hasNext()) {
            when (reader_.selectName(options)) {
                0 -> providerUserId = stringAdapter.fromJson(reader_) ?:
                        throw Util.unexpectedNull("providerUserId", "providerUserId", reader_)
                1 -> providerToken = stringAdapter.fromJson(reader_) ?:
                        throw Util.unexpectedNull("providerToken", "providerToken", reader_)
                2 -> providerUsername = stringAdapter.fromJson(reader_) ?:
                        throw Util.unexpectedNull("providerUsername", "email", reader_)
                -1 -> {
                    // Unknown name, skip it.
                    reader_.skipName()
                    reader_.skipValue()
                }
            }
        }
        reader_.endObject()
        return ConnectWithSocialResponse(
            providerUserId = providerUserId ?:
                    throw Util.missingProperty("providerUserId", "providerUserId", reader_),
            providerToken = providerToken ?:
                    throw Util.missingProperty("providerToken", "providerToken", reader_),
            providerUsername = providerUsername ?:
                    throw Util.missingProperty("providerUsername", "email", reader_)
        )
    }

    public override fun toJson(writer_: JsonWriter, value_: ConnectWithSocialResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("providerUserId")
        stringAdapter.toJson(writer_, value_.providerUserId)
        writer_.name("providerToken")
        stringAdapter.toJson(writer_, value_.providerToken)
        writer_.name("email")
        stringAdapter.toJson(writer_, value_.providerUsername)
        writer_.endObject()
    }
}
