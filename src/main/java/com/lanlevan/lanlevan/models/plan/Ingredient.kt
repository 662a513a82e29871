/*
 * Holds one ingredient's names, step number, and quantity text and unit, and can be written with
 * Java serialization.
 */
package com.lanlevan.lanlevan.models.plan

import java.io.Serializable

data class Ingredient(
    val displayName: String,
    val ingredientName: String,
    val ingredientStep: Int,
    val quantityText: String,
    val quantityUnit: String
) : Serializable
