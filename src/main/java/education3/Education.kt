package education3

import java.time.LocalDate

/**
 * One change's education row: how many peripheral, blocking and onboarding steps are left.
 * The counters are lowered in place when a step is recorded.
 */
data class Education(
    val id: Long,
    val change: EducationChange,
    val semaphoreKeyString: String?,
    val approximateReleaseDate: LocalDate,
    var remainingPeripheralEducation: Int,
    var remainingBlockingEducation: Int,
    var remainingOnboardingEducation: Int,
) {
    /**
     * True while any counter is above zero. A zero or negative counter counts as nothing left.
     */
    val hasRemainingEducation: Boolean
        get() = remainingPeripheralEducation > 0 || remainingBlockingEducation > 0 || remainingOnboardingEducation > 0
}
