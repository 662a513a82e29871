/*
 * Immutable value holding a single image URL, which may be null.
 */
package app.shop.model

data class ShopHeader(val imageUrl: String?)
