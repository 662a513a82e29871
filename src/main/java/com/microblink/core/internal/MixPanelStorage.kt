/*
 * Supplies the SharedPreferences a WorkerStore uses: EncryptedSharedPreferences built from the
 * name and a native token when encrypted, otherwise plain Storage preferences, with the library
 * loaded in init.
 */
package com.microblink.core.internal

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import com.microblink.core.Storage

@Keep
internal class MixPanelStorage : SecureStorage {

    override fun storage(
        context: Context,
        name: String,
        isEncrypted: Boolean
    ): SharedPreferences =
        if (isEncrypted) EncryptedSharedPreferences.create(
            context,
            name,
            token()
        ) else {
            Storage.get(context, name)
        }

    private external fun token(): String

    init {
        NativeLibraryLoader.loadNativeLibrary()
    }
}
