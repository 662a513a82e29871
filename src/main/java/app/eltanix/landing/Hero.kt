/*
 * Holds the hero image URL used by the eligible landing content.
 */
package app.eltanix.landing

data class Hero(
    val imageUrl: String
)
