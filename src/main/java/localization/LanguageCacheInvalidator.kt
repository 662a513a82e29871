package localization

import ads.VideoAdsSource
import app.shop.flows.DefaultShopRepository
import coil.ImageLoader
import discover.refresh.RefreshCarouselIfNotActiveUseCase
import discover.refresh.RefreshDiscoverUseCase
import kotlinx.coroutines.CoroutineScope
import mediarepository.DefaultVideoAdsRepository
import shop.ShopRepository

class LanguageCacheInvalidator(
    videoAdsRepository: DefaultVideoAdsRepository,
    val refreshDiscover: RefreshDiscoverUseCase,
    val refreshCarouselIfNotActive: RefreshCarouselIfNotActiveUseCase,
    shopRepository: DefaultShopRepository,
    val applicationScope: CoroutineScope,
    val coilImageLoader: ImageLoader,
) {
  /**
   * Stored as the VideoAdsSource and ShopRepository interfaces, so the blocks only reach those
   * members.
   */
  val videoAdsRepository: VideoAdsSource = videoAdsRepository
  val shopRepository: ShopRepository = shopRepository
}
