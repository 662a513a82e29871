/*
 * Immutable value pairing a merchant id with a timestamp stored as a Duration.
 */
package app.shop.model

import kotlin.time.Duration

data class LastMerchant(val id: String, val timestamp: Duration)
