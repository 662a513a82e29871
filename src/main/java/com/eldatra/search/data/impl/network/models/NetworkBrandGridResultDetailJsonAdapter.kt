/*
 * Reads and writes a NetworkBrandGridResultDetail as a JSON object with one required "brands"
 * array, handing each element to the adapter Moshi supplies for NetworkBrandSearchResult. fromJson
 * scans the object's names, keeps the last "brands" value it sees and skips any other name with
 * its value. It fails if that value is null or never appears. toJson writes the single field
 * inside an object.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class NetworkBrandGridResultDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBrandGridResultDetail>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "brands"
        )

    /**
     * Built once per adapter from the List<NetworkBrandSearchResult> type, so the element adapter
     * is looked up at construction rather than on each call.
     */
    private val brandsAdapter: JsonAdapter<List<NetworkBrandSearchResult>> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkBrandSearchResult::class.java), emptySet(), "brands")

    override fun fromJson(reader: JsonReader): NetworkBrandGridResultDetail {
        var brands: List<NetworkBrandSearchResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    brands = this.brandsAdapter.fromJson(reader)
                    if (brands == null) {
                        throw Util.unexpectedNull("brands", "brands", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null is already rejected inside the loop, so reaching here with null means the
        // key never appeared; for example, the input {} fails here.
        if (brands == null) {
            throw Util.missingProperty("brands", "brands", reader)
        }
        return NetworkBrandGridResultDetail(
            brands = brands
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBrandGridResultDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brands")
        this.brandsAdapter.toJson(writer, value_.brands)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkBrandGridResultDetail)"
}
