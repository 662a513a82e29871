/*
 * Records one recipe's status with its created and updated dates, all kept as strings.
 */
package com.lanlevan.lanlevan.models.plan

import java.io.Serializable

data class RecipeToggleResponseRecipe(
    val createdDate: String,
    val recipeId: String,
    val recipeStatus: String,
    val updatedDate: String
) : Serializable
