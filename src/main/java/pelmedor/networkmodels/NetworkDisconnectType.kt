package pelmedor.networkmodels

/** How the server says the app disconnects from a provider; UNKNOWN stands for any value this app version does not know. */
enum class NetworkDisconnectType {
    DEFAULT,
    PARTNER_API,
    EMAIL_API,
    GMAIL_SDK,
    /**
     * DisconnectType has no UNKNOWN. The other four names match it exactly.
     */
    UNKNOWN,
}
