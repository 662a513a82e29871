/*
 * Persists objects as JSON strings in a SharedPreferences file, each under an id from IdGenerator
 * that store returns and that data and delete accept. The preferences are opened once, on the IO
 * dispatcher in the given scope, and every operation suspends until that Deferred completes. Any
 * failure, including one while opening the file, is logged and yields null or no change.
 */
package com.microblink.core.internal

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep

import com.microblink.core.IdGenerator
import com.microblink.core.Timberland

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@Keep
internal class WorkerStoreImpl(
    private val context: Context,
    private val preferences: SecureStorage,
    private val name: String,
    private val encrypted: Boolean = true,
    coroutineScope: CoroutineScope = Scopes.applicationScope
) : WorkerStore {

    // Preferences are opened lazily in the background; every operation awaits them
    internal val sharedPreferences: Deferred<SharedPreferences> = coroutineScope.async(Dispatchers.IO) {
        preferences.storage(context.applicationContext, name, encrypted)
    }

    override suspend fun data(key: String?) = withContext(Dispatchers.IO) {
        // A missing key gives null, the same result as a failure.
        runCatching { sharedPreferences.await().getString(key, null) }
            .onFailure { Timberland.e(it) }
            .getOrNull()
    }

    override suspend fun delete(key: String?): Unit = withContext(Dispatchers.IO) {
        runCatching {
            sharedPreferences.await()
                .edit()
                .remove(key)
                .apply {
                    // This apply is Kotlin's scope function, not Editor.apply, so commit() writes
                    // synchronously while running on the IO dispatcher.
                    commit()
                }
        }.onFailure { Timberland.e(it) }
    }

    override suspend fun store(data: Any?): String? = withContext(Dispatchers.IO) {
        runCatching {
            val serialized = SerializationUtils.gson.toJson(data)
                ?: return@runCatching null

            val id = IdGenerator().id()

            sharedPreferences.await()
                .edit()
                .putString(id, serialized)
                .apply {
                    commit()
                }

            id
        }.onFailure { Timberland.e(it) }
            .getOrNull()
    }
}
