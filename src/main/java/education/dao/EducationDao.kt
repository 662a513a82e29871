package education.dao

import education2.EducationEntity
import education3.EducationChange
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the education table (EducationRepositoryImpl is its generated implementation).
 */
interface EducationDao {
    /**
     * Emits null while the table holds no row for change.
     */
    fun observeEducation(change: EducationChange): Flow<EducationEntity?>

    suspend fun insert(educationEntity: EducationEntity)
}
