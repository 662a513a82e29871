/*
 * Repository that observes education records through EducationDao, maps them to Education models,
 * and lowers or clears their remaining counters. record reads the current model once, changes its
 * counters in place according to the education type, and then writes a complete EducationEntity
 * back through insert. The loading flow is set to true for peripheral and blocking records, and
 * the class itself never sets it back to false.
 */
package education.repository

import education.EducationRepository
import education.dao.EducationDao
import education2.EducationEntity
import education3.Education
import education3.EducationChange
import education3.EducationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

public class DefaultEducationRepository(
    private val educationDao: EducationDao,
) : EducationRepository {
    override val changeTypes: List<EducationChange> = defaultChangeTypes
    val items: List<EducationEntity> = listOf(
        EducationEntity.shopReleaseEntity,
        EducationEntity.fetchPlayEnabledEntity,
        EducationEntity.fetchShopEnabledEntity,
        EducationEntity.renmeTorEnabledEntity
    )

    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Exposes the same MutableStateFlow instance as loadingState, so callers can write to it as
     * well as observe it.
     */
    override val loading: MutableStateFlow<Boolean> = loadingState

    override fun getEducation(change: EducationChange): Flow<Education?> =
        EducationMapper.map(educationDao.observeEducation(change))

    override suspend fun record(
        change: EducationChange,
        kind: EducationType,
        reset: Boolean
    ) {
        // first() takes only the current emission. A null result means there is no stored record,
        // and record then does nothing.
        val education: Education? = getEducation(change).first()

        if (education != null) {
            when (kind) {
                EducationType.Peripheral -> {
                    loading.value = true

                    if (!reset) {
                        // Counts down by one, so a count of 3 becomes 2.
                        education.remainingPeripheralEducation -= 1
                    } else {
                        education.remainingPeripheralEducation = 0
                    }
                }

                EducationType.Blocking -> {
                    loading.value = true

                    // A blocking record also clears the peripheral count. For example, peripheral
                    // 2 and blocking 3 become 0 and 2.
                    education.remainingPeripheralEducation = 0
                    if (!reset) {
                        education.remainingBlockingEducation -= 1
                    } else {
                        education.remainingBlockingEducation = 0
                    }
                }

                // Onboarding sets all three counters to zero whatever reset is, and it leaves
                // loading untouched.
                EducationType.Onboarding -> {
                    education.remainingPeripheralEducation = 0
                    education.remainingBlockingEducation = 0
                    education.remainingOnboardingEducation = 0
                }
            }

            // The counter changes above are kept only through this write, which passes every field
            // of the changed model back into a new entity.
            educationDao.insert(
                EducationEntity(
                    id = education.id,
                    change = education.change,
                    semaphoreKeyString = education.semaphoreKeyString,
                    approximateReleaseDate = education.approximateReleaseDate,
                    remainingPeripheralEducation = education.remainingPeripheralEducation,
                    remainingBlockingEducation = education.remainingBlockingEducation,
                    remainingOnboardingEducation = education.remainingOnboardingEducation,
                )
            )
        }
    }

    companion object {
        val defaultChangeTypes: List<EducationChange> = listOf(
            EducationChange.REWARDS_MOVE,
            EducationChange.SHOP_RELEASE,
            EducationChange.PLAY_MOVE,
            EducationChange.BOOST_RELEASE,
            EducationChange.LIDAR_RELEASE,
        )
    }
}
