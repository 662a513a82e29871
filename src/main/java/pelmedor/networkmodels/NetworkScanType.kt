package pelmedor.networkmodels

/** How the server says a provider's account is scanned; UNKNOWN stands for any value this app version does not know. */
enum class NetworkScanType {
    JAVASCRIPT,
    PARTNER_API,
    EMAIL_API,
    GMAIL_SDK,
    APP_AUTH,
    /**
     * PelmeDorScanType holds the same five names, without UNKNOWN.
     */
    UNKNOWN,
}
