package referral3

import android.content.SharedPreferences
import analytics2.AnalyticsEvent
import app.apiHelper.ApiResult
import app.apiHelper.NetworkCall
import app.listeners.ResultListener
import app.referral7.ReferralCodeEnteredEvent
import app.repos.continuations.ReferralCodeDetailsFetch
import app.repos.continuations.ReferralRepository
import app.ui.util.putBoolean2
import app.ui.util.putString2
import app.ui.util.remove2
import app.user.domain.RefreshUserUseCase
import app.user.repository.DefaultUserRepository
import com.eldatra.referrals.data.api.models.RedeemingReferral
import com.eldatra.referrals.data.impl.network.models.NetworkRedeemingReferral
import com.lanlevan.lanlevan.models.ReferralCodeDetails

class ReferralTrackingHelper(
    private val referralRepository: ReferralRepository,
    private val userRepository: DefaultUserRepository,
    internal val sharedPreferences: SharedPreferences,
    private val analyticsEventHandler: ResultListener,
    private val refreshUserUseCase: RefreshUserUseCase
) {

    var referralCodeDetails: ReferralCodeDetails? = null

    /**
     * Returns the redeemed referral, or null if the code wasn't redeemed.
     * If the code wasn't redeemed, the user may have not been authenticated or there was a network error.
     */
    private suspend fun applyReferralCode(autoApplied: Boolean, code: String?): RedeemingReferral? {
        val validCode = code ?: return null
        var appliedReferral: RedeemingReferral? = null

        val token = userRepository.getUserId() ?: return null
        // A null result means nothing was redeemed, so no user refresh, no applied flag and no
        // entered event happen.
        referralRepository.redeemReferral(token, validCode, NetworkCall<NetworkRedeemingReferral>()).let {
            if (it != null) {
                appliedReferral = it
                refreshUserUseCase(shouldHandleErrors = false)
                // Setting this flag makes later calls to applyTrackedReferralCode and
                // storeAttributedReferralCode return early.
                sharedPreferences.putBoolean2("applied_attributed_referral_code", true)
                analyticsEventHandler.onFinished(
                    ReferralCodeEnteredEvent(
                        validCode,
                        autoApplied
                    )
                )
            }
        }

        // Success or error analytics are recorded only for auto-applied codes; a missing token or
        // null code returns before reaching this point.
        if (autoApplied) {
            if (appliedReferral != null) {
                analyticsEventHandler.onFinished(AnalyticsEvent("referral_auto_apply_success"))
            } else {
                analyticsEventHandler.onFinished(
                    AnalyticsEvent("referral_auto_apply_error", mapOf("code" to code))
                )
            }
        }
        return appliedReferral
    }

    suspend fun applyTrackedReferralCode(checkStatus: Boolean = true) {
        // We have already issued a referral to the current user, or there is no code to apply so bail
        if (sharedPreferences.getBoolean("applied_attributed_referral_code",
                false) || (sharedPreferences.getString("install_attributed_referral_code", null) == null && sharedPreferences.getString(
                "user_entered_referral_code_pref", null) == null)
        ) {
            return
        }

        // A null status counts as unknown, not ineligible, so the code is still applied.
        if (checkStatus) {
            val referralStatus = referralRepository.getCurrentUserReferralStatus()
            if (referralStatus != null && !referralStatus.eligibleForReferralEntry) {
                // An ineligible user has every stored referral key cleared, including the applied
                // flag, so none of them is retried.
                referralCodeDetails = null
                sharedPreferences.remove2("install_attributed_referral_code")
                sharedPreferences.remove2("user_entered_referral_code_pref")
                sharedPreferences.remove2("applied_attributed_referral_code")
                sharedPreferences.remove2("show_auto_referral_ui_before_account_creation")
                return
            }
        }

        // The install-attributed code takes priority over a user-entered code when both are
        // stored.
        val isAutoAppliedCode = sharedPreferences.getString("install_attributed_referral_code", null) != null
        val codeToUse =
            if (isAutoAppliedCode) sharedPreferences.getString("install_attributed_referral_code",
                null) else sharedPreferences.getString("user_entered_referral_code_pref", null)

        applyReferralCode(
            isAutoAppliedCode,
            codeToUse
        )
    }

    /**
     * Tracks an attributed referral code associated with a user's install,
     * unless the same code is already stored or a referral has already been applied.
     */
    /** Logout: forgets the tracked referral code and its stored keys, as an ineligible status does. */
    fun clear() {
        referralCodeDetails = null
        sharedPreferences.remove2("install_attributed_referral_code")
        sharedPreferences.remove2("user_entered_referral_code_pref")
        sharedPreferences.remove2("applied_attributed_referral_code")
        sharedPreferences.remove2("show_auto_referral_ui_before_account_creation")
    }

    suspend fun storeAttributedReferralCode(code: String) {
        // We have already issued a referral to the current user, or this
        // user has already been sent the same invite from the same user
        val isAlreadyStored = sharedPreferences.getString("install_attributed_referral_code", null) == code
        val isCodeApplied =
            sharedPreferences.getBoolean("applied_attributed_referral_code", false)
        // Storing the same code twice is skipped, so the tracked event fires once per distinct
        // code.
        if (isCodeApplied || isAlreadyStored
        ) {
            return
        }

        analyticsEventHandler.onFinished(
            AnalyticsEvent("referral_code_tracked", mapOf("code" to code))
        )

        // The code is stored before validation; only a 404 removes it, so other errors keep it for
        // a later apply.
        sharedPreferences.putString2(
            "install_attributed_referral_code",
            code
        )

        // Check to see if code is valid before attempting to fetch anything related to it.
        val codeDetailsResult = NetworkCall<ReferralCodeDetails>().makeSuspendCall(
            ReferralCodeDetailsFetch(
                referralRepository,
                code
            )
        )

        if (codeDetailsResult.status == ApiResult.Status.SUCCESS) {
            @Suppress("UNCHECKED_CAST")
            referralCodeDetails = codeDetailsResult.data
        } else {
            // Failures other than 404 keep the stored code but leave referralCodeDetails
            // unchanged.
            if (codeDetailsResult.error?.code == 404) {
                sharedPreferences.remove2(
                    "install_attributed_referral_code"
                )
            }
        }
    }
}
