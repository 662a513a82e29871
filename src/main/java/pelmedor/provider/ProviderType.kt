package pelmedor.provider

/** The kind of an e-receipt provider, as the server names it. */
enum class ProviderType {
    /**
     * Lowercase, unlike NetworkProviderType. valueOf is case-sensitive, so "RETAILER" would not
     * match.
     */
    email,
    retailer,
    partner_api,
    partner_v2,
}
