/*
 * Converts OCR scan models into Fetch API models. A scan result maps its products, coupons,
 * payment methods and promotions, and each product maps itself and its nested products through the
 * same function. Every nullable list stays null rather than becoming empty, and an empty list maps
 * to an empty list. The functions are plain extensions with no shared state, so they can be called
 * in any order and on any number of results.
 */
package app.search.items

import com.eldatra.data.scan.api.models.fetch.FetchPaymentMethod
import com.eldatra.data.scan.api.models.fetch.FetchProduct
import com.eldatra.data.scan.api.models.fetch.FetchPromotion
import com.eldatra.data.scan.api.models.fetch.FetchScanResults
import com.eldatra.data.scan.api.models.fetch.FetchSubItem
import com.eldatra.data.scan.impl.network.models.focr.FocrProduct
import com.eldatra.data.scan.impl.network.models.focr.FocrPromotion
import com.eldatra.data.scan.impl.network.models.focr.FocrScanResults
import com.eldatra.data.scan.impl.network.models.submission.ReceiptCoupon
import com.eldatra.data.scan.impl.network.models.submission.ReceiptItemAdditionalLines

/**
 * Recurses into possibleProducts and subProducts, so a product tree of any depth comes out with
 * the same shape; each nested list is mapped only when it is non-null.
 */
fun FocrProduct.toFetchProduct(): FetchProduct {
    return FetchProduct(
        brand = brand,
        category = category,
        competitorRewardsGroup = competitorRewardsGroup,
        price = price,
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
        size = size,
        subProducts = subProducts?.map { it.toFetchProduct() },
        totalPrice = priceAfterCoupons,
        unitOfMeasure = unitOfMeasure,
        unitPrice = unitPrice,
        upc = upc,
        additionalLines = additionalLines?.map {
            // Additional lines are rebuilt as submission models, with type, text and lineNumber
            // copied one to one.
            ReceiptItemAdditionalLines(
                type = it.type,
                text = it.text,
                lineNumber = it.lineNumber
            )
        },
        subItems = subItems?.map {
            // Sub-items become FetchSubItem records field by field and are not recursed into,
            // unlike subProducts.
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

fun FocrPromotion.toFetchPromotion(): FetchPromotion {
    // The reward is converted once and shared by promoBonus and amount, so both always hold the
    // same value, and a null rewardValue leaves both null.
    val reward = rewardValue?.toDouble()
    return FetchPromotion(
        id = id,
        slug = slug,
        promoBonus = reward,
        amount = reward,
        rewardCurrency = rewardCurrency,
        errorCode = errorCode,
        errorMessage = errorMessage,
        relatedProductIndexes = relatedProductIndexes,
        qualifications = qualifications
    )
}

/**
 * Products and both promotion lists go through the per-item mappers above, so one call converts
 * the whole result; each null list stays null.
 */
fun FocrScanResults.toFetchScanResults(): FetchScanResults {
    return FetchScanResults(
        longTransactionId = longTransactionId,
        messageReceipt = messageReceipt,
        products = products?.map { it.toFetchProduct() },
        coupons = coupons?.map {
            // couponType is converted to a Float only when present, so a null type stays null, and
            // the other coupon fields are copied unchanged.
            ReceiptCoupon(
                couponType = it.couponType?.toFloat(),
                couponAmount = it.couponAmount,
                couponDesc = it.couponDesc,
                couponSku = it.couponSku,
                relatedProductIndex = it.relatedProductIndex
            )
        },
        total = total,
        subtotal = subtotal,
        taxes = taxes,
        storeNumber = storeNumber,
        storeName = storeName,
        storeAddress = storeAddress,
        storeCity = storeCity,
        storeState = storeState,
        storeZip = storeZip,
        storePhone = storePhone,
        leaseHolder = storeCountry,
        registerId = registerId,
        taxId = taxId,
        mallName = mallName,
        last4CC = last4CC,
        merchantGuess = merchantGuess,
        ocrConfidence = ocrConfidence,
        merchantSource = merchantSource,
        foundTopEdge = foundTopEdge,
        foundBottomEdge = foundBottomEdge,
        paymentMethod = paymentMethods?.map { paymentMethod ->
            FetchPaymentMethod(
                paymentMethod = paymentMethod.paymentMethod,
                cardType = paymentMethod.cardType,
                cardIssuer = paymentMethod.cardIssuer,
                amount = paymentMethod.amount,
                cardNumber = paymentMethod.cardNumber
            )
        },
        receiptDate = receiptDate,
        subtotalMatches = subtotalMatches,
        duplicate = isDuplicate,
        isDuplicate = isDuplicate,
        fraudulent = isFraudulent,
        cashierId = cashierId,
        productsPendingLookup = productsPendingLookup,
        qualifiedPromotions = qualifiedPromotions?.map { it.toFetchPromotion() },
        unqualifiedPromotions = unqualifiedPromotions?.map { it.toFetchPromotion() },
        channel = channel
    )
}
