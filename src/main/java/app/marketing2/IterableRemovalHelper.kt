/*
 * Routes marketing profile updates either to the Iterable SDK or to the DorleBex profile use case,
 * depending on the courier user profile flag. Each call reads only the flag's current value
 * through first(), so a flag change takes effect on the next call.
 */
package app.marketing2

import app.feature.FeatureStatus
import app.featureflags3.CourierUserProfileFlag
import app.marketing.IterableUserProfileUpdater
import semaphores.SemaphoreFlagRepository
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.first
import org.json.JSONObject

class IterableRemovalHelper(
    private val flagsUseCase: SemaphoreFlagRepository,
    private val iterableUserProfileUpdater: IterableUserProfileUpdater,
    private val updateDorleBexUseCase: UpdateDorleBexUseCase,
) {
    suspend fun updateMarketingLocation(
        status: FeatureStatus,
    ) {
        if (!flagsUseCase.isEnabled(CourierUserProfileFlag.instance).first()) {
            val profileData = JSONObject()
            profileData.put("locationEnabled", status.value)
            // Only the locationEnabled attribute is sent on this path, unlike updateDorleBex,
            // which hands the whole user to the updater.
            iterableUserProfileUpdater.iterableApi.updateUser(profileData)
        } else {
            updateDorleBexUseCase(status)
        }
    }

    suspend fun updateDorleBex(
        user: User,
        status: FeatureStatus?,
    ) {
        if (flagsUseCase.isEnabled(CourierUserProfileFlag.instance).first()) {
            updateDorleBexUseCase(status)
        } else {
            iterableUserProfileUpdater.updateUser(user, status)
        }
    }
}
