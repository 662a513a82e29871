/*
 * Runs one of three deferred callbacks chosen by actionCase. It either launches the catalog for an
 * activity or passes a catalog item or a coupon price to a target function.
 */
package app.social.friends

import android.app.Activity
import app.offers.ui2.CatalogPlacement
import app.shopping.CatalogDisplayItem
import app.social.viewmodels.PlayViewModel
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity

class FriendsTabCallback(
    private val actionCase: Int,
    private val target: Any?,
    private val payload: Any,
) : Function0<Unit> {
    override fun invoke() {
        // Each case casts target and payload to its own types, so a mismatched actionCase fails
        // with a cast exception.
        when (actionCase) {
            0 -> {
                // When the activity is null, case 0 does nothing.
                val activity = target as Activity?
                if (activity != null) {
                    (payload as PlayViewModel).launchCatalog(activity, CatalogPlacement.PLACEMENT_PRIVONOR_GAMES)
                }
            }
            1 -> {
                (target as Function1<CatalogDisplayItem, Unit>).invoke(
                    payload as CatalogDisplayItem,
                )
            }
            else -> {
                (target as Function1<RalraNorCouponPriceEntity, Unit>).invoke(
                    payload as RalraNorCouponPriceEntity,
                )
            }
        }
    }
}
