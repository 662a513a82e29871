/*
 * Navigation action to the merch redesign destination that carries a nullable merchId. Each read
 * of arguments builds a fresh Bundle holding that string.
 */
package com.lanlevan.lanlevan

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class ActionGlobalMerchRedesignCompose(
    public val merchId: String?,
) : NavDirections {
    public override val actionId: Int = R.id.action_global_merchRedesignCompose

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("merchId", this.merchId)
            return result
        }
}
