package app.demographics.data

import demographicsprofile.DemographicsProfile
import demographicsrepository.DemographicsProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import profiles.DemographicsProfileEntity

/**
 * The demographics prompt records in the DemographicsProfileEntity table; a profile's decline is
 * its row's isPromptCompleted (a completed prompt is not shown again).
 */
class DefaultDemographicsProfileRepository(
    private val demographicsProfileDao: DemographicsProfileDao,
) : DemographicsProfileRepository {

    /** True once any stored prompt record is marked completed. */
    override suspend fun hasDeclinedPrompt(): Boolean = demographicsProfileDao.countCompletedProfiles() > 0

    override fun getDemographicsProfileFlow(promptSource: Int, userId: String): Flow<DemographicsProfile?> =
        demographicsProfileDao.observeProfile(promptSource, userId).map { entity ->
            entity?.let {
                DemographicsProfile(
                    userId = it.userId,
                    promptSource = it.promptTypeOrdinal ?: promptSource,
                    showCount = it.numberOfTimesPromptShown,
                    lastShowDate = it.dateLastShown,
                    declined = it.isPromptCompleted,
                )
            }
        }

    override suspend fun saveDemographicsProfile(profile: DemographicsProfile) {
        demographicsProfileDao.insertProfile(
            DemographicsProfileEntity(
                userId = profile.userId,
                promptTypeOrdinal = profile.promptSource,
                numberOfTimesPromptShown = profile.showCount,
                dateLastShown = profile.lastShowDate,
                isPromptCompleted = profile.declined,
            )
        )
    }

    override suspend fun clear() {
        demographicsProfileDao.deleteAllProfiles()
    }
}
