/*
 * Models a recipe category tree: each category may nest subcategories and a thumbnail.
 */
package com.lanlevan.lanlevan.models.plan

import java.io.Serializable

data class RecipeCategory(
    val id: String,
    val name: String,
    val subcategories: Array<RecipeCategory>?,
    val thumbnail: String?): Serializable {
}
