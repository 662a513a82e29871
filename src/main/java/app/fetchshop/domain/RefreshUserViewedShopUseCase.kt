/*
 * Refreshes the "fetch-shop-hype" video ad, then reads its status. Only on a successful status
 * with userWatched set does it record in the shop repository that the current user viewed the
 * shop.
 */
package app.fetchshop.domain

import mediarepository.DefaultVideoAdsRepository
import app.pendingresult.PendingStatus
import app.shop.flows.DefaultFetchShopRepository
import app.shop.repository.FetchShopRepository
import userapi.UserRepository
import adsapi.VideoAdsSource

class RefreshUserViewedShopUseCase(
    shopRepository: DefaultFetchShopRepository,
    videoAdsRepository: DefaultVideoAdsRepository,
    val userRepository: UserRepository
) {
    val shopRepository: FetchShopRepository = shopRepository
    val videoAdsRepository: VideoAdsSource = videoAdsRepository

    suspend operator fun invoke() {
        // The user id is read once, before the ad calls, so a view is recorded for the user who
        // was current when the call started.
        userRepository.getUserId().let { userId ->
            videoAdsRepository.refreshVideoAd("fetch-shop-hype").let {
                videoAdsRepository.getVideoAd("fetch-shop-hype").let {
                    when (it) {
                        is PendingStatus.Success -> {
                            // Any status other than success, or userWatched being false, leaves
                            // the repository unchanged.
                            if (it.data.userWatched) shopRepository.userViewedShop(userId)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
