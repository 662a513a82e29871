/*
 * Serializable record of a challenge and the points a receipt earned toward it.
 */
package com.lanlevan.lanlevan.models.receipt

import java.io.Serializable

data class RewardReceiptChallenge(val id: String, val name: String, val pointsEarned: Int): Serializable
