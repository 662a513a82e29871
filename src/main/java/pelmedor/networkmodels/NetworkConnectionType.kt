package pelmedor.networkmodels

/** How the server says the app connects to a provider; UNKNOWN stands for any value this app version does not know. */
enum class NetworkConnectionType {
    JAVASCRIPT,
    JAVASCRIPT_PARTNER,
    GMAIL_SDK,
    EMAIL_API,
    PARTNER_API,
    /**
     * ConnectionType has no UNKNOWN. The other five names match it one to one.
     */
    UNKNOWN,
}
