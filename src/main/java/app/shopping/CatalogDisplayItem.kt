/*
 * Display entry whose description is required, while barcode and image URL may be null.
 */
package app.shopping

data class CatalogDisplayItem(
    val description: String,
    val barcode: String?,
    val imageUrl: String?,
)
