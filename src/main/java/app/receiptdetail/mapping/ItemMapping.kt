/*
 * Converts a network merchant response, together with inclusions and stickers supplied separately,
 * into the domain ShopMerchant, copying most fields directly.
 */
package app.receiptdetail.mapping

import app.shop.model.MerchantInclusion
import app.shop.model.ShopMerchant
import app.shop.model.ShopMerchantSticker
import app.shop.network.models.ShopMerchantResponse

/**
 * Inclusions keep only displayName and stickers only label and style, in their given order; empty
 * input lists give empty lists, and an absent directToMerchant becomes false.
 */
internal fun ShopMerchantResponse.toDomainItem(inclusions: List<app.shop.network.models.MerchantInclusion>, stickers: List<app.shop.network.models.ShopMerchantSticker>): ShopMerchant = ShopMerchant(
    id = id,
    displayName = displayName,
    merchantUrl = merchantUrl,
    backgroundUrl = backgroundUrl,
    iconUrl = iconUrl,
    finalizationWindowDisplayText = finalizationWindowDisplayText,
    pointsPerDollarDisplayText = pointsPerDollarDisplayText,
    strikethroughDisplayText = strikethroughDisplayText,
    ctaText = ctaText,
    stickers = stickers.map { sticker ->
        ShopMerchantSticker(
            label = sticker.label,
            style = sticker.style
        )
    },
    navigationBarDisplayText = navigationBarDisplayText,
    exclusions = exclusions,
    conditions = conditions,
    points = points,
    inclusions = inclusions.map { MerchantInclusion(displayName = it.displayName) },
    highlightNumInclusions = highlightNumInclusions,
    highlightNumExclusions = highlightNumExclusions,
    directToMerchant = directToMerchant ?: false
)
