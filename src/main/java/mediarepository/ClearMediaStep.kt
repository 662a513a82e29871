/*
 * Calls clearAll on the static ads DAO from repository.staticAdsDaoHolder.
 */
package mediarepository

class ClearMediaStep(private val repository: MediaFetcher) {
    suspend operator fun invoke() {
        repository.staticAdsDaoHolder.staticAdsDao.clearAll()
    }
}
