/*
 * Decides whether and how to ask the user for an app review. Eligibility combines remote-config
 * thresholds, a local finished-receipt counter, the user's creation date and a stored history of
 * review times. requestReview fetches the native review info first; launchAppReview then shows
 * either a Play Store redirect, an in-app review screen or the native flow, and records the
 * version and time of each shown review.
 */
package app.marketing

import android.content.SharedPreferences
import app.review.DisableNativeAppReview
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewDailyThreshold
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewFinishedReceiptThreshold
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewUserCreationThreshold
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewYearlyThreshold
import app.infra.ErrorReporter
import com.google.android.play.core.review.ReviewInfo as b_2
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import marketing.data.MarketingLocalDataSource
import playstore.GoToPlayStore
import kotlinx.coroutines.tasks.await
import org.joda.time.DateTime
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import semaphores.SemaphoreFlagRepository
import app.user.repository.DefaultUserRepository

class AppReviewDisplayManager(
    private val reviewManager: ReviewManagerHolder,
    private val errorHandler: ErrorReporter,
    override val remoteConfig: RemoteConfig,
    private val userRepository: DefaultUserRepository,
    private val sharedPreferences: SharedPreferences,
    private val marketingLocalDataSource: MarketingLocalDataSource,
    flagsUseCase: SemaphoreFlagRepository,
    private val goToPlayStore: GoToPlayStore,
) : RemoteConfigProvider, FlagsProvider {
    override val flagsUseCase: FeatureFlags = flagsUseCase

    /**
     * Any stored value other than this fixed version string, including none, counts as unreviewed,
     * so saveLastReviewVersion is what stops repeat prompts within a version.
     */
    suspend fun isCurrentVersionUnreviewed(): Boolean {
        val lastReviewedVersion = marketingLocalDataSource.getLastReviewVersion()
        return lastReviewedVersion != "3.77.0"
    }

    /**
     * All five checks must pass; && stops at the first failure, so later remote-config reads may
     * be skipped.
     */
    suspend fun isEligibleForReview(): Boolean {
        val reviewTimesInMillis = marketingLocalDataSource.getReviewHistory()
        return isUserOldEnough() &&
            isReceiptCountHighEnough() &&
            isCurrentVersionUnreviewed() &&
            isReviewCountBelowYearlyThreshold(reviewTimesInMillis) &&
            isLastReviewOldEnough(reviewTimesInMillis)
    }

    /**
     * Only the last entry is checked. With a threshold of 7 and a last request 10 days ago, that
     * request is before now minus 7 days, so this returns true. A configured 0 or negative value
     * becomes 1.
     */
    suspend fun isLastReviewOldEnough(reviewTimeInMillis: List<Long>): Boolean {
        val numDaysInAppReviewThreshold =
            remoteConfig.awaitInt(InAppReviewDailyThreshold).coerceAtLeast(1)
        if (reviewTimeInMillis.isEmpty()) {
            return true
        }
        val lastTimeRequested = DateTime(reviewTimeInMillis.last())

        // Current time minus the threshold in days
        val displayInAppReviewDate = DateTime().minusDays(numDaysInAppReviewThreshold)
        return lastTimeRequested.isBefore(displayInAppReviewDate)
    }

    /**
     * The counter defaults to 0 when unset, and the threshold is at least 1, so a user with no
     * stored count never passes.
     */
    suspend fun isReceiptCountHighEnough(): Boolean {
        val minFinishedReceiptCountToShowInAppReview =
            remoteConfig.awaitInt(InAppReviewFinishedReceiptThreshold).coerceAtLeast(1)
        val userNumFinishedReceipts = sharedPreferences.getInt("finished_receipt_count", 0)
        return userNumFinishedReceipts >= minFinishedReceiptCountToShowInAppReview
    }

    /**
     * With a threshold of 3, two stored times pass at once. With three or more, only the first
     * entry is checked: it passes if it is more than one year old.
     */
    suspend fun isReviewCountBelowYearlyThreshold(reviewTimesInSeconds: List<Long>): Boolean {
        val numDaysInAppReviewThresholdInProdEnv =
            remoteConfig.awaitInt(InAppReviewYearlyThreshold).coerceAtLeast(1)
        return if (reviewTimesInSeconds.isEmpty() || reviewTimesInSeconds.size < numDaysInAppReviewThresholdInProdEnv) {
            true
        } else {
            DateTime(reviewTimesInSeconds.first()).isBefore(DateTime().minusYears(1))
        }
    }

    /**
     * A missing user or creation date counts as old enough. The threshold may be 0 here, so any
     * user created before now passes.
     */
    suspend fun isUserOldEnough(): Boolean {
        val numDaysToShowInAppReviewAfterInstall =
            remoteConfig.awaitInt(InAppReviewUserCreationThreshold).coerceAtLeast(0)
        val userCreation =
            userRepository
                .getUserFromDb()
                ?.createdDate
                ?.let {
                    DateTime(it.millis, it.chronology)
                }
                ?: return true

        // Current time minus the threshold in days
        val displayInAppReviewDate = DateTime().minusDays(numDaysToShowInAppReviewAfterInstall)
        return userCreation.isBefore(displayInAppReviewDate)
    }

    suspend fun launchAppReview(
        activity: MainActivity,
        reviewInfo: b_2?,
        isAppReviewFromDeeplinkOnly: Boolean,
    ) {
        // The deeplink-only case skips both review flows and records nothing.
        if (isAppReviewFromDeeplinkOnly) {
            goToPlayStore.launch(activity)
        } else {
            // When this flag grants access, the in-app screen replaces the scaffold content, and
            // the review is recorded before it is shown.
            if (hasAccess(DisableNativeAppReview.INSTANCE)) {
                marketingLocalDataSource.saveLastReviewVersion()
                marketingLocalDataSource.updateReviewHistory(System.currentTimeMillis())
                activity.setScaffoldContent {
                    AppReviewWrapper()
                }
            } else {
                // A null review info, for example after requestReview failed, ends the call with
                // nothing recorded.
                val flow = reviewInfo ?: return
                // The version and time are saved only after the native flow's task completes.
                reviewManager.reviewManager.launchReviewFlow(activity, flow).await()
                marketingLocalDataSource.saveLastReviewVersion()
                marketingLocalDataSource.updateReviewHistory(System.currentTimeMillis())
            }
        }
    }

    suspend fun launchAppReviewFromDeeplink(
        activity: MainActivity,
        reviewInfo: b_2?,
    ) {
        // The negated eligibility is passed as the deeplink-only flag, so ineligible users go to
        // the Play Store and eligible users get the in-app or native review.
        val isUserEligibleForReview = !isEligibleForReview()
        launchAppReview(activity, reviewInfo, isUserEligibleForReview)
    }

    suspend fun requestReview(): b_2? {
        return try {
            val reviewInfo = reviewManager.reviewManager.requestReviewFlow().await()
            reviewInfo
        } catch (e: Exception) {
            errorHandler.reportError(exception = e, extraInformation = null)
            null
        }
    }
}
