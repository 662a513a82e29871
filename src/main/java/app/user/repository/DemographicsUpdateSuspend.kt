/*
 * Merges the new demographics into the stored user and writes the result through userDao.
 */
package app.user.repository

import com.eldatra.user.data.api.models.User

internal suspend fun DefaultUserRepository.demographicsUpdateSuspend(updatedUser: User) {
    val updatedUser = mergeUpdatedUserDemographics(updatedUser)
    // A null merge result means nothing is written.
    if (updatedUser != null) {
        this.userDao.updateUser(updatedUser)
    }
}
