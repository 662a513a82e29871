/*
 * Plain value type that pairs a category name with its rank.
 */
package app.pills

data class Category(
    val name: String,
    val rank: Int
)
