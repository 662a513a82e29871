/*
 * Reads the optional deeplink navigation argument from a Bundle, yielding null when the key is
 * absent, after pointing the bundle's class loader at this class's loader.
 */
package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class MeFragmentArgs(val deeplink: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): MeFragmentArgs {
            __bundle.classLoader = MeFragmentArgs::class.java.classLoader
            val __deeplink : String? = if (__bundle.containsKey("deeplink")) {
                __bundle.getString("deeplink")
            } else {
                null
            }
            return MeFragmentArgs(__deeplink)
        }
    }
}
