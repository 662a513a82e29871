package app.remote.settings

/**
 * Server type, indicates the remote server the client will talk to.
 */
sealed class ServerConfig {
    /**
     * Predefined environments; Custom carries an explicit URL for anything else.
     */
    object ProdServer : ServerConfig()

    object StagingServer : ServerConfig()

    object EmulatorServer : ServerConfig()

    /**
     * Any other server.
     * @property url The url of the server.
     */
    data class Custom(val url: String) : ServerConfig()
}
