package receipt.celebration

import app.environment.DataState
import app.repos.continuations.CelebrationsRepository
import app.repos.continuations.UiEvent
import app.repos.continuations.UpdateCelebrationContinuation
import com.eldatra.celebrations.data.api.models.Celebration
import com.eldatra.celebrations.data.impl.models.EligibleCelebrations
import kotlinx.coroutines.flow.first

/** The server's receipt celebrations (slug and tier of each), without their media. */
internal suspend fun CelebrationsRepository.getEligibleCelebrationsShallow(): DataState<List<EligibleCelebrations>> =
    celebrationsRemoteDataSource.networkCallFactory.execute(false) {
        // This fetches only the list. Each celebration's files come later, through
        // updateCelebrationContinuation.
        celebrationsRemoteDataSource.celebrationsService.fetchReceiptCelebrations("false")
    }

/** The stored celebration with [id], or null when it has not been downloaded yet. */
internal suspend fun CelebrationsRepository.getCelebrationFromDatabase(id: String): Celebration? =
    celebrations.first().firstOrNull { it.id == id }

/** The celebrations stored on the device. */
suspend fun CelebrationsRepository.getLocalCelebrations(): List<Celebration> = celebrations.first()

/** Of [celebrations], those whose Lottie or sound file is not on disk. */
fun CelebrationsRepository.getCelebrationsMissingAssets(celebrations: List<Celebration>): List<Celebration> =
    celebrations.filter {
        // A celebration is listed when either its Lottie file or its sound file is absent, so one
        // holding only one of the two still counts as missing. Each file is looked up by the id
        // plus its "-lottie" or "-sound" suffix.
        !getCelebrationFile(it.id, "-lottie", false).exists() || !getCelebrationFile(it.id, "-sound", false).exists()
    }

/** Downloads [celebration]'s files and haptics and stores it; an ErrorEvent names what failed. */
suspend fun CelebrationsRepository.updateCelebrationContinuation(celebration: Celebration): UiEvent =
    UpdateCelebrationContinuation().updateCelebration(this, celebration)
