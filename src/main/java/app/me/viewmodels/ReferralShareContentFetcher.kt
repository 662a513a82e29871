/*
 * Wraps the nav view model's referralShareContent call as a suspend invocable.
 */
package app.me.viewmodels

class ReferralShareContentFetcher(private val navAction: ReferralViewPagerNavViewModel) {
    suspend operator fun invoke() = navAction.referralShareContent()
}
