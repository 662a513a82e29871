/*
 * Reads and writes a ClubsAllBrandsGridItemsInfoData as a JSON object with an int
 * "pointsPerDollar" and a list "brands". Each value goes through an adapter fetched from the Moshi
 * instance once, at construction. fromJson walks the object's names, keeps each recognized value
 * in a local and skips every other name, then builds the object only after the whole object is
 * consumed. toJson writes the two fields in a fixed order. Both fields are required: a missing or
 * null field throws instead of producing a partial object.
 */
package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClubsAllBrandsGridItemsInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsAllBrandsGridItemsInfoData>() {
    /**
     * selectName returns the index in this list, so 0 means pointsPerDollar and 1 means brands;
     * any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pointsPerDollar", "brands")
    private val pointsPerDollarAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(
        kotlin.Int::class.javaPrimitiveType!!,
        emptySet(),
        "pointsPerDollar"
    )
    /**
     * Built as a parameterized List type so that Moshi resolves an adapter for the
     * ClubsAllBrandsBrandItemInfoData elements.
     */
    private val brandsAdapter: JsonAdapter<List<ClubsAllBrandsBrandItemInfoData>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ClubsAllBrandsBrandItemInfoData::class.java),
        emptySet(),
        "brands"
    )

    override fun fromJson(reader: JsonReader): ClubsAllBrandsGridItemsInfoData {
        reader.beginObject()
        var pointsPerDollar: Int? = null
        var brands: List<ClubsAllBrandsBrandItemInfoData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a name repeats, the later value overwrites the earlier one; a JSON null
                // throws at once instead of being treated as absent.
                0 -> pointsPerDollar = pointsPerDollarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsPerDollar", "pointsPerDollar", reader)
                1 -> brands = brandsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brands", "brands", reader)
            }
        }
        reader.endObject()
        // Reached only after endObject, so an empty object {} leaves both locals null, and
        // pointsPerDollar, checked first, is the field reported missing.
        return ClubsAllBrandsGridItemsInfoData(
            pointsPerDollar = pointsPerDollar ?: throw Util.missingProperty("pointsPerDollar", "pointsPerDollar", reader),
            brands = brands ?: throw Util.missingProperty("brands", "brands", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: ClubsAllBrandsGridItemsInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pointsPerDollar")
        pointsPerDollarAdapter.toJson(writer, value_.pointsPerDollar)
        writer.name("brands")
        brandsAdapter.toJson(writer, value_.brands)
        writer.endObject()
    }

    /**
     * 53 is the exact length: 21 for the prefix, 31 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ClubsAllBrandsGridItemsInfoData").append(')')
    }
}
