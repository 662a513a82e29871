/*
 * Describes one education change as an immutable record: which change it is, an optional semaphore
 * key string, an approximate release date and three remaining counts. The companion holds four
 * preset instances whose ids, 2 to 5, rise in step with their release dates.
 */
package education2

import education3.EducationChange
import java.time.LocalDate

/**
 * The three remaining counts are plain Ints with no range check; every preset here sets blocking
 * and onboarding to 0.
 */
data class EducationEntity(
    val id: Long,
    val change: EducationChange,
    val semaphoreKeyString: String?,
    val approximateReleaseDate: LocalDate,
    val remainingPeripheralEducation: Int,
    val remainingBlockingEducation: Int,
    val remainingOnboardingEducation: Int
) {
    companion object {
        val fetchShopEnabledEntity = EducationEntity(
            id = 2,
            change = EducationChange.REWARDS_MOVE,
            semaphoreKeyString = "fetch_shop_enabled",
            approximateReleaseDate = LocalDate.of(2024, 6, 1),
            remainingPeripheralEducation = 2,
            remainingBlockingEducation = 0,
            remainingOnboardingEducation = 0
        )
        /**
         * Uses the same semaphore key string as fetchShopEnabledEntity, so a lookup by that key
         * alone would match both presets.
         */
        val shopReleaseEntity = EducationEntity(
            id = 3,
            change = EducationChange.SHOP_RELEASE,
            semaphoreKeyString = "fetch_shop_enabled",
            approximateReleaseDate = LocalDate.of(2024, 6, 2),
            remainingPeripheralEducation = 2,
            remainingBlockingEducation = 0,
            remainingOnboardingEducation = 0
        )
        val fetchPlayEnabledEntity = EducationEntity(
            id = 4,
            change = EducationChange.PLAY_MOVE,
            semaphoreKeyString = "fetch_play_enabled",
            approximateReleaseDate = LocalDate.of(2024, 6, 3),
            remainingPeripheralEducation = 2,
            remainingBlockingEducation = 0,
            remainingOnboardingEducation = 0
        )
        /**
         * The only preset with 3 remaining peripheral educations rather than 2.
         */
        val renmeTorEnabledEntity = EducationEntity(
            id = 5,
            change = EducationChange.BOOST_RELEASE,
            semaphoreKeyString = "point_boost_enabled",
            approximateReleaseDate = LocalDate.of(2024, 6, 4),
            remainingPeripheralEducation = 3,
            remainingBlockingEducation = 0,
            remainingOnboardingEducation = 0
        )
    }
}
