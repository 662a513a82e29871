/*
 * Holds the optional inputs a merchant launch reads; every field is nullable.
 */
package app.fetchshop.transition

import app.analytics.shop.ShoppingEntryPoint

data class Args(
  val merchantId: String?,
  val customMerchantUrl: String?,
  val analyticsValue: String?,
  val parentLaunchSource: String?,
  val launchSource: ShoppingEntryPoint?,
)
