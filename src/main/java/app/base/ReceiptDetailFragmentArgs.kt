/*
 * Rebuilds the receipt detail arguments, a string array and a Source, from a Bundle. Both keys are
 * required and neither has a default, so fromBundle throws IllegalArgumentException when either is
 * absent or holds null.
 */
package app.base

import android.os.Bundle
import android.os.Parcelable
import com.eldatra.receiptdetail.data.api.models.Source
import androidx.navigation.NavArgs
import java.io.Serializable

data class ReceiptDetailFragmentArgs(
    val receipts: Array<String>,
    val source: Source
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptDetailFragmentArgs {
            bundle.classLoader = ReceiptDetailFragmentArgs::class.java.classLoader
            val __receipts : Array<String>?
            if (bundle.containsKey("receipts")) {
                __receipts = bundle.getStringArray("receipts")
                // A present key holding null is rejected like a missing one, but with its own
                // message.
                if (__receipts == null) {
                    throw IllegalArgumentException("Argument \"receipts\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receipts\" is missing and does not have an android:defaultValue")
            }
            val __source : Source?
            if (bundle.containsKey("source")) {
                // This check depends only on the Source class, not on the Bundle, so it gives the
                // same outcome on every call. If Source is neither Parcelable nor Serializable,
                // UnsupportedOperationException is thrown before anything is read.
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) || Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    // The nullable cast lets a stored null through to the check below instead of
                    // failing here.
                    __source = bundle.get("source") as Source?
                } else {
                    throw UnsupportedOperationException("${Source::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return ReceiptDetailFragmentArgs(__receipts, __source)
        }
    }

}
