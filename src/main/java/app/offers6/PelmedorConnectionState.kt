package app.offers6

/**
 * An offer's e-receipt provider state as the server names it; UNKNOWN stands for any other name
 * (DefaultOfferRemoteDataSource). The states are PelmedorProviderConnectionStatus's.
 */
enum class PelmedorConnectionState {
    NOT_CONNECTED,
    CONNECTED,
    DISCONNECTED,
    UNKNOWN,
}
