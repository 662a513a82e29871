/*
 * Contract for storing values under returned string keys, then reading or deleting them by those
 * keys.
 */
package com.microblink.core.internal

internal interface WorkerStore {
    suspend fun store(data: Any?): String?
    suspend fun data(key: String?): String?
    suspend fun delete(key: String?)
}
