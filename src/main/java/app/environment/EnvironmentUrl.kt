package app.environment

/**
 * Pairs an Environment with its base URL string.
 */
data class EnvironmentUrl(
    val environment: Environment, val url: String
) {
    /** The app offer wall's page: the environment's own, or in CUSTOM (whose service URLs are empty) the custom URL's. */
    fun offerWallUrl(): String =
        if (environment == Environment.CUSTOM) url.trimEnd('/') + "/explore/apps" else environment.appOfferWallUrl
}
