package mappers

import app.shop.model.FetchShopMerchant
import app.shop.model.MerchantInclusion
import app.shop.model.ShopMerchantSticker
import com.eldatra.shop.data.impl.network.models.NetworkFetchShopMerchant
import fetchshop.FetchShopMerchantEntity
import fetchshop.MerchantInclusionEntity
import fetchshop.ShopMerchantStickerEntity

/** The stored row of a merchant as the server sent it; its inclusions and stickers are stored apart. */
internal fun NetworkFetchShopMerchant.toNetworkFetchShopMerchantEntity(): FetchShopMerchantEntity =
    FetchShopMerchantEntity(
        id = id,
        name = name,
        iconUrl = iconUrl,
        backgroundUrl = backgroundUrl,
        merchantUrl = merchantUrl,
        finalizationWindowDisplayText = finalizationWindowDisplayText,
        pointsPerDollarDisplayText = pointsPerDollarDisplayText,
        strikethroughDisplayText = strikethroughDisplayText,
        ratePercent = ratePercent.toInt(),
        ctaText = ctaText,
        navigationBarDisplayText = navigationBarDisplayText,
        exclusions = termsAndConditions.exclusions,
        points = termsAndConditions.points,
        conditions = termsAndConditions.conditions,
        highlightNumInclusions = termsAndConditions.highlightNumInclusions,
        highlightNumExclusions = termsAndConditions.highlightNumExclusions,
        directToMerchant = directToMerchant
    )

/** The merchant as the shop shows it, with its inclusions and stickers in their stored rank order. */
fun FetchShopMerchantEntity.toFetchShopItem(
    inclusions: List<MerchantInclusionEntity>,
    stickers: List<ShopMerchantStickerEntity>
): FetchShopMerchant =
    FetchShopMerchant(
        id = id,
        name = name,
        merchantUrl = merchantUrl,
        backgroundUrl = backgroundUrl,
        iconUrl = iconUrl,
        finalizationWindowDisplayText = finalizationWindowDisplayText,
        pointsPerDollarDisplayText = pointsPerDollarDisplayText,
        strikethroughDisplayText = strikethroughDisplayText,
        ctaText = ctaText,
        stickers = stickers.sortedBy { it.rank }.map { ShopMerchantSticker(it.label, it.style) },
        navigationBarDisplayText = navigationBarDisplayText,
        exclusions = exclusions,
        conditions = conditions,
        points = points,
        inclusions = inclusions.sortedBy { it.rank }.map { MerchantInclusion(it.name) },
        highlightNumInclusions = highlightNumInclusions,
        highlightNumExclusions = highlightNumExclusions,
        directToMerchant = directToMerchant ?: false
    )
