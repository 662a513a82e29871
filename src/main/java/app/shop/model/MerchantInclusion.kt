/*
 * Immutable value wrapping one merchant name, compared by that name alone.
 */
package app.shop.model

data class MerchantInclusion(val name: String)
