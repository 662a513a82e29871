/*
 * Holds the user repository, the semaphores and a locale-aware number formatter that
 * PointsDisplayFlow uses to format points.
 */
package app.pointmenu.display

import java.text.NumberFormat
import app.user.repository.DefaultUserRepository
import util.RegionSettings
import semaphores.SemaphoreRepository
import semaphores.PromptSemaphoreProvider

class PointsDisplayUseCaseImpl(
    val userRepository: DefaultUserRepository,
    override val semaphores: SemaphoreRepository
) : PromptSemaphoreProvider {

    /**
     * The locale is read once, at construction.
     */
    val numberFormatter = NumberFormat.getNumberInstance(RegionSettings.locale)
}
