package education

import education3.Education
import education3.EducationChange
import education3.EducationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The education store EducationCoordinator reads: the changes in their order, whether an
 * education step is showing, each change's remaining education, and recording a step
 * (DefaultEducationRepository).
 */
interface EducationRepository {
    /**
     * The order in which EducationCoordinator walks the changes.
     */
    val changeTypes: List<EducationChange>

    /**
     * True while an education step is showing.
     */
    val loading: MutableStateFlow<Boolean>

    fun getEducation(change: EducationChange): Flow<Education?>

    suspend fun record(change: EducationChange, kind: EducationType, reset: Boolean)
}
