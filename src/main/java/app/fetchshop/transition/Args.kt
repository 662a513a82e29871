/*
 * Carries the launch inputs for the transition screen; every field may be null.
 */
package app.fetchshop.transition

import app.shop.launch.LaunchSource

data class Args(
    val launchSource: LaunchSource?,
    val merchantId: String?,
    val customMerchantUrl: String?,
    val analyticsValue: String?
)
