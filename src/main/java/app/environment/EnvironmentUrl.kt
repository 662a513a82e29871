package app.environment

/**
 * Pairs an Environment with its base URL string.
 */
data class EnvironmentUrl(
    val environment: Environment, val url: String
)
