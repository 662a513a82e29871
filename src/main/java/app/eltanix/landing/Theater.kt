/*
 * Holds a theater's description and image URL as immutable values.
 */
package app.eltanix.landing

data class Theater(
    val description: String,
    val imageUrl: String
)
