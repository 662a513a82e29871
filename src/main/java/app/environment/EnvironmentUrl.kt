package app.environment

/**
 * Pairs an Environment with its base URL string.
 */
data class EnvironmentURL(
    val envName: Environment, val url: String
)
