package app.quadatia

import app.environment.DataState

/**
 * Exchanges a provider's auth code for its account's connection (the provider's token and user id). The Kotlin form of the
 * decompiled ReceiptUploader.java beside it, whose continuation-taking method a Kotlin suspend override can't implement.
 */
interface ReceiptUploader {
    suspend fun connect(connectionId: String, code: String, authState: String?): DataState<*>
}
