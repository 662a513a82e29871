/*
 * Holds a benefit's title and image URL, listed in landing content.
 */
package app.eltanix.landing

data class Benefit(val title: String, val imageUrl: String)
