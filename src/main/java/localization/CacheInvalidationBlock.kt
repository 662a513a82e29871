package localization

class CacheInvalidationBlock(
    val invalidator: LanguageCacheInvalidator,
) {
  suspend operator fun invoke() {
    // Refreshes video ads only and suspends until that finishes.
    invalidator.videoAdsRepository.refreshVideoAds()
  }
}
