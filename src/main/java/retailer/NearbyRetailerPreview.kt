/*
 * Short retailer summary with id, display name, nullable logo and a required distance.
 */
package retailer

data class NearbyRetailerPreview(
    val id: String,
    val displayName: String,
    val logo: String?,
    val distance: Double,
)
