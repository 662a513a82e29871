package app.marketing

import android.content.SharedPreferences
import app.review.DisableNativeAppReview
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewDailyThreshold
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewFinishedReceiptThreshold
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewUserCreationThreshold
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewYearlyThreshold
import dates.toDefaultZone
import app.infra.ErrorReporter
import ew0.b_2
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import flags.hasAccess
import marketingdata.MarketingLocalDataSource
import playstore.GoToPlayStore
import r91.o_2
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remoteflow.getIntWithTimeout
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
    override val featureFlags: FeatureFlags = flagsUseCase

    suspend fun isCurrentVersionUnreviewed(): Boolean {
        val lastReviewedVersion = marketingLocalDataSource.getLastReviewedVersion()
        // Eligibility resets on each version change; a review of an earlier version does not block
        // this one.
        return lastReviewedVersion != "3.77.0"
    }

    suspend fun isEligibleForReview(): Boolean {
        val reviewTimesInMillis = marketingLocalDataSource.getReviewDates()
        // Checks run in order and stop at the first false, so later remote config reads may be
        // skipped.
        return isUserOldEnough() &&
            isReceiptCountHighEnough() &&
            isCurrentVersionUnreviewed() &&
            isReviewCountBelowYearlyThreshold(reviewTimesInMillis) &&
            isLastReviewOldEnough(reviewTimesInMillis)
    }

    suspend fun isLastReviewOldEnough(reviewTimeInMillis: List<Long>): Boolean {
        val numDaysInAppReviewThreshold =
            getIntWithTimeout(InAppReviewDailyThreshold).coerceAtLeast(1)
        if (reviewTimeInMillis.isEmpty()) {
            return true
        }
        // The last entry is taken as the most recent prompt, so review dates must be stored oldest
        // first.
        val lastTimeRequested = reviewTimeInMillis.last().toDefaultZone()

        // Current time minus the threshold in days
        var displayInAppReviewDate = o_2()
        // The threshold is already coerced to at least 1, so this branch always runs here; a new
        // instance is made only when the millis actually change.
        if (numDaysInAppReviewThreshold != 0) {
            val chronology = displayInAppReviewDate.b
            val millis = displayInAppReviewDate.a
            val newMillis = chronology.e().E(chronology.h().B(numDaysInAppReviewThreshold, millis))
            if (newMillis != millis) {
                displayInAppReviewDate = o_2(newMillis, chronology)
            }
        }
        return lastTimeRequested.i(displayInAppReviewDate)
    }

    suspend fun isReceiptCountHighEnough(): Boolean {
        val minFinishedReceiptCountToShowInAppReview =
            getIntWithTimeout(InAppReviewFinishedReceiptThreshold).coerceAtLeast(1)
        // Missing counts read as 0, so with a threshold of at least 1 a fresh install never
        // qualifies.
        val userNumFinishedReceipts = sharedPreferences.getInt("finished_receipt_count", 0)
        return userNumFinishedReceipts >= minFinishedReceiptCountToShowInAppReview
    }

    suspend fun isReviewCountBelowYearlyThreshold(reviewTimesInSeconds: List<Long>): Boolean {
        val numDaysInAppReviewThresholdInProdEnv =
            getIntWithTimeout(InAppReviewYearlyThreshold).coerceAtLeast(1)
        // Fewer prompts than the yearly limit always passes; at or above it, the oldest kept
        // prompt must fall before the one-year mark.
        return if (reviewTimesInSeconds.isEmpty() || reviewTimesInSeconds.size < numDaysInAppReviewThresholdInProdEnv) {
            true
        } else {
            // The first entry is treated as the oldest prompt, so review dates must stay in
            // ascending order.
            reviewTimesInSeconds.first().toDefaultZone().i(o_2().l())
        }
    }

    suspend fun isUserOldEnough(): Boolean {
        val numDaysToShowInAppReviewAfterInstall =
            getIntWithTimeout(InAppReviewUserCreationThreshold).coerceAtLeast(0)
        val userCreation =
            userRepository
                .getUserFromDb()
                ?.createdDate
                ?.let {
                    o_2(it.a, it.b)
                }
                ?: return true

        // Current time minus the threshold in days
        var displayInAppReviewDate = o_2()
        if (numDaysToShowInAppReviewAfterInstall != 0) {
            val chronology = displayInAppReviewDate.b
            val millis = displayInAppReviewDate.a
            val newMillis = chronology.e().E(chronology.h().B(numDaysToShowInAppReviewAfterInstall, millis))
            if (newMillis != millis) {
                displayInAppReviewDate = o_2(newMillis, chronology)
            }
        }
        return userCreation.i(displayInAppReviewDate)
    }

    suspend fun launchAppReview(
        activity: MainActivity,
        reviewInfo: b_2?,
        isAppReviewFromDeeplinkOnly: Boolean,
    ) {
        if (isAppReviewFromDeeplinkOnly) {
            goToPlayStore.launch(activity)
        } else {
            if (hasAccess(DisableNativeAppReview)) {
                // The prompt time is saved before the custom review screen is shown, so later
                // eligibility checks count this prompt.
                marketingLocalDataSource.resetIfNeeded()
                marketingLocalDataSource.saveLastPromptTime(System.currentTimeMillis())
                activity.setComposeContent {
                    AppReviewWrapper()
                }
            } else {
                // Without review info from requestReview there is nothing to launch, so the prompt
                // time is not recorded and the user can be prompted again.
                val flow = reviewInfo ?: return
                cw0.b(reviewManager.reviewManager.launchReviewFlow(activity, flow))
                marketingLocalDataSource.resetIfNeeded()
                marketingLocalDataSource.saveLastPromptTime(System.currentTimeMillis())
            }
        }
    }

    suspend fun launchAppReviewFromDeeplink(
        activity: MainActivity,
        reviewInfo: b_2?,
    ) {
        // The name is inverted: this is true when the user is NOT eligible, so ineligible users
        // are sent to the Play Store page instead of the in-app flow.
        val isUserEligibleForReview = !isEligibleForReview()
        launchAppReview(activity, reviewInfo, isUserEligibleForReview)
    }

    suspend fun requestReview(): b_2? {
        return try {
            val reviewInfo = cw0.a(reviewManager.reviewManager)
            reviewInfo
        } catch (e: Exception) {
            errorHandler.reportError(throwable = e, analyticsEvent = null)
            null
        }
    }
}
