package app.connectivity

/** The kind of network a connection runs over, as reported in network analytics events. */
enum class NetworkType(val value: String) {
    NETWORK_WIFI("wifi"),
    NETWORK_ETHERNET("ethernet"),
    NETWORK_CELLULAR("cellular"),
    NETWORK_BLUETOOTH("bluetooth"),
    NETWORK_OTHER("other"),
}
