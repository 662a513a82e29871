/*
 * Navigation arguments for the help center screen: two optional strings that fromBundle reads from
 * a Bundle.
 */
package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class HelpCenterComposeFragmentArgs(
    val deeplinkSubAction: String? = null,
    val deeplinkSubActionValue: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpCenterComposeFragmentArgs {
            bundle.setClassLoader(HelpCenterComposeFragmentArgs::class.java.classLoader)
            return HelpCenterComposeFragmentArgs(
                if (bundle.containsKey("deeplinkSubAction")) {
                    bundle.getString("deeplinkSubAction")
                } else {
                    null
                },
                if (bundle.containsKey("deeplinkSubActionValue")) {
                    bundle.getString("deeplinkSubActionValue")
                } else {
                    null
                }
            )
        }
    }
}
