/*
 * Holds a preview's title, subtitle and image URL as plain values.
 */
package app.eltanix.landing

data class Preview(
    val title: String,
    val subtitle: String,
    val imageUrl: String
)
