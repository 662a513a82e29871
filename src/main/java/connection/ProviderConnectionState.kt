package connection

/** A provider's connection as reported in analytics. */
enum class ProviderConnectionState {
    /**
     * Renaming an entry changes its name(), which is what any by-name report sends.
     */
    NOT_CONNECTED,
    CONNECTED,
    DISCONNECTED,
}
