/*
 * Moshi adapter for ClubsTabBrandsInfoData, whose JSON is an object with a single brands array;
 * each element is handed to the adapter Moshi supplies for ClubsBrandData. Reading accepts keys in
 * any order and skips unknown ones, while writing emits only brands.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.brands.ClubsBrandData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ClubsTabBrandsInfoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubsTabBrandsInfoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brands")

    private val brandsAdapter: JsonAdapter<List<ClubsBrandData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ClubsBrandData::class.java),
            emptySet(), "brands")

    public override fun fromJson(reader: JsonReader): ClubsTabBrandsInfoData {
        var brands: List<ClubsBrandData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for brands throws, and a repeated key keeps the last value
                // read.
                0 -> brands = brandsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("brands", "brands", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // brands has no default, so an object without that key throws instead of yielding an empty
        // list.
        return ClubsTabBrandsInfoData(
            brands = brands ?: throw Util.missingProperty("brands", "brands", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ClubsTabBrandsInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brands")
        brandsAdapter.toJson(writer, value_.brands)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the exact length of the built text: 21 characters of prefix, 22 of
     * class name and the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ClubsTabBrandsInfoData").append(')') }
}
