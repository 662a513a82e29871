/*
 * Packs the brand detail self-navigation arguments into a Bundle, keyed "brandName", "deeplink"
 * and "brandId", under a fixed action id.
 */
package com.lanlevan.lanlevan.brands.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.R

class BrandDetailFragmentDirections {

    /**
     * Defaults are an empty brandName, a null deeplink and the string "-1" for brandId.
     */
    private data class ActionDiscoverBrandDetailFragmentSelf(
        val brandName: String = "",
        val deeplink: String? = null,
        val brandId: String? = "-1"
    ) : NavDirections {

        override val actionId: Int = R.id.action_discoverBrandDetailFragment_self

        override val arguments: Bundle
            get() = Bundle().apply {
                // All three keys are always written; a null deeplink is stored as a null value
                // under its key.
                putString("brandName", this@ActionDiscoverBrandDetailFragmentSelf.brandName)
                putString("deeplink", this@ActionDiscoverBrandDetailFragmentSelf.deeplink)
                putString("brandId", this@ActionDiscoverBrandDetailFragmentSelf.brandId)
            }
    }
}
