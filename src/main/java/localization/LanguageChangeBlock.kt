/*
 * Refreshes discover content using the carousel state obtained with a null argument.
 */
package localization

class LanguageChangeBlock(
    val invalidator: LanguageCacheInvalidator,
) {
  suspend operator fun invoke() {
    val userStatus = invalidator.refreshCarouselIfNotActive.getCarouselState(null)
    invalidator.refreshDiscover(userStatus)
  }
}
