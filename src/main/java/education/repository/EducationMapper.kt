/*
 * Turns a flow of nullable stored education entities into a flow of nullable Education models,
 * with one output for each upstream emission.
 */
package education.repository

import education2.EducationEntity
import education3.Education
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal object EducationMapper {
    fun map(source: Flow<EducationEntity?>): Flow<Education?> {
        return source.map { input ->
            input?.let {
                Education(
                    id = it.id,
                    change = it.change,
                    semaphoreKeyString = it.semaphoreKeyString,
                    approximateReleaseDate = it.approximateReleaseDate,
                    remainingPeripheralEducation = it.remainingPeripheralEducation,
                    remainingBlockingEducation = it.remainingBlockingEducation,
                    remainingOnboardingEducation = it.remainingOnboardingEducation,
                )
            }
        }
    }
}
