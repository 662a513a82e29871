package app.update

/**
 * The app update the server asks for with the user (NetworkUser.appUpdate): none, or a forced one
 * that PostAuthIntentUseCase sends to the update screen before anything else.
 */
enum class AppUpdateInfo {
    NONE,
    /**
     * Only FORCED sends the user to the update screen first.
     */
    FORCED,
}
