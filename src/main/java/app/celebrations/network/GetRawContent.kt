package app.celebrations.network

/**
 * Fetches raw content for [contentKey] from the content service.
 */
internal suspend fun CelebrationsRemoteDataSource.getRawContent(contentKey: String) = networkCallFactory.execute(false) {
    // The content key is passed through unchanged to the download call.
    celebrationsContentService.downloadFile(contentKey)
}
