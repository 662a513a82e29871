/*
 * Display fields for a product; every field, even the id, may be null.
 */
package app.shopping

data class ProductDisplayItem(
    val id: String?,
    val barcode: String?,
    val imageUrl: String?,
    val description: String?,
)
