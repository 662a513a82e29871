/*
 * Carries the brand name, deeplink and brand id passed to a brand detail screen, and fromBundle
 * rebuilds them from a Bundle key by key, falling back to the constructor's defaults for any key
 * that is absent.
 */
package com.lanlevan.lanlevan.brands.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrandDetailFragmentArgs(
        val brandName: String = "",
        val deeplink: String? = null,
        val brandId: String? = "-1"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandDetailFragmentArgs {
            bundle.setClassLoader(BrandDetailFragmentArgs::class.java.classLoader)
            val __brandName : String
            if (bundle.containsKey("brandName")) {
                // A present but null brandName throws, while an absent one becomes the empty
                // string.
                __brandName = bundle.getString("brandName") ?: throw IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value.")
            } else {
                __brandName = ""
            }
            val __deeplink : String?
            if (bundle.containsKey("deeplink")) {
                __deeplink = bundle.getString("deeplink")
            } else {
                __deeplink = null
            }
            val __brandId: String?
            if (bundle.containsKey("brandId")) {
                // A brandId key stored as null stays null; only a missing key yields "-1".
                __brandId = bundle.getString("brandId")
            } else {
                __brandId = "-1"
            }
            return BrandDetailFragmentArgs(__brandName, __deeplink, __brandId)
        }
    }
}
