package app.collection

/**
 * Which error an error state shows: no connection, or a failure on the server's side.
 */
enum class ErrorStateType {
    /**
     * Only two kinds exist, so every failure must be shown as one of these.
     */
    CONNECTION_ERROR,
    SERVER_ERROR,
}
