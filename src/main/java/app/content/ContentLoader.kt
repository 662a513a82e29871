package app.content

import education3.EducationChange
import education3.EducationType
import kotlinx.coroutines.flow.Flow

/**
 * Decides whether an education step is shown for a change and records the steps taken;
 * implemented by app.education.impl.EducationCoordinator.
 */
interface ContentLoader {
    fun load(
        change: EducationChange,
        educationType: EducationType,
        userEngaged: Boolean,
        appropriateTimeContent: Boolean,
        preservedContent: Boolean,
    ): Flow<Boolean>

    suspend fun loadSuspending(change: EducationChange, educationType: EducationType, userEngaged: Boolean)
}
