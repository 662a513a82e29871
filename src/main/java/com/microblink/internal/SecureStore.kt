/*
 * Supplies SharedPreferences to the worker store. When encrypted is true it returns preferences
 * keyed by a string from native code; otherwise it returns plain ones from Storage.
 */
package com.microblink.internal

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import com.microblink.core.Storage
import com.microblink.core.internal.EncryptedSharedPreferences
import com.microblink.core.internal.SecureStorage

@Keep
internal class SecureStore : SecureStorage {

    /**
     * Implemented in the native library, which init loads before any encrypted storage can be
     * requested.
     */
    private external fun key(): String

    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    override fun storage(
        context: Context,
        name: String,
        encrypted: Boolean
    ): SharedPreferences = if (encrypted) {
        EncryptedSharedPreferences.create(context, name, key())
    } else {
        Storage.get(context, name)
    }
}
