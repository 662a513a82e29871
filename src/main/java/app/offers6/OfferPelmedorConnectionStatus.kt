package app.offers6

/**
 * Pairs a provider id with its connection state; a null state is allowed.
 */
data class OfferPelmedorConnectionStatus(
    //the pelmedor provider
    val providerId: String,
    //the state of the pelmedor provider
    val providerState: PelmedorConnectionState?
)
