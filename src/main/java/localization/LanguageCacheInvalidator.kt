package localization

import adsapi.VideoAdsSource
import app.shop.flows.DefaultFetchShopRepository
import app.shop.repository.FetchShopRepository
import coil.ImageLoader
import discover.refresh.RefreshCarouselIfNotActiveUseCase
import discover.refresh.RefreshDiscoverUseCase
import kotlinx.coroutines.CoroutineScope
import mediarepository.DefaultVideoAdsRepository

class LanguageCacheInvalidator(
    videoAdsRepository: DefaultVideoAdsRepository,
    val refreshDiscover: RefreshDiscoverUseCase,
    val refreshCarouselIfNotActive: RefreshCarouselIfNotActiveUseCase,
    shopRepository: DefaultFetchShopRepository,
    val applicationScope: CoroutineScope,
    val coilImageLoader: ImageLoader,
) {
  /**
   * Stored as the VideoAdsSource and FetchShopRepository interfaces, so the blocks only reach those
   * members.
   */
  val videoAdsRepository: VideoAdsSource = videoAdsRepository
  val shopRepository: FetchShopRepository = shopRepository

  /** OnLanguageChangedUseCase launches the four refresh blocks in the application scope. */
  val scope: CoroutineScope get() = applicationScope
  val cacheInvalidationBlock: suspend CoroutineScope.() -> Unit = { CacheInvalidationBlock(this@LanguageCacheInvalidator)() }
  val languageChangeBlock: suspend CoroutineScope.() -> Unit = { LanguageChangeBlock(this@LanguageCacheInvalidator)() }
  val localizationRefreshBlock: suspend CoroutineScope.() -> Unit = { LocalizationRefreshBlock(this@LanguageCacheInvalidator)() }
  // Images cached in memory may show text of the old language.
  val contentRefreshBlock: suspend CoroutineScope.() -> Unit = { coilImageLoader.memoryCache?.clear() }
}
