/*
 * Reads and writes NetworkAdVast as a JSON object, using one String adapter for all three fields.
 * A key that is present with JSON null throws at once through Util.unexpectedNull. A key that
 * never appears throws through Util.missingProperty after the object closes. Unknown keys are
 * skipped, and writing emits all three keys in a fixed order.
 */
package com.eldatra.ads.core.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkAdVastJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkAdVast>() {
    /**
     * selectName returns indices 0 to 2 in this order, and the middle key uses the JSON spelling
     * "verificationURL", not the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vendorKey", "verificationURL",
        "verificationParams")

    /**
     * This one adapter instance serves all three string fields, though it is requested under the
     * name vendorKey.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "vendorKey")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAdVast)"

    override fun fromJson(reader: JsonReader): NetworkAdVast {
        // The locals start null, so after the loop a null can only mean the key never appeared,
        // because a JSON null makes the branch throw first.
        var vendorKey: String? = null
        var verificationUrl: String? = null
        var verificationParams: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> vendorKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendorKey", "vendorKey", reader)
                1 -> verificationUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verificationUrl", "verificationURL", reader)
                2 -> verificationParams = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verificationParams", "verificationParams", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"vendorKey":"a","verificationURL":"b"} reaches here with
        // verificationParams still null and fails through missingProperty naming
        // verificationParams.
        return NetworkAdVast(
            vendorKey = vendorKey ?: throw Util.missingProperty("vendorKey", "vendorKey", reader),
            verificationUrl = verificationUrl ?: throw Util.missingProperty("verificationUrl",
                "verificationURL", reader),
            verificationParams = verificationParams ?: throw
            Util.missingProperty("verificationParams", "verificationParams", reader)
        )
    }

    /**
     * A null value is rejected outright, so a caller that wants null output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NetworkAdVast?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vendorKey")
        stringAdapter.toJson(writer, value.vendorKey)
        writer.name("verificationURL")
        stringAdapter.toJson(writer, value.verificationUrl)
        writer.name("verificationParams")
        stringAdapter.toJson(writer, value.verificationParams)
        writer.endObject()
    }
}
