/*
 * Holds one recipe's full detail as Serializable data; favorite is the only var, so it can change
 * in place.
 */
package com.lanlevan.lanlevan.models.plan

import java.io.Serializable

data class RecipeDetail(
    val id: String,
    val keywords: Array<String>,
    var favorite: Boolean,
    val ingredients: Array<Ingredient>,
    val numberOfServings: String,
    val preparationSteps: Array<PreparationStep>,
    val preparationTime: Int,
    val recipeName: String,
    val romanceText: String,
    val thumbnailUrl: String,
    val totalTime: Int,
    val yield: String): Serializable
