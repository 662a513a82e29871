package pelmedor.networkmodels

/** The kind of a provider, as the server sends it; UNKNOWN stands for any value this app version does not know. */
enum class NetworkProviderType {
    RETAILER,
    PARTNER_API,
    PARTNER_V2,
    EMAIL,
    /**
     * ProviderType spells these four in lowercase and has no UNKNOWN.
     */
    UNKNOWN,
}
