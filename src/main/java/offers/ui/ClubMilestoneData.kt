/*
 * Display data for one milestone, with an optional receipt-progress label.
 */
package offers.ui

data class ClubMilestoneData(
    val milestoneLabel: String,
    val progressLabel: String,
    val completionPercentage: Float,
    val receiptProgressLabel: String?
)
