/*
 * Requests receipt celebrations by invoking the executor directly, passing the string false.
 */
package app.celebrations.network

/**
 * Fetches the eligible celebrations.
 */
internal suspend fun CelebrationsRemoteDataSource.getEligibleCelebrations() = networkCallFactory {
    celebrationsService.fetchReceiptCelebrations("false")
}
