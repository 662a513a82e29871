/*
 * Turns a fetched shop category and its merchants into a MerchantList display model. Merchants are
 * mapped first, and each one's list position becomes its order. The category's concrete type then
 * picks which MerchantList variant wraps them. The flag passed in affects only the strikethrough
 * text.
 */
package mapping

import display.Merchant
import display.MerchantList
import display.MerchantSticker
import app.shop.model.DiscoverCategory
import app.shop.model.FeaturedCategory
import app.shop.model.FetchShopCategoriesWithMerchants
import app.shop.model.StandardCategory
import app.shop.model.StandardV2Category
import u61.a
import u61.b

fun FetchShopCategoriesWithMerchants.toDisplayModel(
  isAddMobileNumberPostEv: Boolean,
): MerchantList {

  // True when at least one merchant has strikethrough text. An empty merchant list gives false.
  val showStrikethrough = this.merchants.any { merchant ->
    merchant.strikethroughDisplayText != null
  }

  // A merchant with no strikethrough text gets an empty string only when the flag is set and
  // another merchant has text. Otherwise it stays null.
  val merchants = this.merchants.mapIndexed { index, merchant ->
    Merchant(
      id = merchant.id,
      name = merchant.name,
      merchantUrl = merchant.merchantUrl,
      backgroundUrl = merchant.backgroundUrl,
      pointsPerDollarDisplayText = merchant.pointsPerDollarDisplayText,
      order = index,
      strikethroughDisplayText = merchant.strikethroughDisplayText ?: (if (isAddMobileNumberPostEv && showStrikethrough) "" else null),
      ctaText = merchant.ctaText,
      stickers = merchant.stickers.map { sticker ->
        MerchantSticker(
          title = sticker.label,
          style = sticker.style
        )
      }.b(),
      directToMerchant = merchant.directToMerchant,
    )
  }.a()

  // Only StandardV2Category adds a subtitle and a remaining count. For example, a total of 30 with
  // merchantCount 20 gives 10, and any negative difference becomes 0.
  return when (val category = this.category) {
    is FeaturedCategory -> MerchantList.Featured(
      id = category.id,
      title = category.name,
      merchants = merchants,
    )

    is DiscoverCategory -> MerchantList.Discover(
      id = category.id,
      title = category.name,
      merchants = merchants,
    )

    is StandardCategory -> MerchantList.Standard(
      id = category.id,
      title = category.name,
      merchants = merchants,
    )

    is StandardV2Category -> MerchantList.MerchantListItem(
      id = category.id,
      title = category.name,
      merchants = merchants,
      subTitle = category.subtitle,
      totalMerchants = (category.totalMerchantCount - merchantCount).takeUnless { it < 0 } ?: 0,
    )
  }
}
