package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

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
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantVisibilityModifier",
)
public class DisconnectPartnerBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisconnectPartnerBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "providerToken", "providerUserId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "providerUsername")

    public override fun toString(): String = "GeneratedJsonAdapter(DisconnectPartnerBody)"

    public override fun fromJson(reader_: JsonReader): DisconnectPartnerBody {
        var providerUsername: String? = null
        var providerToken: String? = null
        var providerUserId: String? = null

        reader_.beginObject()
        while (reader_.hasNext()) {
            when (reader_.selectName(options)) {
                0 -> providerUsername = stringAdapter.fromJson(reader_)
                1 -> providerToken = stringAdapter.fromJson(reader_)
                2 -> providerUserId = stringAdapter.fromJson(reader_)
                -1 -> {
                    // Unknown name, skip it.
                    reader_.skipName()
                    reader_.skipValue()
                }
            }
        }
        reader_.endObject()
        return DisconnectPartnerBody(
            providerUsername = providerUsername,
            providerToken = providerToken,
            providerUserId = providerUserId
        )
    }

    public override fun toJson(writer_: JsonWriter, value_: DisconnectPartnerBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("email")
        stringAdapter.toJson(writer_, value_.providerUsername)
        writer_.name("providerToken")
        stringAdapter.toJson(writer_, value_.providerToken)
        writer_.name("providerUserId")
        stringAdapter.toJson(writer_, value_.providerUserId)
        writer_.endObject()
    }
}
