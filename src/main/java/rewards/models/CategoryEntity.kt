/*
 * Immutable value pairing a category name with an integer rank.
 */
package rewards.models

data class CategoryEntity(
    val name: String,
    val rank: Int
)
