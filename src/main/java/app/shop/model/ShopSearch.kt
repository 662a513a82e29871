/*
 * Immutable value holding placeholder text and a list of merchant ids; equality compares list
 * contents.
 */
package app.shop.model

data class ShopSearch(val placeholder: String, val zeroKeywordMerchantIds: List<String>)
