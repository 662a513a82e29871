package app.fetchshop.domain

import mediarepository.DefaultVideoAdsRepository
import app.pendingresult.PendingStatus
import shop.ShopRepository
import shopdata.DefaultShopRepository
import userdata.UserRepository
import adsapi.VideoAdsSource

class RefreshUserViewedShopUseCase(
    shopRepository: DefaultShopRepository,
    videoAdsRepository: DefaultVideoAdsRepository,
    val userRepository: UserRepository
) {
    val shopRepository: ShopRepository = shopRepository
    val videoAdsRepository: VideoAdsSource = videoAdsRepository

    suspend operator fun invoke() {
        // The current user id is read before the refresh.
        userRepository.currentUserId().let { userId ->
            videoAdsRepository.refreshVideoAd("fetch-shop-hype").let {
                // The ad is read again after the refresh; only a Success with userWatched set
                // saves the view, any other status leaves it unsaved.
                videoAdsRepository.getVideoAd("fetch-shop-hype").let {
                    when (it) {
                        is PendingStatus.Success -> {
                            if (it.data.userWatched) shopRepository.saveUserViewedShop(userId)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
