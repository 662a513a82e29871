package app.marketing

import review.AppReviewManager

/**
 * Holds the review manager instance.
 */
class ReviewManagerHolder(
    val reviewManager: AppReviewManager
)
