/*
 * Converts ReceiptItem objects to and from JSON objects with Moshi. Delegate adapters are looked
 * up once when the adapter is built, and properties of the same type share one. fromJson matches
 * each key by its index in options, stores the value in a local and clears that property's bit in
 * a mask of defaulted constructor parameters. It then builds the item through the plain
 * constructor or, by reflection, through the synthetic defaults constructor. toJson writes the
 * properties back under the same names in the same order. The second constructor parameter is
 * never read or written, so it always takes its default.
 */
package com.eldatra.data.receipt.api.models

import app.boost3.BoostTier
import app.collect.Strings
import com.eldatra.serialization.JsonDefaultBoolean
import com.eldatra.serialization.JsonDefaultFloat
import com.eldatra.serialization.JsonDefaultInt
import com.eldatra.serialization.JsonFloatToInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceiptItemJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptItem>() {

    /**
     * The position of each name is the branch number that selectName returns in fromJson, so
     * reordering or inserting a name means renumbering those when branches.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "partnerItemId",
            "description",
            "quantityPurchased",
            "itemPrice",
            "discountedItemPrice",
            "finalPrice",
            "pointsEarned",
            "basePointsEarned",
            "imageUrl",
            "rewardsGroup",
            "bannerText",
            "bannerImage",
            "competitiveProduct",
            "barcode",
            "competitiveBrandId",
            "competitorRewardsGroup",
            "fido",
            "brandId",
            "brandLogoUrl",
            "pointsPerDollar",
            "boostTier",
        )

    /**
     * Shared by every String property. The declared type is nullable, so an explicit JSON null is
     * stored as null.
     */
    val stringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(
            kotlin.String::class.java,
            emptySet(),
            "partnerItemId",
        )

    /**
     * The JsonDefaultInt qualifier makes Moshi use whatever adapter is registered for that
     * annotation. fromJson still throws if that adapter returns null.
     */
    val quantityPurchasedAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf(JsonDefaultInt()), "quantityPurchased")

    val itemPriceAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, setOf(JsonDefaultFloat()), "itemPrice")

    /**
     * The boxed Float type lets null through. discountedItemPrice, finalPrice and basePointsEarned
     * all share this adapter.
     */
    val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "discountedItemPrice",
        )

    /**
     * The JsonFloatToInt qualifier selects the adapter registered for that annotation rather than
     * the plain Int adapter.
     */
    val pointsEarnedAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf(JsonFloatToInt()), "pointsEarned")

    val competitiveProductAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            setOf(JsonDefaultBoolean()),
            "competitiveProduct",
        )

    /**
     * The boxed Int type keeps pointsPerDollar nullable, so an explicit JSON null is stored as
     * null.
     */
    val pointsPerDollarAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "pointsPerDollar",
        )

    /**
     * The declared type is nullable, but fromJson rejects a null result, so a present boostTier is
     * never null.
     */
    val boostTierAdapter: JsonAdapter<BoostTier?> =
        moshi.adapter(
            BoostTier::class.java,
            emptySet(),
            "boostTier",
        )

    /**
     * Resolved on first use of the reflective path. Two threads may both look it up, and either
     * lookup gives an equivalent constructor.
     */
    @Volatile
    var constructorCache: Constructor<ReceiptItem>? = null

    override fun fromJson(reader: JsonReader): ReceiptItem {
        // The five values below are placeholders. When their key is absent, their mask bit stays
        // set and the defaults constructor ignores the placeholder.
        var quantityPurchased = 0
        var itemPrice = 0f
        var competitiveProduct = false
        var boostTier: BoostTier? = null

        var partnerItemId: String? = null
        var description: String? = null
        var discountedItemPrice: Float? = null
        var finalPrice: Float? = null
        var pointsEarned = 0
        var basePointsEarned: Float? = null
        var imageUrl: String? = null
        var rewardsGroup: String? = null
        var bannerText: String? = null
        var bannerImage: String? = null
        var barcode: String? = null
        var competitiveBrandId: String? = null
        var competitorRewardsGroup: String? = null
        var fido: String? = null
        var brandId: String? = null
        var brandLogoUrl: String? = null
        var pointsPerDollar: Int? = null
        // A set bit marks a constructor parameter that keeps its default value
        var mask0 = -1

        reader.beginObject()

        // A repeated key is read again and overwrites the earlier value. Its bit is simply cleared
        // again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> partnerItemId = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> {
                    quantityPurchased =
                        quantityPurchasedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "quantityPurchased",
                            "quantityPurchased",
                            reader,
                        )
                    // Bit n stands for constructor parameter n, counting the unread second
                    // parameter. quantityPurchased is parameter 3, so its bit is 0x8.
                    mask0 = mask0 and 0x8.inv()
                }
                3 -> {
                    itemPrice =
                        itemPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "itemPrice",
                            "itemPrice",
                            reader,
                        )
                    // itemPrice is parameter 4, so its bit is 0x10.
                    mask0 = mask0 and 0x10.inv()
                }
                4 -> discountedItemPrice = nullableFloatAdapter.fromJson(reader)
                5 -> finalPrice = nullableFloatAdapter.fromJson(reader)
                6 -> {
                    pointsEarned =
                        pointsEarnedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pointsEarned",
                            "pointsEarned",
                            reader,
                        )
                    // pointsEarned is parameter 7, so its bit is 0x80.
                    mask0 = mask0 and 0x80.inv()
                }
                7 -> basePointsEarned = nullableFloatAdapter.fromJson(reader)
                8 -> imageUrl = stringAdapter.fromJson(reader)
                9 -> rewardsGroup = stringAdapter.fromJson(reader)
                10 -> bannerText = stringAdapter.fromJson(reader)
                11 -> bannerImage = stringAdapter.fromJson(reader)
                12 -> {
                    competitiveProduct =
                        competitiveProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "competitiveProduct",
                            "competitiveProduct",
                            reader,
                        )
                    // competitiveProduct is parameter 13, so its bit is 0x2000.
                    mask0 = mask0 and 0x2000.inv()
                }
                13 -> barcode = stringAdapter.fromJson(reader)
                14 -> competitiveBrandId = stringAdapter.fromJson(reader)
                15 -> competitorRewardsGroup = stringAdapter.fromJson(reader)
                16 -> fido = stringAdapter.fromJson(reader)
                17 -> brandId = stringAdapter.fromJson(reader)
                18 -> brandLogoUrl = stringAdapter.fromJson(reader)
                19 -> pointsPerDollar = pointsPerDollarAdapter.fromJson(reader)
                20 -> {
                    boostTier =
                        boostTierAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("boostTier", "boostTier", reader)
                    // boostTier is parameter 21, so its bit is 0x200000.
                    mask0 = mask0 and 0x200000.inv()
                }

                -1 -> {
                    // Both the unknown name and its value must be consumed, so that the next
                    // hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // This throws if the object is not properly closed. Building the item only happens after
        // the whole object has been read.
        reader.endObject()

        // Every defaulted property was read; only the second parameter takes its default
        if (mask0 == -2105497) {
            // The constant is -1 minus (0x8 + 0x10 + 0x80 + 0x2000 + 0x200000 = 2105496). Equality
            // therefore means all five defaulted keys were read. That is also why the cast of
            // boostTier cannot fail, since it was assigned a non-null value.
            return ReceiptItem(
                partnerItemId = partnerItemId,
                description = description,
                quantityPurchased = quantityPurchased,
                itemPrice = itemPrice,
                discountedItemPrice = discountedItemPrice,
                finalPrice = finalPrice,
                pointsEarned = pointsEarned,
                basePointsEarned = basePointsEarned,
                imageUrl = imageUrl,
                rewardsGroup = rewardsGroup,
                bannerText = bannerText,
                bannerImage = bannerImage,
                competitiveProduct = competitiveProduct,
                barcode = barcode,
                competitiveBrandId = competitiveBrandId,
                competitorRewardsGroup = competitorRewardsGroup,
                fido = fido,
                brandId = brandId,
                brandLogoUrl = brandLogoUrl,
                pointsPerDollar = pointsPerDollar,
                boostTier = boostTier as BoostTier,
            )
        }

        // Otherwise call the synthetic defaults constructor with the mask
        val localConstructor: Constructor<ReceiptItem> =
            constructorCache ?: ReceiptItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                BoostTier::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorCache = it }

        // The arguments are the 22 parameters, then the mask, then null for the marker slot.
        // Passing null in the second slot is fine because bit 1 is always set. For example, JSON
        // with only quantityPurchased gives mask -9. Bits 4, 7, 13 and 21 stay set, so itemPrice,
        // pointsEarned, competitiveProduct and boostTier take their defaults and the 0f, 0, false
        // and null placeholders are ignored.
        return localConstructor.newInstance(
            partnerItemId,
            null,
            description,
            quantityPurchased,
            itemPrice,
            discountedItemPrice,
            finalPrice,
            pointsEarned,
            basePointsEarned,
            imageUrl,
            rewardsGroup,
            bannerText,
            bannerImage,
            competitiveProduct,
            barcode,
            competitiveBrandId,
            competitorRewardsGroup,
            fido,
            brandId,
            brandLogoUrl,
            pointsPerDollar,
            boostTier,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ReceiptItem?): kotlin.Unit {
        // A null item is not written as JSON null here. Callers must wrap the adapter with
        // nullSafe to get that.
        if (value == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All 21 read names are written, including those whose values are null. The second
        // constructor parameter has no key and is dropped.
        writer.name("partnerItemId")
        stringAdapter.toJson(writer, value.partnerItemId)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("quantityPurchased")
        quantityPurchasedAdapter.toJson(writer, value.quantityPurchased)
        writer.name("itemPrice")
        itemPriceAdapter.toJson(writer, value.itemPrice)
        writer.name("discountedItemPrice")
        nullableFloatAdapter.toJson(writer, value.discountedItemPrice)
        writer.name("finalPrice")
        nullableFloatAdapter.toJson(writer, value.finalPrice)
        writer.name("pointsEarned")
        pointsEarnedAdapter.toJson(writer, value.pointsEarned)
        writer.name("basePointsEarned")
        nullableFloatAdapter.toJson(writer, value.basePointsEarned)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("rewardsGroup")
        stringAdapter.toJson(writer, value.rewardsGroup)
        writer.name("bannerText")
        stringAdapter.toJson(writer, value.bannerText)
        writer.name("bannerImage")
        stringAdapter.toJson(writer, value.bannerImage)
        writer.name("competitiveProduct")
        competitiveProductAdapter.toJson(writer, value.competitiveProduct)
        writer.name("barcode")
        stringAdapter.toJson(writer, value.barcode)
        writer.name("competitiveBrandId")
        stringAdapter.toJson(writer, value.competitiveBrandId)
        writer.name("competitorRewardsGroup")
        stringAdapter.toJson(writer, value.competitorRewardsGroup)
        writer.name("fido")
        stringAdapter.toJson(writer, value.fido)
        writer.name("brandId")
        stringAdapter.toJson(writer, value.brandId)
        writer.name("brandLogoUrl")
        stringAdapter.toJson(writer, value.brandLogoUrl)
        writer.name("pointsPerDollar")
        pointsPerDollarAdapter.toJson(writer, value.pointsPerDollar)
        writer.name("boostTier")
        // The boostTier adapter is nullable, so a null value reaches the writer as a null value
        // rather than an error.
        boostTierAdapter.toJson(writer, value.boostTier)
        writer.endObject()
    }

    /**
     * Only the label string is specific to this adapter. The other arguments are passed to
     * Strings.build as they stand.
     */
    override fun toString(): kotlin.String =
        Strings.build(
            33,
            "GeneratedJsonAdapter(ReceiptItem)",
            "toString(...)",
        )
}
