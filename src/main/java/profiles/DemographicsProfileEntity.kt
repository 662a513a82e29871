package profiles

import java.time.LocalDateTime

/**
 * One row of the DemographicsProfileEntity table (DatabaseHelper's schema): a user's demographics
 * prompt record, its prompt type, how often it was shown, when last, and whether it is completed.
 */
data class DemographicsProfileEntity(
    @JvmField val userId: String,
    @JvmField val promptTypeOrdinal: Int?,
    @JvmField val numberOfTimesPromptShown: Int,
    @JvmField val dateLastShown: LocalDateTime?,
    @JvmField val isPromptCompleted: Boolean,
)
