/*
 * Converts LoyaltyProgramData to and from JSON for Moshi, passing each field's value to a
 * sub-adapter obtained from the Moshi instance at construction. fromJson reads keys in any order
 * into locals and clears one mask bit per key seen. When all nine keys appeared it calls the
 * primary constructor; otherwise it reflectively calls the Kotlin defaults constructor so missing
 * fields take their declared defaults. toJson always writes all nine keys. The only mutable state
 * is the cached reflective constructor.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoyaltyProgramDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyProgramData>() {
    /**
     * selectName returns indices in this name order, and the when branches in fromJson depend on
     * it, so reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("loyaltyId", "loyaltyName", "loyaltyDescription", "brandName", "loyaltyCurrency", "loyaltyStageDataList", "loyaltyLinks", "bannerImageUrl", "exclusiveBrandCpgId")

    /**
     * Used only for loyaltyId, whose null value fromJson rejects.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "loyaltyId")

    private val loyaltyProgramAdapter: JsonAdapter<LoyaltyProgram> = moshi.adapter(LoyaltyProgram::class.java,
        emptySet(), "loyaltyName")

    /**
     * Shared by the five optional String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loyaltyDescription")

    private val stageListAdapter: JsonAdapter<List<LoyaltyStage>> = moshi.adapter(Types.newParameterizedType(List::class.java, LoyaltyStage::class.java), emptySet(), "loyaltyStageDataList")

    private val linkListAdapter: JsonAdapter<List<LoyaltyLink>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        LoyaltyLink::class.java), emptySet(), "loyaltyLinks")

    /**
     * Filled lazily by fromJson; Volatile lets a constructor stored by one thread be seen by
     * others, and concurrent first calls may each look it up and store it.
     */
    @Volatile
    private var constructorCache: Constructor<LoyaltyProgramData>? = null

    override fun fromJson(reader: JsonReader): LoyaltyProgramData {
        reader.beginObject()

        // Each set bit marks a constructor parameter that keeps its default value.
        var mask = -1
        // Kept nullable so that an absent key stays null while the mask records its absence.
        var loyaltyId: String? = null
        var loyaltyName: LoyaltyProgram? = null
        var loyaltyDescription: String? = null
        var brandName: String? = null
        var loyaltyCurrency: String? = null
        var loyaltyStageDataList: List<LoyaltyStage>? = null
        var loyaltyLinks: List<LoyaltyLink>? = null
        var bannerImageUrl: String? = null
        var exclusiveBrandCpgId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    loyaltyId = stringAdapter.fromJson(reader)
                    // A loyaltyId that is present but JSON null fails here instead of falling back
                    // to the empty-string default.
                    if (loyaltyId == null) {
                        throw Util.unexpectedNull("loyaltyId", "loyaltyId", reader)
                    }
                    // Clearing bit 0 marks loyaltyId as supplied; for example, reading only
                    // loyaltyId and brandName leaves mask at -1 with bits 0 and 3 cleared, which
                    // is 0xFFFFFFF6.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    loyaltyName = loyaltyProgramAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    loyaltyDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    loyaltyCurrency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    loyaltyStageDataList = stageListAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    loyaltyLinks = linkListAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    bannerImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    exclusiveBrandCpgId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 through 8 are all cleared, meaning every one of the nine keys
        // appeared, even with null values.
        if (mask == 0xfffffe00.toInt()) {
            // The cast holds because bit 0 is cleared only after the null check on loyaltyId has
            // passed.
            return LoyaltyProgramData(
                loyaltyId as String,
                loyaltyName,
                loyaltyDescription,
                brandName,
                loyaltyCurrency,
                loyaltyStageDataList,
                loyaltyLinks,
                bannerImageUrl,
                exclusiveBrandCpgId
            )
        } else {
            // The defaults constructor takes the nine values plus the mask and a marker parameter;
            // each set mask bit makes it use that parameter's declared default, so an absent
            // loyaltyId passed as null becomes an empty string.
            val localConstructor = constructorCache ?: LoyaltyProgramData::class.java.getDeclaredConstructor(
                String::class.java, LoyaltyProgram::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, List::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorCache = it
                }
            return localConstructor.newInstance(loyaltyId, loyaltyName, loyaltyDescription, brandName, loyaltyCurrency,
                loyaltyStageDataList, loyaltyLinks, bannerImageUrl, exclusiveBrandCpgId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoyaltyProgramData?) {
        // Null values are refused here; wrapping with nullSafe is the route for writing them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("loyaltyId")
        stringAdapter.toJson(writer, value_.loyaltyId)
        writer.name("loyaltyName")
        loyaltyProgramAdapter.toJson(writer, value_.loyaltyName)
        writer.name("loyaltyDescription")
        nullableStringAdapter.toJson(writer, value_.loyaltyDescription)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("loyaltyCurrency")
        nullableStringAdapter.toJson(writer, value_.loyaltyCurrency)
        writer.name("loyaltyStageDataList")
        stageListAdapter.toJson(writer, value_.loyaltyStageDataList)
        writer.name("loyaltyLinks")
        linkListAdapter.toJson(writer, value_.loyaltyLinks)
        writer.name("bannerImageUrl")
        nullableStringAdapter.toJson(writer, value_.bannerImageUrl)
        writer.name("exclusiveBrandCpgId")
        nullableStringAdapter.toJson(writer, value_.exclusiveBrandCpgId)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("LoyaltyProgramData").append(')')
        return sb.toString()
    }
}
