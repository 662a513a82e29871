package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import app.boost3.BoostTier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for ClubsAllBrandsBrandItemInfoData. brandId is required; the other six have
 * defaults (mask bits 1 to 6), and tier reads through the app's registered BoostTier adapter.
 */
class ClubsAllBrandsBrandItemInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsAllBrandsBrandItemInfoData>() {
    /**
     * The option order fixes indices 0 to 6, and index i clears mask bit i. Bit 0 is never
     * cleared, because brandId has no default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brandId", "text", "logoUrl", "title", "subtitle", "description", "tier"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brandId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    private val tierAdapter: JsonAdapter<BoostTier> = moshi.adapter(BoostTier::class.java, emptySet(), "tier")

    @Volatile
    private var constructorRef: Constructor<ClubsAllBrandsBrandItemInfoData>? = null

    override fun fromJson(reader: JsonReader): ClubsAllBrandsBrandItemInfoData {
        var brandId: String? = null
        var text: String? = null
        var logoUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var tier: BoostTier? = null
        // All bits start set. Bits 1 to 6 stand for the six defaulted properties.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // brandId never touches the mask. A JSON null throws here, and an absent key
                // throws only after endObject.
                0 -> brandId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId", "brandId", reader)
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // A JSON null for tier throws even though the property has a default. Only an
                    // absent key falls back to NONE.
                    tier = tierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier", "tier", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 has bits 1 to 6 cleared and bits 0 and 7 upward still set, meaning all six
        // defaulted keys were present.
        if (mask0 == 0xffffff81.toInt()) {
            return ClubsAllBrandsBrandItemInfoData(
                brandId = brandId ?: throw Util.missingProperty("brandId", "brandId", reader),
                text = text,
                logoUrl = logoUrl,
                title = title,
                subtitle = subtitle,
                description = description,
                tier = tier as BoostTier
            )
        }
        // The parameter types must follow the data class's parameter order, then the int mask and
        // the marker class.
        val localConstructor: Constructor<ClubsAllBrandsBrandItemInfoData> = this.constructorRef
            ?: ClubsAllBrandsBrandItemInfoData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, BoostTier::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, with only brandId and tier present, mask0 is 0xffffffbf. Bits 1 to 5 stay
        // set, so text through description take their null defaults.
        return localConstructor.newInstance(
            brandId ?: throw Util.missingProperty("brandId", "brandId", reader),
            text, logoUrl, title, subtitle, description, tier, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClubsAllBrandsBrandItemInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandId")
        stringAdapter.toJson(writer, value_.brandId)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("tier")
        tierAdapter.toJson(writer, value_.tier)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubsAllBrandsBrandItemInfoData)"
}
