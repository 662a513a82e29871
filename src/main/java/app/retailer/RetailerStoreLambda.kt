/*
 * Picks one of three no-argument actions by kind, behind a single Function0 type.
 */
package app.retailer

import android.content.Context
import androidx.compose.runtime.MutableState
import app.datastore2.b_2
import kotlin.jvm.functions.Function0
import app.social.viewmodels.LeaderboardViewModel

class RetailerStoreLambda(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    /**
     * target must match the cast for its kind, or a ClassCastException is thrown. Kinds other than
     * 0 return Unit.
     */
    override fun invoke(): Any = when (kind) {
        0 -> b_2.a(
            target as Context,
            "retailer_location_data_store",
        )

        1 -> {
            (target as LeaderboardViewModel).refresh()
            Unit
        }

        else -> {
            (target as MutableState<Boolean>).value = false
            Unit
        }
    }

}
