/*
 * Builds the navigation actions from the scantron compose screen to two dialogs. Each public
 * function wraps its arguments in a private data class that implements NavDirections. That class
 * pairs a fixed action id with a new Bundle, built each time arguments is read. Because they are
 * data classes, two actions with equal arguments compare equal.
 */
package com.lanlevan.lanlevan.scan.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.viewModels.guide.InAppGuideViewModel.GuideType
import java.io.Serializable

object ScantronComposeFragmentDirections {

    fun actionScantronComposeFragmentToScanningMissingReceiptInfoDialogFragment(
        useRescanButton: Boolean,
        receiptId: String?
    ): NavDirections =
        ActionScantronComposeFragmentToScanningMissingReceiptInfoDialogFragment(useRescanButton, receiptId)

    fun actionScantronComposeFragmentToInAppGuideDialogFragmentScantron(guideType: GuideType): NavDirections =
        ActionScantronComposeFragmentToInAppGuideDialogFragmentScantron(guideType)

    private data class ActionScantronComposeFragmentToScanningMissingReceiptInfoDialogFragment(
        val useRescanButton: Boolean,
        val receiptId: String?
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_scantronComposeFragment_to_scanningMissingReceiptInfoDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("useRescanButton", this.useRescanButton)
                // A null receiptId is still written under its key, so the key is always present in
                // the bundle.
                result.putString("receiptId", this.receiptId)
                return result
            }
    }

    private data class ActionScantronComposeFragmentToInAppGuideDialogFragmentScantron(
        val guideType: GuideType
    ) : NavDirections {
        override val actionId: Int = R.id.action_scantronComposeFragment_to_inAppGuideDialogFragmentScantron

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs at runtime on GuideType's class. Parcelable is tried first, so a
                // type that implements both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(GuideType::class.java)) {
                    result.putParcelable("guideType", this.guideType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GuideType::class.java)) {
                    result.putSerializable("guideType", this.guideType as Serializable)
                } else {
                    // Reached only when GuideType implements neither interface. The exception then
                    // comes from the arguments getter, not from the factory function.
                    throw UnsupportedOperationException(GuideType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
