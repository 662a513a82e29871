/*
 * Converts RawPartnerBrand to and from a JSON object with the 13 keys listed in options. fromJson
 * reads each key into a local variable and records in mask0 whether clubIds appeared. That mask
 * decides between the plain constructor and the default-arguments constructor. The
 * default-arguments constructor is looked up by reflection and cached, and it lets an absent
 * clubIds take its declared default. toJson writes every key back in options order.
 */
package com.lanlevan.lanlevan.models.brand

import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One adapter for RawPartnerBrand. Only id is required; clubIds is the only parameter handled
 * through the mask.
 */
@Suppress("DEPRECATION")
class RawPartnerBrandJsonAdapter(

        moshi: Moshi

) : JsonAdapter<RawPartnerBrand>() {

    /**
     * Positions here are the indexes matched in fromJson. clubIds is at 10 both here and in the
     * constructor's parameter list, and that is the bit cleared in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logoUrl",
            "category", "categoryCode", "topBrand", "mobileFlyIn", "favoriteRank",
            "romanceText", "popularityRank", "clubIds", "pointsPerDollar", "boost")

    /**
     * This adapter is declared non-null, yet its fromJson returns null for a JSON null, hence the
     * unexpectedNull check.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    /**
     * The boxed Boolean lets topBrand and mobileFlyIn be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "topBrand")

    /**
     * Used for favoriteRank, popularityRank and pointsPerDollar.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "popularityRank")

    private val clubIdsAdapter: JsonAdapter<Set<String>> = moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java,
            String::class.java), emptySet(), "clubIds")

    /**
     * Moshi resolves this adapter when RawPartnerBrandJsonAdapter is built, so a boost type Moshi
     * cannot handle fails at construction rather than on the first parse.
     */
    private val boostAdapter: JsonAdapter<NetworkBrandBoost?> = moshi.adapter<NetworkBrandBoost?>(NetworkBrandBoost::class.java,
            emptySet(), "boost")

    @Volatile
    private var cachedConstructor: Constructor<RawPartnerBrand>? = null

    override fun fromJson(reader: JsonReader): RawPartnerBrand {
        var result: RawPartnerBrand? = null
        // All bits set means every parameter would take its default. Only bit 10 (clubIds) is ever
        // cleared.
        var mask0 = -1
        // Absent keys and JSON nulls look the same afterwards, except for clubIds, whose presence
        // the mask records, and id, which throws differently in each case.
        var id: String? = null
        var name: String? = null
        var logoUrl: String? = null
        var category: String? = null
        var categoryCode: String? = null
        var topBrand: Boolean? = null
        var mobileFlyIn: Boolean? = null
        var favoriteRank: Int? = null
        var romanceText: String? = null
        var popularityRank: Int? = null
        var clubIds: Set<String>? = null
        var pointsPerDollar: Int? = null
        var boost: NetworkBrandBoost? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, or -1 for a key not in the list, leaving
            // the name unread. If a key repeats, it is decoded again and overwrites the earlier
            // value; clearing the clubIds bit a second time changes nothing.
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
                7 -> favoriteRank = integerAdapter.fromJson(reader)
                8 -> romanceText = stringAdapter.fromJson(reader)
                9 -> popularityRank = integerAdapter.fromJson(reader)
                10 -> {
                    clubIds = clubIdsAdapter.fromJson(reader)
                    // Clears bit 10 (0x400), clubIds' parameter index. This happens even when the
                    // decoded value is JSON null, so an explicit null overrides the default.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> pointsPerDollar = integerAdapter.fromJson(reader)
                12 -> boost = boostAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffffbff is -1 without bit 10, meaning clubIds was present and no parameter needs its
        // default.
        if (mask0 == 0xfffffbff.toInt()) {
            // Worked numbers: mask0 starts at -1 (0xffffffff), and clearing 0x400 gives -1025. So
            // this path runs only when clubIds appeared, even as null.
            @Suppress("LocalVariableName") val _id = id ?: throw Util.missingProperty("id", "id", reader)
            return RawPartnerBrand(_id, name,
                    logoUrl,
                    category,
                    categoryCode,
                    topBrand,
                    mobileFlyIn,
                    favoriteRank,
                    romanceText,
                    popularityRank,
                    clubIds,
                    pointsPerDollar,
                    boost)
        } else {
            // clubIds was absent, so the defaults constructor is needed with mask bit 10 still
            // set.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<RawPartnerBrand>? =
                    cachedConstructor
            // Only the first parse without clubIds pays for the reflective lookup. The class list
            // must exactly match the default-arguments constructor, including the trailing
            // primitive Int mask and the marker, or getDeclaredConstructor throws
            // NoSuchMethodException. Any change to RawPartnerBrand's parameters has to be mirrored
            // here, in options and in the direct call.
            if (localConstructor == null) {
                // 13 properties plus the Int mask and the marker. The nullable Booleans and Ints are
                // boxed.
                localConstructor = RawPartnerBrand::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        Set::class.java, Int::class.javaObjectType, NetworkBrandBoost::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                cachedConstructor = localConstructor
            }
            // The required check runs inside the argument list, so a missing id throws before any
            // instance is built.
            val instance = localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name,
                    logoUrl,
                    category,
                    categoryCode,
                    topBrand,
                    mobileFlyIn,
                    favoriteRank,
                    romanceText,
                    popularityRank,
                    clubIds,
                    pointsPerDollar,
                    boost,
                    mask0,
                    null) // DefaultConstructorMarker
            // Example: {"id":"b"} leaves mask0 at -1, lands on this path, and clubIds takes its
            // default. If the constructor throws, newInstance wraps the error in
            // InvocationTargetException, unlike the direct call.
            result = instance
            return result
        }
    }

    /**
     * Emits all 13 keys in options order, with nullable values passed straight to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: RawPartnerBrand?) {
        // Nullable use goes through nullSafe(), which writes null itself, so this method only ever
        // handles an object.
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
        writer.name("favoriteRank")
        integerAdapter.toJson(writer, value_.favoriteRank)
        writer.name("romanceText")
        stringAdapter.toJson(writer, value_.romanceText)
        writer.name("popularityRank")
        integerAdapter.toJson(writer, value_.popularityRank)
        // With a writer that keeps nulls, a null clubIds is emitted as an explicit key. fromJson
        // then reads it back as null instead of the default.
        writer.name("clubIds")
        clubIdsAdapter.toJson(writer, value_.clubIds)
        writer.name("pointsPerDollar")
        integerAdapter.toJson(writer, value_.pointsPerDollar)
        writer.name("boost")
        boostAdapter.toJson(writer, value_.boost)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "RawPartnerBrand"
                + ')')
    }
}
