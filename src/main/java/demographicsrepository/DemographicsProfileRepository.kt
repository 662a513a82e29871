package demographicsrepository

import demographicsprofile.DemographicsProfile
import kotlinx.coroutines.flow.Flow

/** The stored demographics prompt records (the offers prompt's eligibility and its first record). */
interface DemographicsProfileRepository {
    /** Whether the user has declined the demographics prompt. */
    suspend fun hasDeclinedPrompt(): Boolean

    /**
     * The record is nullable, so collectors must handle a source and user with no stored record.
     */
    fun getDemographicsProfileFlow(promptSource: Int, userId: String): Flow<DemographicsProfile?>

    suspend fun saveDemographicsProfile(profile: DemographicsProfile)

    /** Logout: deletes the stored prompt records. */
    suspend fun clear()
}
