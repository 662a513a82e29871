/*
 * Summarizes one recipe; keywords, thumbnail URL and both times may be null. Since keywords is an
 * Array, the generated equals compares it by reference.
 */
package com.lanlevan.lanlevan.models.plan

import java.io.Serializable

data class RecipeByCategory(
    val id: String,
    val keywords: Array<String>?,
    val recipeName: String,
    val thumbnailUrl: String?,
    val preparationTime: Int?,
    val totalTime: Int?
) : Serializable
