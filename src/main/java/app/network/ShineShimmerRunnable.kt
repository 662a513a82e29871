package app.network

import android.view.View
import app.social.feed.PersonalRecordDisplay

/**
 * Plays the personal record bar's shine once: records it as played and hides the shimmer after one sweep
 * (1.5 s, the shimmer's animation duration).
 */
class ShineShimmerRunnable(private val personalRecord: PersonalRecordDisplay, private val shimmerView: View) : Runnable {
    override fun run() {
        // Recorded before the sweep ends, so it counts as played even if the screen leaves
        // mid-sweep.
        personalRecord.shimmerPlayed()
        shimmerView.postDelayed({ shimmerView.visibility = View.GONE }, 1500L)
    }
}
