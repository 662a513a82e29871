/*
 * Holds a milestone's completion value and display labels, read and written as JSON by a Moshi
 * adapter.
 */
package com.lanlevan.lanlevan.clubs.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MilestoneProgressData(
    val completionPercentage: Float,
    val milestoneLabel: String,
    val progressLabel: String,
    val receiptProgressLabel: String?
) {
    // hashCode and toString follow the field order, not the constructor order
    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next hash, and a null receiptProgressLabel
        // adds 0; equals still comes from the data class, so equal objects keep equal hashes.
        var result = milestoneLabel.hashCode()
        result = result * 31 + progressLabel.hashCode()
        result = result * 31 + completionPercentage.hashCode()
        result = result * 31 + (receiptProgressLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "MilestoneProgressData(milestoneLabel=$milestoneLabel, progressLabel=$progressLabel, " +
            "completionPercentage=$completionPercentage, receiptProgressLabel=$receiptProgressLabel)"
}
