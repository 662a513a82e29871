/*
 * Pairs a Merchant with its merchant URL in a data class.
 */
package app.nexus

import merchants.Merchant

public data class NexusMerchant(
    val merchant: Merchant,
    val merchantUrl: String
)
