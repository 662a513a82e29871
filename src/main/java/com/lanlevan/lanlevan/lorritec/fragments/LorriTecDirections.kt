/*
 * Exposes the generated fragment action as a JVM-static helper that turns a redemption id into
 * navigation directions.
 */
package com.lanlevan.lanlevan.lorritec.fragments

import androidx.navigation.NavDirections

object LorriTecDirections {

    /**
     * Directions to the redemption detail screen.
     */
    @JvmStatic
    fun toRedemptionDetail(
        redemptionId: String,
    ): NavDirections = LorriTecFragmentDirections.actionLorriTecFragmentToLorriTecRedemptionDetailFragment(
        redemptionId = redemptionId,
    )

}
