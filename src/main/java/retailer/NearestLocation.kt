/*
 * Gives one location's id, its address text and a Double distance.
 */
package retailer

data class NearestLocation(
    val locationId: String,
    val address: String,
    val distance: Double,
)
