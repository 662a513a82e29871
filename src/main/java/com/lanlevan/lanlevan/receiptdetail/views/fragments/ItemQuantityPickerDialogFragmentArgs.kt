package com.lanlevan.lanlevan.receiptdetail.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The quantity picker's argument: the quantity shown first. The add-item screen's action stores it under
 * "currentQuantity".
 */
data class ItemQuantityPickerDialogFragmentArgs(
    val quantity: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemQuantityPickerDialogFragmentArgs {
            // The class loader is set before any read from the bundle.
            bundle.classLoader = ItemQuantityPickerDialogFragmentArgs::class.java.classLoader
            // getInt would return 0 for a missing key, so absence is checked first rather than
            // silently showing 0.
            if (!bundle.containsKey("currentQuantity")) {
                throw IllegalArgumentException("Required argument \"currentQuantity\" is missing and does not have an android:defaultValue")
            }
            return ItemQuantityPickerDialogFragmentArgs(bundle.getInt("currentQuantity"))
        }
    }
}
