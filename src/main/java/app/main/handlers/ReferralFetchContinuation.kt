/*
 * Suspends on the repository's current-user referral status request and discards the result.
 */
package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity

internal suspend fun MainActivity.referralFetch() {
    referralRepository.getCurrentUserReferralStatus()
}
