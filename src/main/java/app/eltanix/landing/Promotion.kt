/*
 * Holds the promotion title, subtitle and image URL for landing content.
 */
package app.eltanix.landing

data class Promotion(
    val title: String,
    val subtitle: String,
    val imageUrl: String
)
