/*
 * Converts NetworkFocrSubmissionRequest to and from a JSON object with a string mergedBackendData
 * and a nested userEdits object. The nested object is not parsed here: fromJson hands the reader
 * to the NetworkUserEdits adapter obtained from Moshi, and toJson does the same when writing, so
 * changes to that model's JSON shape need no edits in this class. Both keys are required on input.
 */
package com.eldatra.data.scan.impl.network.models.focrv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * JsonAdapter for [NetworkFocrSubmissionRequest].
 * ```
 */
public class NetworkFocrSubmissionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFocrSubmissionRequest>() {
    /**
     * Index 0 is mergedBackendData and 1 is userEdits, which matches the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "mergedBackendData",
            "userEdits",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "mergedBackendData",
        )
    /**
     * Moshi supplies the adapter it resolves for NetworkUserEdits, and this class delegates the
     * whole nested object to it.
     */
    private val userEditsAdapter: JsonAdapter<NetworkUserEdits> =
        moshi.adapter(
            NetworkUserEdits::class.java,
            emptySet(),
            "userEdits",
        )

    override fun toString(): String = "GeneratedJsonAdapter(NetworkFocrSubmissionRequest)"

    @Suppress("UncheckedCast", "CyclomaticComplexMethod", "LongMethod")
    override fun fromJson(reader: JsonReader): NetworkFocrSubmissionRequest {
        var mergedBackendData: String? = null
        var userEdits: NetworkUserEdits? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    mergedBackendData =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mergedBackendData",
                            "mergedBackendData",
                            reader,
                        )
                // A null userEdits value is rejected, even though userSetStore inside it may be
                // null.
                1 ->
                    userEdits =
                        userEditsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userEdits",
                            "userEdits",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body missing either key fails with JsonDataException naming that key; an empty object
        // {} fails on mergedBackendData first.
        return NetworkFocrSubmissionRequest(
            mergedBackendData =
                mergedBackendData ?: throw Util.missingProperty(
                    "mergedBackendData",
                    "mergedBackendData",
                    reader,
                ),
            userEdits = userEdits ?: throw Util.missingProperty("userEdits", "userEdits", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkFocrSubmissionRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mergedBackendData")
        stringAdapter.toJson(
            writer,
            value_.mergedBackendData,
        )
        // The nested object is written in place by the NetworkUserEdits adapter, which gives
        // output of the form {"mergedBackendData":…,"userEdits":{"userSetStore":…}}.
        writer.name("userEdits")
        userEditsAdapter.toJson(
            writer,
            value_.userEdits,
        )
        writer.endObject()
    }
}
