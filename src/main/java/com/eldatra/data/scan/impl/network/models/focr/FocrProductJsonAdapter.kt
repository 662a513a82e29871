/*
 * Converts FocrProduct to and from JSON objects with Moshi, covering 38 named properties. While
 * reading, each key is matched against the options table. The index it gets picks both the field
 * adapter and the bit to clear in one of two presence masks. Once the object ends, the masks
 * decide between the plain constructor and a reflective one that lets Kotlin fill defaults for
 * absent keys. Writing emits every property in the same fixed order, and nested products reuse one
 * list adapter, so a product can hold lists of further products.
 */
package com.eldatra.data.scan.impl.network.models.focr

import app.collect.Strings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every child adapter is looked up in a field initializer, so a type Moshi cannot adapt makes
 * construction of this adapter fail rather than a later parse.
 */
class FocrProductJsonAdapter(moshi: Moshi) : JsonAdapter<FocrProduct>() {
    /**
     * Caches the default-argument constructor after its first reflective lookup; volatile makes a
     * value stored by one thread visible to others, and a race at worst repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<FocrProduct>? = null

    /**
     * Order matters: selectName returns the index into this list, and fromJson uses that index as
     * its branch and as the bit position, in mask0 for 0 to 31 and in mask1 for 32 to 37 (index
     * minus 32). Inserting a name means renumbering every later branch and mask constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("added", "additionalLines", "attributes", "brand", "productSavings", "category", "competitorRewardsGroup", "department", "descriptionPostfix", "descriptionPrefix", "fuelType", "fullPrice", "imgUrl", "isVoided", "itemType", "lineNumber", "majorCategory", "possibleProducts", "price", "priceAfterCoupons", "probability", "productDescription", "productName", "productNumber", "quantity", "rewardsGroup", "sector", "sensitive", "size", "skuPostfix", "skuPrefix", "subCategory", "subProducts", "totalPrice", "unitOfMeasure", "unitPrice", "upc", "subItems")

    /**
     * Shared by added, isVoided and sensitive; the trailing string is the first field served and
     * is used by Moshi when reporting lookup failures.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "added")

    private val additionalLinesAdapter: JsonAdapter<List<FocrAdditionalLine>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FocrAdditionalLine::class.java), emptySet(), "additionalLines")

    /**
     * Reads attributes as a JSON array of objects, each object becoming one string-to-string map.
     */
    private val attributesAdapter: JsonAdapter<List<Map<String, String>>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)), emptySet(), "attributes")

    /**
     * One adapter serves every String property; it is labelled brand only because that is the
     * first of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "brand")

    /**
     * Serves productSavings, fullPrice, price, priceAfterCoupons, quantity, totalPrice and
     * unitPrice.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "productSavings")

    /**
     * Serves lineNumber alone.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "lineNumber")

    /**
     * Serves both possibleProducts and subProducts; its elements go back through a FocrProduct
     * adapter, which is how nested products are read.
     */
    private val possibleProductsAdapter: JsonAdapter<List<FocrProduct>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FocrProduct::class.java), emptySet(), "possibleProducts")

    /**
     * Only probability is Double; every other fractional property goes through the Float adapter.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "probability")

    private val subItemsAdapter: JsonAdapter<List<FocrSubItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FocrSubItem::class.java), emptySet(), "subItems")

    /**
     * Keys may come in any order and unknown ones are skipped. A repeated key keeps its last
     * value, since each occurrence overwrites the local and clears the same bit again.
     */
    override fun fromJson(reader: JsonReader): FocrProduct {
        reader.beginObject()
        // A null local after the loop cannot by itself tell an absent key from an explicit JSON
        // null; the masks carry that difference.
        var added: Boolean? = null
        // Each bit still set marks a property that was not read; mask0 covers the first 32, mask1 the rest.
        var mask0 = -1
        var additionalLines: List<FocrAdditionalLine>? = null
        var attributes: List<Map<String, String>>? = null
        var brand: String? = null
        var productSavings: Float? = null
        var category: String? = null
        var competitorRewardsGroup: String? = null
        var department: String? = null
        var descriptionPostfix: String? = null
        var descriptionPrefix: String? = null
        var fuelType: String? = null
        var fullPrice: Float? = null
        var imgUrl: String? = null
        var isVoided: Boolean? = null
        var itemType: String? = null
        var lineNumber: Int? = null
        var majorCategory: String? = null
        var possibleProducts: List<FocrProduct>? = null
        var price: Float? = null
        var priceAfterCoupons: Float? = null
        var probability: Double? = null
        var productDescription: String? = null
        var productName: String? = null
        var productNumber: String? = null
        var quantity: Float? = null
        var rewardsGroup: String? = null
        var sector: String? = null
        var sensitive: Boolean? = null
        var size: String? = null
        var skuPostfix: String? = null
        var skuPrefix: String? = null
        var subCategory: String? = null
        var subProducts: List<FocrProduct>? = null
        var totalPrice: Float? = null
        var unitOfMeasure: String? = null
        var unitPrice: Float? = null
        var upc: String? = null
        var subItems: List<FocrSubItem>? = null
        // Only the low six bits of mask1 are used, for subProducts through subItems; the other 26
        // stay set, so the all-present value checked after the loop is -64 rather than 0.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested or not, must be consumed;
                    // otherwise the next selectName would land on the value instead of a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    added = this.booleanAdapter.fromJson(reader)
                    // -2 is the complement of 1, clearing bit 0 for added. The bit is cleared
                    // whatever the adapter returns, so an explicit JSON null counts as present and
                    // overrides the constructor default.
                    mask0 = mask0 and -2
                }
                1 -> {
                    additionalLines = this.additionalLinesAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    attributes = this.attributesAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    brand = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    productSavings = this.floatAdapter.fromJson(reader)
                    // Each constant is the complement of 1 shifted left by the option index: index
                    // 4 gives the complement of 16, which is -17.
                    mask0 = mask0 and -17
                }
                5 -> {
                    category = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    competitorRewardsGroup = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    department = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    descriptionPostfix = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    descriptionPrefix = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    fuelType = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    fullPrice = this.floatAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    imgUrl = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
                13 -> {
                    isVoided = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }
                14 -> {
                    itemType = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -16385
                }
                15 -> {
                    lineNumber = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }
                16 -> {
                    majorCategory = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    possibleProducts = this.possibleProductsAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    price = this.floatAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    priceAfterCoupons = this.floatAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    probability = this.doubleAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    productDescription = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }
                22 -> {
                    productName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }
                23 -> {
                    productNumber = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }
                24 -> {
                    quantity = this.floatAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }
                25 -> {
                    rewardsGroup = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }
                26 -> {
                    sector = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -67108865
                }
                27 -> {
                    sensitive = this.booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -134217729
                }
                28 -> {
                    size = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -268435457
                }
                29 -> {
                    skuPostfix = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -536870913
                }
                30 -> {
                    skuPrefix = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and -1073741825
                }
                31 -> {
                    subCategory = this.stringAdapter.fromJson(reader)
                    // Index 31 is the sign bit, and the complement of 1 shl 31 is Int.MAX_VALUE.
                    mask0 = mask0 and Int.MAX_VALUE
                }
                32 -> {
                    // subProducts shares possibleProductsAdapter because both are
                    // List<FocrProduct>.
                    subProducts = this.possibleProductsAdapter.fromJson(reader)
                    // Index 32 maps to bit 0 of mask1, so this -2 mirrors the constant used for
                    // added in mask0.
                    mask1 = mask1 and -2
                }
                33 -> {
                    totalPrice = this.floatAdapter.fromJson(reader)
                    mask1 = mask1 and -3
                }
                34 -> {
                    unitOfMeasure = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and -5
                }
                35 -> {
                    unitPrice = this.floatAdapter.fromJson(reader)
                    mask1 = mask1 and -9
                }
                36 -> {
                    upc = this.stringAdapter.fromJson(reader)
                    mask1 = mask1 and -17
                }
                37 -> {
                    subItems = this.subItemsAdapter.fromJson(reader)
                    // -33 clears bit 5, the highest bit mask1 uses.
                    mask1 = mask1 and -33
                }
                else -> {
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        // The direct constructor is used only when all 38 keys appeared: mask0 fully cleared and
        // mask1 equal to -64. For example, a payload lacking only upc leaves bit 4 of mask1 set,
        // giving -64 or 16 = -48, so this branch runs.
        if (mask0 != 0 || mask1 != -64) {
            // Some properties were absent: use the synthetic constructor so their defaults apply.
            val constructor = this.cachedConstructor ?: FocrProduct::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, List::class.java, List::class.java, String::class.java,
                Float::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Float::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, List::class.java, Float::class.javaObjectType, Float::class.javaObjectType,
                Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Float::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Float::class.javaObjectType, String::class.java, Float::class.javaObjectType,
                String::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            // Arguments must follow the parameter type list above: the 38 values, then mask0 and
            // mask1, telling the constructor which parameters take their defaults, then null in
            // the marker slot. Where a bit is still set, the null passed for that value is
            // replaced by the default.
            return constructor.newInstance(
                added, additionalLines, attributes, brand, productSavings, category, competitorRewardsGroup,
                department, descriptionPostfix, descriptionPrefix, fuelType, fullPrice, imgUrl, isVoided, itemType,
                lineNumber, majorCategory, possibleProducts, price, priceAfterCoupons, probability,
                productDescription, productName, productNumber, quantity, rewardsGroup, sector, sensitive, size,
                skuPostfix, skuPrefix, subCategory, subProducts, totalPrice, unitOfMeasure, unitPrice, upc,
                subItems, mask0, mask1, null
            )
        }
        // Reached only when every key was present, so each parameter is passed as read, nulls
        // included.
        return FocrProduct(added, additionalLines, attributes, brand, productSavings, category, competitorRewardsGroup, department, descriptionPostfix, descriptionPrefix, fuelType, fullPrice, imgUrl, isVoided, itemType, lineNumber, majorCategory, possibleProducts, price, priceAfterCoupons, probability, productDescription, productName, productNumber, quantity, rewardsGroup, sector, sensitive, size, skuPostfix, skuPrefix, subCategory, subProducts, totalPrice, unitOfMeasure, unitPrice, upc, subItems)
    }

    /**
     * Writes all 38 properties in options order. A null property appears as null or is dropped
     * together with its name according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FocrProduct?) {
        val focrProduct = value_
        if (focrProduct == null) {
            // This adapter rejects a null root value; callers that need to write null must use a
            // nullSafe() wrapper rather than calling this directly.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("added")
        this.booleanAdapter.toJson(writer, focrProduct.added)
        writer.name("additionalLines")
        this.additionalLinesAdapter.toJson(writer, focrProduct.additionalLines)
        writer.name("attributes")
        this.attributesAdapter.toJson(writer, focrProduct.attributes)
        writer.name("brand")
        this.stringAdapter.toJson(writer, focrProduct.brand)
        writer.name("productSavings")
        this.floatAdapter.toJson(writer, focrProduct.productSavings)
        writer.name("category")
        this.stringAdapter.toJson(writer, focrProduct.category)
        writer.name("competitorRewardsGroup")
        this.stringAdapter.toJson(writer, focrProduct.competitorRewardsGroup)
        writer.name("department")
        this.stringAdapter.toJson(writer, focrProduct.department)
        writer.name("descriptionPostfix")
        this.stringAdapter.toJson(writer, focrProduct.descriptionPostfix)
        writer.name("descriptionPrefix")
        this.stringAdapter.toJson(writer, focrProduct.descriptionPrefix)
        writer.name("fuelType")
        this.stringAdapter.toJson(writer, focrProduct.fuelType)
        writer.name("fullPrice")
        this.floatAdapter.toJson(writer, focrProduct.fullPrice)
        writer.name("imgUrl")
        this.stringAdapter.toJson(writer, focrProduct.imgUrl)
        writer.name("isVoided")
        this.booleanAdapter.toJson(writer, focrProduct.isVoided)
        writer.name("itemType")
        this.stringAdapter.toJson(writer, focrProduct.itemType)
        writer.name("lineNumber")
        this.intAdapter.toJson(writer, focrProduct.lineNumber)
        writer.name("majorCategory")
        this.stringAdapter.toJson(writer, focrProduct.majorCategory)
        writer.name("possibleProducts")
        this.possibleProductsAdapter.toJson(writer, focrProduct.possibleProducts)
        writer.name("price")
        this.floatAdapter.toJson(writer, focrProduct.price)
        writer.name("priceAfterCoupons")
        this.floatAdapter.toJson(writer, focrProduct.priceAfterCoupons)
        writer.name("probability")
        this.doubleAdapter.toJson(writer, focrProduct.probability)
        writer.name("productDescription")
        this.stringAdapter.toJson(writer, focrProduct.productDescription)
        writer.name("productName")
        this.stringAdapter.toJson(writer, focrProduct.productName)
        writer.name("productNumber")
        this.stringAdapter.toJson(writer, focrProduct.productNumber)
        writer.name("quantity")
        this.floatAdapter.toJson(writer, focrProduct.quantity)
        writer.name("rewardsGroup")
        this.stringAdapter.toJson(writer, focrProduct.rewardsGroup)
        writer.name("sector")
        this.stringAdapter.toJson(writer, focrProduct.sector)
        writer.name("sensitive")
        this.booleanAdapter.toJson(writer, focrProduct.sensitive)
        writer.name("size")
        this.stringAdapter.toJson(writer, focrProduct.size)
        writer.name("skuPostfix")
        this.stringAdapter.toJson(writer, focrProduct.skuPostfix)
        writer.name("skuPrefix")
        this.stringAdapter.toJson(writer, focrProduct.skuPrefix)
        writer.name("subCategory")
        this.stringAdapter.toJson(writer, focrProduct.subCategory)
        writer.name("subProducts")
        // Same adapter as possibleProducts, so nested products are written through the FocrProduct
        // adapter again.
        this.possibleProductsAdapter.toJson(writer, focrProduct.subProducts)
        writer.name("totalPrice")
        this.floatAdapter.toJson(writer, focrProduct.totalPrice)
        writer.name("unitOfMeasure")
        this.stringAdapter.toJson(writer, focrProduct.unitOfMeasure)
        writer.name("unitPrice")
        this.floatAdapter.toJson(writer, focrProduct.unitPrice)
        writer.name("upc")
        this.stringAdapter.toJson(writer, focrProduct.upc)
        writer.name("subItems")
        this.subItemsAdapter.toJson(writer, focrProduct.subItems)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings.build(33, "GeneratedJsonAdapter(FocrProduct)", "toString(...)")
    }
}
