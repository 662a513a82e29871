/*
 * Calls clearAll on the media DAO reached through repository.mediaDaoHolder.
 */
package mediarepository

class ClearAdsStep(private val repository: MediaFetcher) {
    suspend operator fun invoke() {
        repository.mediaDaoHolder.mediaDao.clearAll()
    }
}
