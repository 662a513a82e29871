/*
 * Pairs a preparation step's description text with its integer sequence number.
 */
package com.lanlevan.lanlevan.models.plan

import java.io.Serializable

data class PreparationStep(
    val description: String,
    val sequence: Int
) : Serializable
