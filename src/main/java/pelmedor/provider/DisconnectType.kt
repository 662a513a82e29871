package pelmedor.provider

/** How the app disconnects from an e-receipt provider. */
enum class DisconnectType {
    /**
     * Parsed from the route text with valueOf, so names must stay exact.
     */
    DEFAULT,
    PARTNER_API,
    EMAIL_API,
    GMAIL_SDK,
}
