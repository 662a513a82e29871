package localization

class CacheInvalidationBlock(
    val invalidator: LanguageCacheInvalidator,
) {
  suspend operator fun invoke() {
    // Clears the stored video ads, so they are fetched again in the new language.
    invalidator.videoAdsRepository.clearVideoAds()
  }
}
