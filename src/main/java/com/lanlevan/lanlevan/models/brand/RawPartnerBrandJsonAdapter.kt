package com.lanlevan.lanlevan.models.brand

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One adapter for RawPartnerBrand. The four booleans have no default and must be present; clubIds
 * is the only parameter handled through the mask.
 */
@Suppress("DEPRECATION")
class RawPartnerBrandJsonAdapter(

        moshi: Moshi

) : JsonAdapter<RawPartnerBrand>() {

    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logoUrl",
            "category", "categoryCode", "topBrand", "mobileFlyIn", "favorite", "recommended",
            "romanceText", "popularityRank", "clubIds", "loyaltyName", "pointsPerDollar")

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    /**
     * Unlike BrandDetailResponse, this adapter has no default-boolean qualifier, so a missing
     * boolean is an error rather than a default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "topBrand")

    /**
     * Used for both popularityRank and pointsPerDollar.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "popularityRank")

    private val clubIdsAdapter: JsonAdapter<Set<String>> = moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java,
            String::class.java), emptySet(), "clubIds")

    private val loyaltyNameAdapter : JsonAdapter<Set<LoyaltyProgram>> = moshi.adapter<Set<LoyaltyProgram>>(Types.newParameterizedType(Set::class.java,
            LoyaltyProgram::class.java), emptySet(), "loyaltyName")

    /**
     * Lazily filled on the first parse that omits clubIds. A race only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<RawPartnerBrand>? = null

    override fun fromJson(reader: JsonReader): RawPartnerBrand {
        var result: RawPartnerBrand? = null
        // All bits set means every parameter would take its default. Only bit 11 (clubIds) is ever
        // cleared.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        var logoUrl: String? = null
        var category: String? = null
        var categoryCode: String? = null
        // These start null so that the checks after the loop can tell "absent" apart from "false".
        var topBrand: Boolean? = null
        var mobileFlyIn: Boolean? = null
        var favorite: Boolean? = null
        var recommended: Boolean? = null
        var romanceText: String? = null
        var popularityRank: Int? = null
        var clubIds: Set<String>? = null
        var loyaltyName: Set<LoyaltyProgram>? = null
        var pointsPerDollar: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values.
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> name = stringAdapter.fromJson(reader)
                2 -> logoUrl = stringAdapter.fromJson(reader)
                3 -> category = stringAdapter.fromJson(reader)
                4 -> categoryCode = stringAdapter.fromJson(reader)
                5 -> {
                    // Explicit null is rejected here; absence is reported after endObject instead.
                    topBrand = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("topBrand", "topBrand", reader)
                }
                6 -> {
                    mobileFlyIn = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mobileFlyIn", "mobileFlyIn", reader)
                }
                7 -> {
                    favorite = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("favorite", "favorite", reader)
                }
                8 -> {
                    recommended = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recommended", "recommended", reader)
                }
                9 -> romanceText = stringAdapter.fromJson(reader)
                10 -> popularityRank = integerAdapter.fromJson(reader)
                11 -> {
                    clubIds = clubIdsAdapter.fromJson(reader)
                    // Clears bit 11 (0x800), clubIds' parameter index. This happens even when the
                    // decoded value is JSON null, so an explicit null overrides the default.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    loyaltyName= loyaltyNameAdapter.fromJson(reader)
                }
                13 -> {
                    pointsPerDollar = integerAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xfffff7ff is -1 without bit 11, meaning clubIds was present and no parameter needs its
        // default.
        if (mask0 == 0xfffff7ff.toInt()) {
            @Suppress("LocalVariableName") val _id = id ?: throw Util.missingProperty("id", "id", reader)
            // Each required boolean throws missingProperty naming the JSON key, so an error points
            // at the first absent field in this order.
            val _topBrand = topBrand ?: throw Util.missingProperty("topBrand", "topBrand", reader)
            val _mobileFlyIn = mobileFlyIn ?: throw Util.missingProperty("mobileFlyIn", "mobileFlyIn", reader)
            val _favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader)
            val _recommended = recommended ?: throw Util.missingProperty("recommended", "recommended", reader)
            return RawPartnerBrand(_id, name,
                    logoUrl,
                    category,
                    categoryCode,
                    _topBrand,
                    _mobileFlyIn,
                    _favorite,
                    _recommended,
                    romanceText,
                    popularityRank,
                    clubIds,
                    loyaltyName,
                    pointsPerDollar)
        } else {
            // clubIds was absent, so the defaults constructor is needed with mask bit 11 still
            // set.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<RawPartnerBrand>? =
                    cachedConstructor as Constructor<RawPartnerBrand>?
            if (localConstructor == null) {
                // 14 properties plus the Int mask and the marker. Booleans are primitive here, and
                // the Int properties are boxed because they are nullable.
                localConstructor = RawPartnerBrand::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                        Int::class.javaObjectType, Set::class.java, Set::class.java, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                cachedConstructor = localConstructor
            }
            // The required checks run inside the argument list, so a missing field throws before
            // any instance is built.
            val instance = localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name,
                    logoUrl,
                    category,
                    categoryCode,
                    topBrand ?: throw Util.missingProperty("topBrand", "topBrand", reader),
                    mobileFlyIn ?: throw Util.missingProperty("mobileFlyIn", "mobileFlyIn", reader),
                    favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                    recommended ?: throw Util.missingProperty("recommended", "recommended", reader),
                    romanceText,
                    popularityRank,
                    clubIds,
                    loyaltyName,
                    pointsPerDollar,
                    mask0,
                    null) // DefaultConstructorMarker
            result = instance
            return result
        }
    }

    /**
     * Emits all 14 keys in options order, with nullable values passed straight to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: RawPartnerBrand?) {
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
        writer.name("favorite")
        booleanAdapter.toJson(writer, value_.favorite)
        writer.name("recommended")
        booleanAdapter.toJson(writer, value_.recommended)
        writer.name("romanceText")
        stringAdapter.toJson(writer, value_.romanceText)
        writer.name("popularityRank")
        integerAdapter.toJson(writer, value_.popularityRank)
        writer.name("clubIds")
        clubIdsAdapter.toJson(writer, value_.clubIds)
        writer.name("loyaltyName")
        loyaltyNameAdapter.toJson(writer, value_.loyaltyName)
        writer.name("pointsPerDollar")
        integerAdapter.toJson(writer, value_.pointsPerDollar)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "RawPartnerBrand"
                + ')')
    }
}
