/*
 * Holds the two arguments of the reward detail destination and rebuilds them from a Bundle, in
 * which both id and selectedValue are required.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the reward detail route: the reward id and the selected value.
 */
data class RewardDetailRouteArgs(val id: String, val selectedValue: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardDetailRouteArgs {
            bundle.setClassLoader(RewardDetailRouteArgs::class.java.classLoader)
            // A missing key and a null id fail with different messages.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val id = bundle.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("selectedValue")) {
                throw IllegalArgumentException("Required argument \"selectedValue\" is missing and does not have an android:defaultValue")
            }
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // hide the missing argument. No null check is needed here because the value is a
            // primitive.
            val selectedValue = bundle.getInt("selectedValue")
            return RewardDetailRouteArgs(id, selectedValue)
        }
    }
}
