package com.lanlevan.lanlevan.lorritec.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.ResourceIds

/**
 * Actions out of [LorriTecFragment] (nav_graph_main's lorriTecFragment).
 */
class LorriTecFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with equal ids are equal.
     */
    private data class ActionLorriTecFragmentToLorriTecRedemptionDetailFragment(val redemptionId: String) : NavDirections {
        override val actionId: Int = ResourceIds.action_lorriTecFragment_to_lorriTecRedemptionDetailFragment

        /**
         * The detail screen reads the id under "redemptionId", so rename both sides together. A
         * new Bundle is built on every read.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("redemptionId", redemptionId) }
    }

    companion object {
        fun actionLorriTecFragmentToLorriTecRedemptionDetailFragment(redemptionId: String): NavDirections =
            ActionLorriTecFragmentToLorriTecRedemptionDetailFragment(redemptionId)
    }
}
