package receipt.celebration

import app.environment.DataState
import app.repos.continuations.CelebrationsRepository
import com.eldatra.celebrations.data.api.models.Celebration
import com.eldatra.celebrations.data.impl.models.EligibleCelebrations
import kotlinx.coroutines.flow.first

/** The server's receipt celebrations (slug and tier of each), without their media. */
internal suspend fun CelebrationsRepository.getEligibleCelebrationsShallow(): DataState<List<EligibleCelebrations>> =
    celebrationsRemoteDataSource.networkCallFactory.execute(false) {
        celebrationsRemoteDataSource.celebrationsService.fetchReceiptCelebrations("false")
    }

/** The stored celebration with [id], or null when it has not been downloaded yet. */
internal suspend fun CelebrationsRepository.getCelebrationFromDatabase(id: String): Celebration? =
    celebrations.first().firstOrNull { it.id == id }
