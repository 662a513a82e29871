/*
 * Reads and writes NetworkUserEdits as a JSON object with one key, userSetStore, whose value may
 * be null. Unlike the receipt and submission adapters, it raises no missing-property or
 * null-property errors.
 */
package com.eldatra.data.scan.impl.network.models.focrv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * JsonAdapter for [NetworkUserEdits].
 * ```
 */
public class NetworkUserEditsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkUserEdits>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userSetStore",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userSetStore",
        )

    override fun toString(): String = "GeneratedJsonAdapter(NetworkUserEdits)"

    @Suppress("UncheckedCast", "CyclomaticComplexMethod", "LongMethod")
    override fun fromJson(reader: JsonReader): NetworkUserEdits {
        var userSetStore: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave userSetStore null, so {} and
                // {"userSetStore":null} parse to the same object.
                0 ->
                    userSetStore = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkUserEdits(userSetStore = userSetStore)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkUserEdits?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is always written; whether a null value appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("userSetStore")
        stringAdapter.toJson(
            writer,
            value_.userSetStore,
        )
        writer.endObject()
    }
}
