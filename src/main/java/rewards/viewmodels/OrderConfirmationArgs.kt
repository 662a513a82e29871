/*
 * Pairs placed order details with a redemption id that may be null.
 */
package rewards.viewmodels

import com.eldatra.data.rewards.api.legacy.RedeemMerchBody

data class Args(
    val placedOrderDetails: RedeemMerchBody,
    val merchRedemptionId: String?,
)
