/*
 * Refreshes the shop repository's merchants when the block is invoked.
 */
package localization

class LocalizationRefreshBlock(
    val invalidator: LanguageCacheInvalidator,
) {
  suspend operator fun invoke() {
    invalidator.shopRepository.refreshFetchShopMerchants()
  }
}
