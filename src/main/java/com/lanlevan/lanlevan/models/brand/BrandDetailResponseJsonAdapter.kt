/*
 * Converts BrandDetailResponse to and from a JSON object with the 15 keys listed in options.
 * fromJson reads the object once and stores each matched key's value in its own local variable. It
 * then calls the response constructor directly. toJson writes the same keys back in options order.
 * The per-type adapters are fetched from Moshi once, when this adapter is built, and both
 * directions use them.
 */
package com.lanlevan.lanlevan.models.brand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class BrandDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandDetailResponse>() {
    /**
     * selectName returns a key's position in this list, and the branches in fromJson depend on
     * those positions, so adding or reordering a key means renumbering them. The JSON key videoID
     * must match exactly, and it differs in case from the videoId property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logoUrl",
            "category", "categoryCode", "topBrand", "mobileFlyIn", "romanceText", "topBrandImageUrl",
            "heroImageUrl", "relatedBrands", "popularityRank", "pointsPerDollar", "videoID", "boost")

    /**
     * This adapter is typed non-null, but its fromJson still returns null for a JSON null, which
     * is why the id branch checks for null.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * This one nullable String adapter serves every String field, not only name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    /**
     * javaObjectType requests a boxed Boolean, so a JSON null decodes to null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "topBrand")

    private val relatedBrandsAdapter: JsonAdapter<List<RawPartnerBrand>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RawPartnerBrand::class.java), emptySet(),
                    "relatedBrands")

    /**
     * fromJson also uses this adapter for pointsPerDollar, because both fields are nullable Ints.
     */
    private val popularityRankAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "popularityRank")

    private val boostAdapter: JsonAdapter<NetworkBrandDetailBoost?> =
            moshi.adapter<NetworkBrandDetailBoost?>(NetworkBrandDetailBoost::class.java, emptySet(), "boost")

    override fun fromJson(reader: JsonReader): BrandDetailResponse {
        // Every local starts null, so an absent key and a JSON null end up the same. Only id tells
        // the two apart, by throwing a different exception for each.
        var id: String? = null
        var name: String? = null
        var logoUrl: String? = null
        var category: String? = null
        var categoryCode: String? = null
        var topBrand: Boolean? = null
        var mobileFlyIn: Boolean? = null
        var romanceText: String? = null
        var topBrandImageUrl: String? = null
        var heroImageUrl: String? = null
        var relatedBrands: List<RawPartnerBrand>? = null
        var popularityRank: Int? = null
        var pointsPerDollar: Int? = null
        var videoId: String? = null
        var boost: NetworkBrandDetailBoost? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index, or -1 for a key not in the list; in that case
            // the name is still unread and must be skipped before its value. If a key repeats, it
            // is decoded again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> name = stringAdapter.fromJson(reader)
                2 -> logoUrl = stringAdapter.fromJson(reader)
                3 -> category = stringAdapter.fromJson(reader)
                4 -> categoryCode = stringAdapter.fromJson(reader)
                5 -> topBrand = booleanAdapter.fromJson(reader)
                6 -> mobileFlyIn = booleanAdapter.fromJson(reader)
                7 -> romanceText = stringAdapter.fromJson(reader)
                8 -> topBrandImageUrl = stringAdapter.fromJson(reader)
                9 -> heroImageUrl = stringAdapter.fromJson(reader)
                10 -> relatedBrands = relatedBrandsAdapter.fromJson(reader)
                11 -> popularityRank = popularityRankAdapter.fromJson(reader)
                12 -> pointsPerDollar = popularityRankAdapter.fromJson(reader)
                13 -> videoId = stringAdapter.fromJson(reader)
                14 -> boost = boostAdapter.fromJson(reader)
            }
        }
        // Example: {"id":"a","videoID":"v","extra":1} sets id through branch 0 and videoId through
        // branch 13, and skips extra through -1. Every other field stays null. If id is absent,
        // the constructor call below throws missingProperty.
        reader.endObject()
        // Every parameter but id is nullable and none has a default, so the constructor is called
        // directly.
        return BrandDetailResponse(id ?: throw Util.missingProperty("id", "id", reader), name, logoUrl,
                category, categoryCode, topBrand, mobileFlyIn, romanceText, topBrandImageUrl,
                heroImageUrl, relatedBrands, popularityRank, pointsPerDollar, videoId, boost)
    }

    override fun toJson(writer: JsonWriter, value_: BrandDetailResponse?) {
        // Nullable values need the nullSafe() wrapper, which handles null before this method is
        // ever reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call writes every key, null fields included, in the same order as options.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value_.categoryCode)
        writer.name("topBrand")
        booleanAdapter.toJson(writer, value_.topBrand)
        writer.name("mobileFlyIn")
        booleanAdapter.toJson(writer, value_.mobileFlyIn)
        writer.name("romanceText")
        stringAdapter.toJson(writer, value_.romanceText)
        writer.name("topBrandImageUrl")
        stringAdapter.toJson(writer, value_.topBrandImageUrl)
        writer.name("heroImageUrl")
        stringAdapter.toJson(writer, value_.heroImageUrl)
        writer.name("relatedBrands")
        relatedBrandsAdapter.toJson(writer, value_.relatedBrands)
        writer.name("popularityRank")
        popularityRankAdapter.toJson(writer, value_.popularityRank)
        writer.name("pointsPerDollar")
        popularityRankAdapter.toJson(writer, value_.pointsPerDollar)
        writer.name("videoID")
        stringAdapter.toJson(writer, value_.videoId)
        writer.name("boost")
        boostAdapter.toJson(writer, value_.boost)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "BrandDetailResponse"
                + ')')
    }
}
