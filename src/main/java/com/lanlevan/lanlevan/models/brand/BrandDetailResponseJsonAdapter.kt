package com.lanlevan.lanlevan.models.brand

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultBoolean
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One adapter for BrandDetailResponse that reads and writes a flat JSON object whose keys match
 * the names in options.
 */
@Suppress("DEPRECATION")
class BrandDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandDetailResponse>() {
    /**
     * The index of each name here is the value selectName returns in fromJson, so reordering this
     * list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logoUrl",
            "category", "categoryCode", "topBrand", "mobileFlyIn", "romanceText", "topBrandImageUrl",
            "heroImageUrl", "relatedBrands", "popularityRank", "loyaltyName", "pointsPerDollar")

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    /**
     * Carries the JsonDefaultBoolean qualifier, so topBrand and mobileFlyIn both decode through
     * whatever that qualifier resolves to rather than the plain Boolean adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            setOf(JsonDefaultBoolean()), "topBrand")

    private val relatedBrandsAdapter: JsonAdapter<List<RawPartnerBrand>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RawPartnerBrand::class.java), emptySet(),
                    "relatedBrands")

    /**
     * Shared by popularityRank and pointsPerDollar, since both are nullable Int fields.
     */
    private val popularityRankAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "popularityRank")

    private val loyaltyNameAdapter: JsonAdapter<Set<LoyaltyProgram>> = moshi.adapter(Types.newParameterizedType(Set::class.java,
            LoyaltyProgram::class.java),
            emptySet(), "loyaltyName")

    /**
     * Caches the reflective defaults constructor after the first lookup. Two threads may both look
     * it up at once; either result is kept and they are equivalent.
     */
    @Volatile
    private var cachedConstructor: Constructor<BrandDetailResponse>? = null

    override fun fromJson(reader: JsonReader): BrandDetailResponse {
        var result: BrandDetailResponse? = null
        // Bitmask of parameters still to be filled by their Kotlin default. Bit n matches
        // constructor parameter n; a set bit means "use the default".
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        var logoUrl: String? = null
        var category: String? = null
        var categoryCode: String? = null
        // These start as false only to give them a value. While their mask bit is still set, the
        // constructor ignores them and uses its own default.
        var topBrand: Boolean? = false
        var mobileFlyIn: Boolean? = false
        var romanceText: String? = null
        var topBrandImageUrl: String? = null
        var heroImageUrl: String? = null
        var relatedBrands: List<RawPartnerBrand>? = null
        var popularityRank: Int? = null
        var loyaltyName: Set<LoyaltyProgram>? = null
        var pointsPerDollar: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unrecognised key are consumed, so unknown
                    // fields never fail the parse.
                    reader.skipValue()
                }
                0 -> {
                    // id may be missing (checked after endObject) but an explicit JSON null is
                    // rejected here.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> name = stringAdapter.fromJson(reader)
                2 -> logoUrl = stringAdapter.fromJson(reader)
                3 -> category = stringAdapter.fromJson(reader)
                4 -> categoryCode = stringAdapter.fromJson(reader)
                5 -> {
                    topBrand = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("topBrand", "topBrand", reader)
                    // Clears bit 5 (0x20), topBrand's parameter index, because a value was
                    // supplied.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    mobileFlyIn = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mobileFlyIn", "mobileFlyIn", reader)
                    // Clears bit 6 (0x40), mobileFlyIn's parameter index.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> romanceText = stringAdapter.fromJson(reader)
                8 -> topBrandImageUrl = stringAdapter.fromJson(reader)
                9 -> heroImageUrl = stringAdapter.fromJson(reader)
                10 -> relatedBrands = relatedBrandsAdapter.fromJson(reader)
                11 -> popularityRank = popularityRankAdapter.fromJson(reader)
                12 -> {
                    loyaltyName = loyaltyNameAdapter.fromJson(reader)
                }
                13 -> {
                    pointsPerDollar = popularityRankAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xffffff9f is -1 with bits 5 and 6 cleared. It matches only when both defaulted booleans
        // were present, so the plain constructor can be called with no defaults needed.
        if (mask0 == 0xffffff9f.toInt()) {
            val _id = id ?: throw Util.missingProperty("id", "id", reader)
            // The casts hold because reaching this branch means both booleans were assigned by
            // their non-null branches.
            return BrandDetailResponse(_id, name, logoUrl, category, categoryCode, topBrand as Boolean,
                    mobileFlyIn as Boolean, romanceText,
                    topBrandImageUrl, heroImageUrl, relatedBrands, popularityRank, loyaltyName, pointsPerDollar)
        } else {
            // Some defaulted field was absent. For example, only topBrand seen gives mask
            // 0xffffffdf, and bit 6 tells the constructor to default mobileFlyIn.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<BrandDetailResponse>? =
                    cachedConstructor as Constructor<BrandDetailResponse>?
            if (localConstructor == null) {
                // Signature is the 14 properties, then an Int mask, then the marker type. The
                // types must match the declared parameters exactly, or the lookup throws
                // NoSuchMethodException.
                localConstructor = BrandDetailResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, List::class.java, Int::class.javaObjectType,
                        Set::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                cachedConstructor = localConstructor
            }
            val instance = localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name,
                    logoUrl,
                    category,
                    categoryCode,
                    topBrand,
                    mobileFlyIn,
                    romanceText,
                    topBrandImageUrl,
                    heroImageUrl,
                    relatedBrands,
                    popularityRank,
                    loyaltyName,
                    pointsPerDollar,
                    mask0,
                    null) // DefaultConstructorMarker
            result = instance
            return result
        }
    }

    /**
     * Writes every property, including nulls as JSON null whenever the writer serializes nulls, in
     * the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: BrandDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("loyaltyName")
        loyaltyNameAdapter.toJson(writer, value_.loyaltyName)
        writer.name("pointsPerDollar")
        popularityRankAdapter.toJson(writer, value_.pointsPerDollar)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "BrandDetailResponse"
                + ')')
    }
}
