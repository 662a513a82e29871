/*
 * Navigation directions to the receipt selection screen that carry no state. The arguments Bundle
 * always holds receipts and offerId set to null, so both keys are present but empty.
 */
package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import java.util.Arrays

internal class ActionHelpFragmentToHelpCenterReceiptSelectionFragment : NavDirections {
    override val actionId: Int
        get() = R.id.helpCenterReceiptSelectionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("receipts", null)
            result.putString("offerId", null)
            return result
        }

    /**
     * With no fields to compare, every instance equals every other, which matches the constant
     * hash below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHelpFragmentToHelpCenterReceiptSelectionFragment) return false

        return true
    }

    override fun hashCode(): Int {
        // Arrays.hashCode of a null array is 0, so this returns 0 * 31 + 0 = 0 for every instance.
        return Arrays.hashCode(null as Array<Any?>?) * 31 + 0
    }

    override fun toString(): String {
        // Arrays.toString(null) gives "null", so the text always reads receipts=null,
        // offerId=null.
        return "ActionHelpFragmentToHelpCenterReceiptSelectionFragment(receipts=${Arrays.toString(null as Array<Any?>?)}, offerId=${null})"
    }
}
