/*
 * Calls clearAll on the video ads V2 DAO from repository.videoAdsV2DaoHolder.
 */
package mediarepository

class ClearRewardsStep(private val repository: MediaFetcher) {
    suspend operator fun invoke() {
        repository.videoAdsV2DaoHolder.videoAdsV2Dao.clearAll()
    }
}
