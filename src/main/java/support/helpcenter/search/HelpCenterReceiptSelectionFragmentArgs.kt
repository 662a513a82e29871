/*
 * Rebuilds the receipt selection screen's navigation arguments from a Bundle: receipts is required
 * and must be non-null, while offerId is optional and defaults to null.
 */
package support.helpcenter.search

import android.os.Bundle
import com.eldatra.data.receipt.api.models.RewardReceipt
import androidx.navigation.NavArgs

internal data class HelpCenterReceiptSelectionFragmentArgs(
    val receipts: Array<RewardReceipt>,
    val offerId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpCenterReceiptSelectionFragmentArgs {
            bundle.classLoader =
                HelpCenterReceiptSelectionFragmentArgs::class.java.classLoader
            val receipts: Array<RewardReceipt>
            val argReceipts = "receipts"
            if (bundle.containsKey(argReceipts)) {
                // The stored Parcelable array is cast element by element into a new RewardReceipt
                // array. An element of another type throws ClassCastException, and an empty array
                // passes through as empty.
                receipts = bundle.getParcelableArray(argReceipts)?.map {
                    it as RewardReceipt
                }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"receipts\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"receipts\" is missing and does not have an android:defaultValue")
            }
            var offerId: String? = null
            if (bundle.containsKey("offerId")) {
                // A present key still yields null if its value is null or not a String.
                offerId = bundle.getString("offerId")
            }
            return HelpCenterReceiptSelectionFragmentArgs(receipts, offerId)
        }
    }
}
