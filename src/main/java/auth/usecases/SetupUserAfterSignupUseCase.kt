/*
 * Holds the dependencies for the signup setup step; SetupUserAfterSignupInvoke reads them through
 * with(...), and this class calls none of them itself. Every property is a public val so that code
 * can reach them directly, and deviceId is a plain string that goes into the signup analytics
 * event.
 */
package auth.usecases

import android.content.SharedPreferences
import app.analytics2.AnalyticsEventHandler
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.marketing2.IterableRemovalHelper
import app.splash2.ColdStartVideoManager
import app.session3.ClubsRepository
import fetch.requests.RequestHeaders
import referral3.ReferralTrackingHelper
import userapi.UserRepository

class SetupUserAfterSignupUseCase(
     val headerFactory: RequestHeaders,
     val coldStartVideoManager: ColdStartVideoManager,
     val coroutineContextProvider: CoroutineContextProvider,
     val sharedPreferences: SharedPreferences,
     val analyticsEventHandler: AnalyticsEventHandler,
     val analyticsRecorder: ResultListener,
     val referralTrackingHelper: ReferralTrackingHelper,
     val deviceId: String,
     val iterableRemovalHelper: IterableRemovalHelper,
     val userRepository: UserRepository,
     val clubsRepository: ClubsRepository
)
