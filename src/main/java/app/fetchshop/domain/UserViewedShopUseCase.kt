/*
 * Records, in the application scope, that a user viewed the shop, then marks the "fetch-shop-hype"
 * video as watched. invoke returns without waiting for either step.
 */
package app.fetchshop.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mediarepository.DefaultVideoAdsRepository
import shop.ShopRepository
import shopdata.DefaultShopRepository
import userdata.UserRepository
import adsapi.VideoAdsSource

class UserViewedShopUseCase(
    shopRepository: DefaultShopRepository,
    val userRepository: UserRepository,
    videoAdsRepository: DefaultVideoAdsRepository,
    val applicationScope: CoroutineScope
) {
    val shopRepository: ShopRepository = shopRepository
    val videoAdsRepository: VideoAdsSource = videoAdsRepository

    operator fun invoke(userId: String) {
        // Running in applicationScope lets the work outlive the caller. The caller gets no result
        // and no errors.
        applicationScope.launch {
            shopRepository.saveUserViewedShop(userId)
            // This step runs only after saveUserViewedShop returns, because both steps are in the
            // same coroutine.
            videoAdsRepository.videoWatched("fetch-shop-hype")
        }
    }
}
