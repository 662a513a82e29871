package app.celebrations.network

import com.eldatra.celebrations.data.impl.models.CelebrationSeenRequest

/**
 * Reports that the user saw a celebration.
 *
 * @param seenRequest The [CelebrationSeenRequest] sent to the service.
 */
internal suspend fun CelebrationsRemoteDataSource.putUserSawCelebration(seenRequest: CelebrationSeenRequest) = networkCallFactory {
    // Sends the same "false" string flag that the eligibility fetch sends.
    celebrationsService.postCelebrationViewed(seenRequest, "false")
}
