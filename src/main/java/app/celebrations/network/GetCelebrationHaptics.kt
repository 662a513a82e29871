package app.celebrations.network

/**
 * Fetches celebration haptics content from the content service.
 *
 * @param contentType Key of the content to fetch.
 */
internal suspend fun CelebrationsRemoteDataSource.getCelebrationHaptics(contentType: String) = networkCallFactory.execute(false) {
    // Runs through networkCallFactory, so errors come back the way that executor reports them.
    celebrationsContentService.fetchSeenPairs(contentType)
}
