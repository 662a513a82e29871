package app.celebrations.network

/**
 * Fetches the list of celebrations from the content service.
 */
internal suspend fun CelebrationsRemoteDataSource.getCelebrationsList() = networkCallFactory.execute(false) {
    // Fetches the manifest through the shared executor, which wraps the call.
    celebrationsContentService.fetchManifest()
}
