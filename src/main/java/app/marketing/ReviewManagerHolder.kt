package app.marketing

import com.google.android.play.core.review.ReviewManager as AppReviewManager

/**
 * Holds the review manager instance.
 */
class ReviewManagerHolder(
    val reviewManager: AppReviewManager
)
