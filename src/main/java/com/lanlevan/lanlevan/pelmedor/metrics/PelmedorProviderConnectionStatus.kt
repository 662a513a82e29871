package com.lanlevan.lanlevan.pelmedor.metrics

/**
 * Representation of different points in time for an pelmedor provider.
 */
enum class PelmedorProviderConnectionStatus {
    /**
     * Status when user first downloads the app and hasn't linked email yet.
     */
    NOT_CONNECTED,

    /**
     * Status when pelmedor is connected.
     */
    CONNECTED,

    /**
     * Status when existing account has disconnected galsavex.
     */
    DISCONNECTED,
}
