package app.remote.settings

/**
 * Optional fields may be null; server selects the target environment.
 */
data class RemoteSettingsConfig(
    // The Remote Settings collection name
    val collectionName: String,
    val bucketName: String?,
    val serverUrl: String?,
    // The type of server on which the Remote Settings client will operate
    val server: ServerConfig?,
)
