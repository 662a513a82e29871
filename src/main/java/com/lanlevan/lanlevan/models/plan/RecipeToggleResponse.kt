/*
 * Pairs a user id with an array of per-recipe status records.
 */
package com.lanlevan.lanlevan.models.plan

import java.io.Serializable

data class RecipeToggleResponse(
    val userId: String,
    val recipes: Array<RecipeToggleResponseRecipe>
) : Serializable
