package app.substitution

import localization.LocalizationManager
import app.sqlerror.KeyValueStore

/**
 * Replaces `[REFERRAL_CODE]` placeholders with the current user's cached referral code.
 * When no referral code is cached, the localized `referral_code_placeholder` string is used.
 */
class ReferralCodeSubstitutionUseCase(
    private val cache: KeyValueStore,
    private val fetchLocalizationManager: LocalizationManager,
) {
    /**
     * Computed lazily on first substitution without a cached code, then kept for the lifetime of
     * this instance.
     */
    private val defaultReferralCode: String by lazy {
        fetchLocalizationManager.getString("referral_code_placeholder")
    }

    fun substitute(userMessage: Int): String {
        val messageTemplate = fetchLocalizationManager.getStringById(userMessage)
        // A cached value that is not a String counts as missing and falls back to the placeholder.
        val referralCode = cache.get("currentUserReferralCode") as? String
        return messageTemplate.replace("[REFERRAL_CODE]", referralCode ?: defaultReferralCode)
    }
}
