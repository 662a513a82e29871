/*
 * Links an item to a brand, with an optional logo URL.
 */
package app.shopping

data class NudgeDto(
    val itemId: String,
    val brandId: String,
    val logoUrl: String?,
)
