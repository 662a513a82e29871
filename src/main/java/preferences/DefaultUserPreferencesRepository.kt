package preferences

import timber.log.Timber
import javax.inject.Inject

/**
 * UserPreferencesRepository for MainActivity's login-time call.
 * No local store of the user's preferences exists: RewardsApi.getContactPreferences is read where needed (DefaultWelroNorRepository) and kept nowhere.
 * So sync only logs that it ran; it sends and stores nothing.
 */
class DefaultUserPreferencesRepository @Inject constructor() : UserPreferencesRepository {
    /**
     * Returns at once without suspending, so a caller awaiting it never waits on I/O.
     */
    override suspend fun sync() {
        Timber.d("UserPreferencesRepository.sync: nothing to do")
    }
}
