package brands

import timber.log.Timber
import javax.inject.Inject

/**
 * BrandRepository for MainActivity's login-time call.
 * The app has no brand-list endpoint (RewardsApi only has getBrandDetail) and app.repos.continuations.BrandsRepository reads the local brand tables without refreshing them.
 * So refresh only logs that it ran; it sends and stores nothing.
 */
class DefaultBrandRepository @Inject constructor() : BrandRepository {
    override suspend fun refresh() {
        // Only a debug log; nothing is fetched or stored, so the call returns at once.
        Timber.d("BrandRepository.refresh: nothing to do")
    }
}
