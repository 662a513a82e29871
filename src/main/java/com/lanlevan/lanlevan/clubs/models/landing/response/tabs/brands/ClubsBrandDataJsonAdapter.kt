/*
 * Reads and writes ClubsBrandData as a JSON object of eight keys, one per property. fromJson
 * collects values into nullable locals in whatever order the keys arrive, skips unknown keys and
 * throws at once on a JSON null for a non-null property. Only "boostTier" has a default, so one
 * bit of mask0 tracks whether it arrived. When it is present the public constructor is called;
 * otherwise a cached reflected defaults constructor fills in BoostTier.NONE. Three adapters cover
 * all properties: one for non-null strings, one for nullable strings and one for BoostTier.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs.brands

import app.boost3.BoostTier
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubsBrandDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsBrandData>() {
    /**
     * The position of each name is the index selectName returns, which matches the branch numbers
     * in fromJson and the bit position used in mask0 (boostTier is 6).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brandId",
        "brandName",
        "brandCategory",
        "imageUrl",
        "labelText",
        "boostId",
        "boostTier",
        "deeplink"
    )
    /**
     * Despite its name, this adapter is reused for every non-null String property, including
     * imageUrl, labelText and deeplink.
     */
    private val brandIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "brandId")
    /**
     * Handles brandName, brandCategory and boostId, for which a JSON null is kept as null instead
     * of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brandName")
    private val boostTierAdapter: JsonAdapter<BoostTier> =
        moshi.adapter(BoostTier::class.java, emptySet(), "boostTier")

    @Volatile
    private var constructor: Constructor<ClubsBrandData>? = null

    override fun fromJson(
        reader: JsonReader
    ): ClubsBrandData {
        var brandId: String? = null
        var brandName: String? = null
        var brandCategory: String? = null
        var imageUrl: String? = null
        var labelText: String? = null
        var boostId: String? = null
        var boostTier: BoostTier? = null
        var deeplink: String? = null

        reader.beginObject()
        // All bits start set, and a bit left set tells the defaults constructor to use the default
        // for that parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    brandId = brandIdAdapter.fromJson(reader)
                    if (brandId == null) {
                        throw Util.unexpectedNull("brandId", "brandId", reader)
                    }
                }
                // A missing or null brandName stays null without an error.
                1 -> brandName = nullableStringAdapter.fromJson(reader)
                2 -> brandCategory = nullableStringAdapter.fromJson(reader)
                3 -> {
                    imageUrl = brandIdAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                4 -> {
                    labelText = brandIdAdapter.fromJson(reader)
                    if (labelText == null) {
                        throw Util.unexpectedNull("labelText", "labelText", reader)
                    }
                }
                5 -> {
                    boostId = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    boostTier = boostTierAdapter.fromJson(reader)
                    if (boostTier == null) {
                        throw Util.unexpectedNull("boostTier", "boostTier", reader)
                    }
                    // 0xffffffbf clears bit 6 (value 64), so mask0 goes from -1 to -65 when
                    // boostTier is read.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    deeplink = brandIdAdapter.fromJson(reader)
                    if (deeplink == null) {
                        throw Util.unexpectedNull("deeplink", "deeplink", reader)
                    }
                }
            }
        }

        reader.endObject()
        // A value of -65 means the only parameter with a default was supplied, so the constructor
        // can be called directly. The cast cannot fail because bit 6 is cleared only after the
        // null check.
        return if (mask0 == -65) {
            ClubsBrandData(
                brandId = brandId ?: throw Util.missingProperty("brandId", "brandId", reader),
                brandName = brandName,
                brandCategory = brandCategory,
                imageUrl = imageUrl ?: throw Util.missingProperty(
                    "imageUrl",
                    "imageUrl",
                    reader
                ),
                labelText = labelText ?: throw Util.missingProperty(
                    "labelText",
                    "labelText",
                    reader
                ),
                boostId = boostId,
                boostTier = boostTier as BoostTier,
                deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader)
            )
        } else {
            // A missing "boostTier" is filled in by the synthetic constructor's default value
            val localConstructor: Constructor<ClubsBrandData> = this.constructor
                ?: ClubsBrandData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    BoostTier::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructor = it }
            // Arguments follow the declared property order, then the mask and a null marker slot.
            // boostTier is passed as null here and replaced by the default because bit 6 is still
            // set.
            localConstructor.newInstance(
                brandId ?: throw Util.missingProperty("brandId", "brandId", reader),
                brandName,
                brandCategory,
                imageUrl ?: throw Util.missingProperty(
                    "imageUrl",
                    "imageUrl",
                    reader
                ),
                labelText ?: throw Util.missingProperty(
                    "labelText",
                    "labelText",
                    reader
                ),
                boostId,
                boostTier,
                deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ClubsBrandData?
    ) {
        // Null is rejected instead of written; callers that need nullable output wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list.
        writer.beginObject()
        writer.name("brandId")
        brandIdAdapter.toJson(writer, value.brandId)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)
        writer.name("brandCategory")
        nullableStringAdapter.toJson(writer, value.brandCategory)
        writer.name("imageUrl")
        brandIdAdapter.toJson(writer, value.imageUrl)
        writer.name("labelText")
        brandIdAdapter.toJson(writer, value.labelText)
        writer.name("boostId")
        nullableStringAdapter.toJson(writer, value.boostId)
        writer.name("boostTier")
        boostTierAdapter.toJson(writer, value.boostTier)
        writer.name("deeplink")
        brandIdAdapter.toJson(writer, value.deeplink)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ClubsBrandData" + ')'
    }
}
