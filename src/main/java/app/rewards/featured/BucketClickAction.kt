/*
 * Wraps a bucket click handler and one bucket as a no-argument callback, so invoking it reports
 * that bucket.
 */
package app.rewards.featured

import app.redemption.RewardsBucketProvider
import com.lanlevan.lanlevan.rewards.ui.rewards.views.BucketClickedHandler
import kotlin.jvm.functions.Function0

internal class BucketClickAction(
    private val onBucketClicked: BucketClickedHandler,
    private val bucket: RewardsBucketProvider.RewardsBucket) : Function0<Unit> {
    override fun invoke() {
        onBucketClicked(bucket)
    }
}
