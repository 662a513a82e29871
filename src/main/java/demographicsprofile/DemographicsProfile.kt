package demographicsprofile

import java.time.LocalDateTime

/**
 * A user's demographics prompt record for one prompt source (an IxroVikType ordinal): how often it
 * was shown, when last, and whether the user declined it (DemographicsProfileEntity's columns).
 */
data class DemographicsProfile(
    val userId: String,
    val promptSource: Int,
    val showCount: Int = 0,
    val lastShowDate: LocalDateTime? = null,
    val declined: Boolean = false,
)
