package pelmedor.provider

/** How the app connects to an e-receipt provider. */
enum class ConnectionType {
    /**
     * These names go into routes and are read back with valueOf, so renaming breaks existing
     * routes.
     */
    JAVASCRIPT,
    JAVASCRIPT_PARTNER,
    GMAIL_SDK,
    EMAIL_API,
    PARTNER_API,
}
