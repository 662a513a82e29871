package app.demographics.data

import kotlinx.coroutines.flow.Flow
import profiles.DemographicsProfileEntity

/**
 * Access to demographics profiles keyed by user id and prompt type ordinal.
 */
interface DemographicsProfileDao {
    fun observeProfile(
        promptTypeOrdinal: Int,
        userId: String,
    ): Flow<DemographicsProfileEntity?>

    suspend fun insertProfile(profile: DemographicsProfileEntity)

    /** How many stored profiles are marked completed. */
    suspend fun countCompletedProfiles(): Int

    suspend fun deleteAllProfiles()
}
