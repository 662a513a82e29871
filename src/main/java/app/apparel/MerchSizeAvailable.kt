/*
 * Immutable pairing of a size label with a flag saying whether it is available.
 */
package app.apparel

data class MerchSizeAvailable(
    val size: String,
    val available: Boolean,
)
