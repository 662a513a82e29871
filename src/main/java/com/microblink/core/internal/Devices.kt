/*
 * Returns a device id kept in preferences, creating it with IdGenerator when it is absent or
 * blank; on any error it logs and returns a fresh "unknown-android-idfv-" id that is never saved,
 * so it can differ between calls.
 */
package com.microblink.core.internal

import android.content.Context
import androidx.annotation.Keep
import androidx.core.content.edit
import c6.b_2
import com.microblink.core.IdGenerator
import com.microblink.core.Timberland

@Keep
internal object Devices {

    @JvmStatic
    fun idfv(context: Context): String {
        return try {
            val sharedPreferences = b_2.a(context)

            // A missing or blank id is replaced by a new one, written with commit().
            sharedPreferences
                .getString(UNIQUE_ID_KEY, null)
                ?.takeUnless {
                    it.isBlank()
                } ?: IdGenerator()
                .id()
                .also {
                    sharedPreferences.edit(commit = true) {
                        putString(UNIQUE_ID_KEY, it)
                    }
                }
        } catch (e: Throwable) {
            Timberland.e(e)
            "unknown-android-idfv-${IdGenerator().id()}"
        }
    }

    private const val UNIQUE_ID_KEY = "com.microblink.device.id.SECURE_DEVICE_ID"
}
