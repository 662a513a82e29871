/*
 * Converts NetworkFocrReceiptImageResponse to and from a JSON object with three boolean flags and
 * one string. fromJson matches each key against the options table, keeps each value in a nullable
 * local, and builds the object only after the closing brace is read. toJson writes the same four
 * names in a fixed order. Both directions hand values to the two adapters taken from the Moshi
 * instance at construction.
 */
package com.eldatra.data.scan.impl.network.models.focrv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * JsonAdapter for [NetworkFocrReceiptImageResponse].
 * ```
 */
public class NetworkFocrReceiptImageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkFocrReceiptImageResponse>() {
    /**
     * The order of these names sets the indices that selectName returns (foundStore is 0,
     * unmergedBackendData is 3), so reordering them means changing the when branches in fromJson
     * to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "foundStore",
            "foundTotal",
            "foundReceiptDate",
            "unmergedBackendData",
        )

    /**
     * Requested for the primitive boolean type and shared by all three flag fields, even though it
     * is requested under the foundStore name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "foundStore",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "unmergedBackendData",
        )

    override fun toString(): String = "GeneratedJsonAdapter(NetworkFocrReceiptImageResponse)"

    @Suppress("UncheckedCast", "CyclomaticComplexMethod", "LongMethod")
    override fun fromJson(reader: JsonReader): NetworkFocrReceiptImageResponse {
        // Each local stays null until its key is seen, so a null after the loop means the key was
        // absent; a repeated key overwrites the earlier value.
        var foundStore: Boolean? = null
        var foundTotal: Boolean? = null
        var foundReceiptDate: Boolean? = null
        var unmergedBackendData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required flag fails with JsonDataException instead
                // of being stored.
                0 ->
                    foundStore =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "foundStore",
                            "foundStore",
                            reader,
                        )
                1 ->
                    foundTotal =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "foundTotal",
                            "foundTotal",
                            reader,
                        )
                2 ->
                    foundReceiptDate =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "foundReceiptDate",
                            "foundReceiptDate",
                            reader,
                        )
                3 ->
                    unmergedBackendData =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "unmergedBackendData",
                            "unmergedBackendData",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, nested objects included, are discarded, so
                    // extra fields in the body do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key raises JsonDataException through missingProperty, checked in argument
        // order; for example {"foundStore":true} alone fails on foundTotal, the first missing name
        // checked.
        return NetworkFocrReceiptImageResponse(
            foundStore = foundStore ?: throw Util.missingProperty("foundStore", "foundStore", reader),
            foundTotal = foundTotal ?: throw Util.missingProperty("foundTotal", "foundTotal", reader),
            foundReceiptDate = foundReceiptDate ?: throw Util.missingProperty("foundReceiptDate", "foundReceiptDate", reader),
            unmergedBackendData = unmergedBackendData
                ?: throw Util.missingProperty("unmergedBackendData", "unmergedBackendData", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkFocrReceiptImageResponse?,
    ) {
        // Null input is refused here; callers that need nullable output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, in this order, whatever order they had when read.
        writer.beginObject()
        writer.name("foundStore")
        booleanAdapter.toJson(
            writer,
            value_.foundStore,
        )
        writer.name("foundTotal")
        booleanAdapter.toJson(
            writer,
            value_.foundTotal,
        )
        writer.name("foundReceiptDate")
        booleanAdapter.toJson(
            writer,
            value_.foundReceiptDate,
        )
        writer.name("unmergedBackendData")
        stringAdapter.toJson(
            writer,
            value_.unmergedBackendData,
        )
        writer.endObject()
    }
}
