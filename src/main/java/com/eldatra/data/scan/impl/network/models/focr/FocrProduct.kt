/*
 * Holds one receipt product line decoded from JSON and turns it into the FetchProduct model. Every
 * property is nullable and defaults to null, so a JSON object missing any key still decodes. The
 * toFetchProduct method walks the tree recursively: nested possibleProducts and subProducts go
 * through the same method, and additional lines and sub items are rebuilt as
 * ReceiptItemAdditionalLines and FetchSubItem values.
 */
package com.eldatra.data.scan.impl.network.models.focr

import com.eldatra.data.scan.api.models.fetch.FetchProduct
import com.eldatra.data.scan.api.models.fetch.FetchSubItem
import com.eldatra.data.scan.impl.network.models.submission.ReceiptItemAdditionalLines
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at compile time. The null defaults let the generated
 * adapter fill absent keys with null instead of throwing.
 */
@JsonClass(generateAdapter = true)
data class FocrProduct(
    val added: Boolean? = null,
    val additionalLines: List<FocrAdditionalLine>? = null,
    val attributes: List<Map<String, String>>? = null,
    val brand: String? = null,
    val productSavings: Float? = null,
    val category: String? = null,
    val competitorRewardsGroup: String? = null,
    val department: String? = null,
    val descriptionPostfix: String? = null,
    val descriptionPrefix: String? = null,
    val fuelType: String? = null,
    val fullPrice: Float? = null,
    val imgUrl: String? = null,
    val isVoided: Boolean? = null,
    val itemType: String? = null,
    val lineNumber: Int? = null,
    val majorCategory: String? = null,
    val possibleProducts: List<FocrProduct>? = null,
    val price: Float? = null,
    val priceAfterCoupons: Float? = null,
    val probability: Double? = null,
    val productDescription: String? = null,
    val productName: String? = null,
    val productNumber: String? = null,
    val quantity: Float? = null,
    val rewardsGroup: String? = null,
    val sector: String? = null,
    val sensitive: Boolean? = null,
    val size: String? = null,
    val skuPostfix: String? = null,
    val skuPrefix: String? = null,
    val subCategory: String? = null,
    val subProducts: List<FocrProduct>? = null,
    val totalPrice: Float? = null,
    val unitOfMeasure: String? = null,
    val unitPrice: Float? = null,
    val upc: String? = null,
    val subItems: List<FocrSubItem>? = null
) {

    // Recursion depth follows the JSON nesting of possibleProducts and subProducts. A product with
    // two possibleProducts, one of which has a subProduct, gives three nested calls.
    fun toFetchProduct(): FetchProduct{
        // Each list field uses a safe call before map, so a null source list stays null rather
        // than becoming empty. An empty list maps to an empty list.
        return FetchProduct(
            brand = brand,
            category = category,
            competitorRewardsGroup = competitorRewardsGroup,
            fullPrice = price,
            productSavings = productSavings,
            imgUrl = imgUrl,
            isVoided = isVoided,
            lineNumber = lineNumber,
            possibleProducts = possibleProducts?.map { it.toFetchProduct() },
            priceAfterCoupons = priceAfterCoupons,
            probability = probability,
            productDescription = productDescription,
            productName = productName,
            productNumber = productNumber,
            quantity = quantity,
            rewardsGroup = rewardsGroup,
            // this argument is explicitly left empty
            shippingStatus = null,
            size = size,
            subProducts = subProducts?.map { it.toFetchProduct() },
            totalPrice = priceAfterCoupons,
            unitOfMeasure = unitOfMeasure,
            unitPrice = unitPrice,
            upc = upc,
            additionalLines = additionalLines?.map { ReceiptItemAdditionalLines(it.type, it.text, it.lineNumber) },
            subItems = subItems?.map {
                // Copies each FocrSubItem field by name into a new FetchSubItem, keeping the sub
                // items in their original order.
                FetchSubItem(
                    lineNumber = it.lineNumber,
                    productDescription = it.productDescription,
                    quantity = it.quantity,
                    productNumber = it.productNumber,
                    priceAfterCoupons = it.priceAfterCoupons,
                    unitOfMeasure = it.unitOfMeasure,
                    unitPrice = it.unitPrice,
                    price = it.price
                )
            }
        )
    }
}
