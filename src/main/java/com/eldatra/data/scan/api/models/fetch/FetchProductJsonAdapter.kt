/*
 * Reads and writes FetchProduct as a JSON object one field at a time. At construction it asks
 * Moshi for one adapter per value type, including list adapters for nested products, additional
 * lines and sub-items, and reuses each one for every field of that type. fromJson keeps one local
 * per property and fills it as each known key arrives. It builds the product after the closing
 * brace, so absent keys stay null and a repeated key keeps its last value. toJson writes all 25
 * names in declaration order. Nested product lists are handled recursively by this same adapter
 * class.
 */
package com.eldatra.data.scan.api.models.fetch

import com.eldatra.data.scan.impl.network.models.submission.ReceiptItemAdditionalLines
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FetchProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchProduct>() {
    /**
     * Position in this table is the branch number in fromJson: brand is 0 and subItems is 24.
     * Adding a property means appending a name here, plus a matching local, branch and constructor
     * argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "category", "competitorRewardsGroup",
        "fullPrice", "productSavings", "imgUrl", "isVoided", "lineNumber", "possibleProducts",
        "priceAfterCoupons", "probability", "productDescription", "productName", "productNumber", "quantity",
        "rewardsGroup", "shippingStatus", "size", "subProducts", "totalPrice", "unitOfMeasure", "unitPrice",
        "upc", "additionalLines", "subItems")

    /**
     * One String adapter serves all twelve string fields, from brand through upc.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "brand")

    /**
     * This adapter is shared by the six Float fields: fullPrice, productSavings,
     * priceAfterCoupons, quantity, totalPrice and unitPrice. The boxed type lets a JSON null
     * decode as null, and each value is held at Float precision.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "fullPrice")

    /**
     * The boxed Boolean allows isVoided to be null, so it is not forced to true or false when the
     * key is missing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVoided")

    /**
     * The boxed Int allows lineNumber to be null; this adapter is used only for that field.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "lineNumber")

    /**
     * Used for both possibleProducts and subProducts. Its element type is FetchProduct itself, so
     * each nested element goes through this same adapter class in turn.
     */
    private val listOfFetchProductAdapter: JsonAdapter<List<FetchProduct>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FetchProduct::class.java),
        emptySet(), "possibleProducts")

    /**
     * Only probability is read as Double, which keeps more precision than the Float price fields.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "probability")

    /**
     * ReceiptItemAdditionalLines is decoded by whatever adapter Moshi has registered for it; this
     * list adapter only handles the array around those elements.
     */
    private val listOfReceiptItemAdditionalLinesAdapter: JsonAdapter<List<ReceiptItemAdditionalLines>?>
        = moshi.adapter(
        Types.newParameterizedType(List::class.java, ReceiptItemAdditionalLines::class.java),
        emptySet(), "additionalLines")

    /**
     * Used only for subItems; it delegates each element to Moshi's adapter for FetchSubItem.
     */
    private val listOfFetchSubItemAdapter: JsonAdapter<List<FetchSubItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FetchSubItem::class.java),
        emptySet(), "subItems")

    /**
     * A top-level JSON null fails at beginObject; wrap this adapter with nullSafe() to accept one.
     */
    override fun fromJson(reader: JsonReader): FetchProduct {
        var brand: String? = null
        var category: String? = null
        var competitorRewardsGroup: String? = null
        var fullPrice: Float? = null
        var productSavings: Float? = null
        var imgUrl: String? = null
        var isVoided: Boolean? = null
        var lineNumber: Int? = null
        var possibleProducts: List<FetchProduct>? = null
        var priceAfterCoupons: Float? = null
        var probability: Double? = null
        var productDescription: String? = null
        var productName: String? = null
        var productNumber: String? = null
        var quantity: Float? = null
        var rewardsGroup: String? = null
        var shippingStatus: String? = null
        var size: String? = null
        var subProducts: List<FetchProduct>? = null
        var totalPrice: Float? = null
        var unitOfMeasure: String? = null
        var unitPrice: Float? = null
        var upc: String? = null
        var additionalLines: List<ReceiptItemAdditionalLines>? = null
        var subItems: List<FetchSubItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"upc":"123","extra":1} selects 22 for upc and then -1 for extra, which
            // is skipped. Every other local stays null.
            when (reader.selectName(options)) {
                0 -> brand = stringAdapter.fromJson(reader)

                1 -> category = stringAdapter.fromJson(reader)

                2 -> competitorRewardsGroup = stringAdapter.fromJson(reader)

                3 -> fullPrice = floatAdapter.fromJson(reader)

                4 -> productSavings = floatAdapter.fromJson(reader)

                5 -> imgUrl = stringAdapter.fromJson(reader)

                6 -> isVoided = booleanAdapter.fromJson(reader)

                7 -> lineNumber = integerAdapter.fromJson(reader)

                // A JSON null here leaves possibleProducts null, while an empty array yields an
                // empty list; callers can tell the two apart.
                8 -> possibleProducts = listOfFetchProductAdapter.fromJson(reader)

                9 -> priceAfterCoupons = floatAdapter.fromJson(reader)

                10 -> probability = doubleAdapter.fromJson(reader)

                11 -> productDescription = stringAdapter.fromJson(reader)

                12 -> productName = stringAdapter.fromJson(reader)

                13 -> productNumber = stringAdapter.fromJson(reader)

                14 -> quantity = floatAdapter.fromJson(reader)

                15 -> rewardsGroup = stringAdapter.fromJson(reader)

                16 -> shippingStatus = stringAdapter.fromJson(reader)

                17 -> size = stringAdapter.fromJson(reader)

                18 -> subProducts = listOfFetchProductAdapter.fromJson(reader)

                19 -> totalPrice = floatAdapter.fromJson(reader)

                20 -> unitOfMeasure = stringAdapter.fromJson(reader)

                21 -> unitPrice = floatAdapter.fromJson(reader)

                22 -> upc = stringAdapter.fromJson(reader)

                23 -> additionalLines = listOfReceiptItemAdditionalLinesAdapter.fromJson(reader)

                24 -> subItems = listOfFetchSubItemAdapter.fromJson(reader)

                -1 -> {
                    // On a miss, selectName consumes nothing, so both the unknown name and its
                    // value are skipped to stay aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader on the next element when called from
        // a list adapter.
        reader.endObject()
        // Nothing is validated or defaulted, so an object with no known keys gives a product with
        // all 25 fields null.
        return FetchProduct(
            brand = brand,
            category = category,
            competitorRewardsGroup = competitorRewardsGroup,
            fullPrice = fullPrice,
            productSavings = productSavings,
            imgUrl = imgUrl,
            isVoided = isVoided,
            lineNumber = lineNumber,
            possibleProducts = possibleProducts,
            priceAfterCoupons = priceAfterCoupons,
            probability = probability,
            productDescription = productDescription,
            productName = productName,
            productNumber = productNumber,
            quantity = quantity,
            rewardsGroup = rewardsGroup,
            shippingStatus = shippingStatus,
            size = size,
            subProducts = subProducts,
            totalPrice = totalPrice,
            unitOfMeasure = unitOfMeasure,
            unitPrice = unitPrice,
            upc = upc,
            additionalLines = additionalLines,
            subItems = subItems,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FetchProduct?,
    ) {
        // A null product is rejected here, even though every property inside it may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in declaration order, whatever order they were read in. A null
        // property reaches the writer as null, and JsonWriter drops it together with its name
        // unless serializeNulls is on, so an all-null product writes {}.
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)

        writer.name("category")
        stringAdapter.toJson(writer, value_.category)

        writer.name("competitorRewardsGroup")
        stringAdapter.toJson(writer, value_.competitorRewardsGroup)

        writer.name("fullPrice")
        floatAdapter.toJson(writer, value_.fullPrice)

        writer.name("productSavings")
        floatAdapter.toJson(writer, value_.productSavings)

        writer.name("imgUrl")
        stringAdapter.toJson(writer, value_.imgUrl)

        writer.name("isVoided")
        booleanAdapter.toJson(writer, value_.isVoided)

        writer.name("lineNumber")
        integerAdapter.toJson(writer, value_.lineNumber)

        // Each element recurses into this adapter class, so a deep product tree produces equally
        // deep JSON.
        writer.name("possibleProducts")
        listOfFetchProductAdapter.toJson(writer, value_.possibleProducts)

        writer.name("priceAfterCoupons")
        floatAdapter.toJson(writer, value_.priceAfterCoupons)

        writer.name("probability")
        doubleAdapter.toJson(writer, value_.probability)

        writer.name("productDescription")
        stringAdapter.toJson(writer, value_.productDescription)

        writer.name("productName")
        stringAdapter.toJson(writer, value_.productName)

        writer.name("productNumber")
        stringAdapter.toJson(writer, value_.productNumber)

        writer.name("quantity")
        floatAdapter.toJson(writer, value_.quantity)

        writer.name("rewardsGroup")
        stringAdapter.toJson(writer, value_.rewardsGroup)

        writer.name("shippingStatus")
        stringAdapter.toJson(writer, value_.shippingStatus)

        writer.name("size")
        stringAdapter.toJson(writer, value_.size)

        writer.name("subProducts")
        listOfFetchProductAdapter.toJson(writer, value_.subProducts)

        writer.name("totalPrice")
        floatAdapter.toJson(writer, value_.totalPrice)

        writer.name("unitOfMeasure")
        stringAdapter.toJson(writer, value_.unitOfMeasure)

        writer.name("unitPrice")
        floatAdapter.toJson(writer, value_.unitPrice)

        writer.name("upc")
        stringAdapter.toJson(writer, value_.upc)

        writer.name("additionalLines")
        listOfReceiptItemAdditionalLinesAdapter.toJson(writer, value_.additionalLines)

        writer.name("subItems")
        listOfFetchSubItemAdapter.toJson(writer, value_.subItems)

        writer.endObject()
    }

    /**
     * The capacity is the exact length of GeneratedJsonAdapter(FetchProduct): 21 + 12 + 1 = 34.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FetchProduct").append(')')
    }
}
