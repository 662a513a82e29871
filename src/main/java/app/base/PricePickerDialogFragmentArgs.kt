/*
 * Holds the four arguments of the price picker dialog and rebuilds them from a Bundle by key name.
 * fromBundle reads currentPrice, maxDigits and buttonText in that order and throws
 * IllegalArgumentException at the first one that is absent, so a Bundle missing several keys
 * reports only the first.
 */
package app.base

import android.os.Bundle
import androidx.navigation.NavArgs

data class PricePickerDialogFragmentArgs(
    val currentPrice: Float,
    val maxDigits: Int,
    val buttonText: String,
    val isFromScan: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PricePickerDialogFragmentArgs {
            // The class loader is set before any value is read, because reading may unparcel the
            // Bundle's contents.
            bundle.classLoader = PricePickerDialogFragmentArgs::class.java.classLoader
            val __currentPrice : Float
            if (bundle.containsKey("currentPrice")) {
                __currentPrice = bundle.getFloat("currentPrice")
            } else {
                throw IllegalArgumentException("Required argument \"currentPrice\" is missing and does not have an android:defaultValue")
            }
            val __maxDigits : Int
            if (bundle.containsKey("maxDigits")) {
                __maxDigits = bundle.getInt("maxDigits")
            } else {
                throw IllegalArgumentException("Required argument \"maxDigits\" is missing and does not have an android:defaultValue")
            }
            val __buttonText : String?
            if (bundle.containsKey("buttonText")) {
                __buttonText = bundle.getString("buttonText")
                // getString gives null for a key that is present but holds null, so presence alone
                // does not prove a usable value.
                if (__buttonText == null) {
                    throw IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue")
            }
            val __isFromScan : Boolean
            // A missing isFromScan is not an error: it falls back to false, the same as the
            // constructor default.
            if (bundle.containsKey("isFromScan")) {
                __isFromScan = bundle.getBoolean("isFromScan")
            } else {
                __isFromScan = false
            }
            return PricePickerDialogFragmentArgs(__currentPrice, __maxDigits, __buttonText, __isFromScan)
        }
    }
}
