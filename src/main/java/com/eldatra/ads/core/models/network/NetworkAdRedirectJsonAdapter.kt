/*
 * Converts NetworkAdRedirect to and from a JSON object with keys "type" and "id", giving each
 * value to an adapter taken from the Moshi instance passed in. Reading accepts the keys in any
 * order and leaves a field null when its key is missing or holds JSON null. Writing always emits
 * both keys, type first.
 */
package com.eldatra.ads.core.models.network

import ads.AdRedirectDestination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkAdRedirectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkAdRedirect>() {
    /**
     * The order here sets the index that selectName returns in fromJson, so 0 means "type" and 1
     * means "id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

    private val nullableAdRedirectDestinationAdapter: JsonAdapter<AdRedirectDestination?> =
        moshi.adapter(AdRedirectDestination::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkAdRedirect)"

    override fun fromJson(reader: JsonReader): NetworkAdRedirect {
        var type: AdRedirectDestination? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableAdRedirectDestinationAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as "extra": 5 has its name and value consumed and is
                    // then ignored, so the loop lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkAdRedirect(
            id = id,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkAdRedirect?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableAdRedirectDestinationAdapter.toJson(writer, value.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
