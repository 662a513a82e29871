package pelmedor.provider

/** How an e-receipt provider's account is scanned. */
enum class PelmeDorScanType {
    /**
     * The same five names as NetworkScanType, minus UNKNOWN.
     */
    JAVASCRIPT,
    PARTNER_API,
    EMAIL_API,
    GMAIL_SDK,
    APP_AUTH,
}
