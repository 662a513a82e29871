/*
 * Navigation action to the reward detail destination. Each read of arguments packs the non-null id
 * string and the selectedValue int into a new Bundle, under keys that match the property names.
 */
package com.lanlevan.lanlevan

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class ActionGlobalRewardDetailFragment(
    public val id: String,
    public val selectedValue: Int,
) : NavDirections {
    public override val actionId: Int = R.id.action_global_rewardDetailFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putInt("selectedValue", this.selectedValue)
            return result
        }
}
