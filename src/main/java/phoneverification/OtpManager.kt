package phoneverification

import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.AndroidSmsAppSignatureOverride
import remote.flow.getString
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class OtpManager(override val remoteConfig: RemoteConfig) :
    RemoteConfigProvider {
    /**
     * Matches exactly six digits standing as a whole word, so longer digit runs never match.
     */
    private val otpPattern: String = "\\b\\d{%s}\\b".format(6)

    suspend fun getAppSignature(fallback: Boolean): String {
        val appSignature = getString(AndroidSmsAppSignatureOverride)

        // No override configured: use the built-in signature
        if (appSignature.isBlank())
            return if (fallback) "ZJJc9z6/LvV" else "K6EMC6msdH2"

        return appSignature
    }

    /**
     * Get the otp from the sms
     * Format: <#> 241619 is your code K6EMC6msdH2
     *
     * @param sms text message with an otp in it.
     * @return the otp for the app, or null if none is found.
     */
    suspend fun getOtpFromSms(sms: String): String? {
        val signature = getAppSignature(false)

        // The signature is stripped first so that any run of six digits inside it cannot be taken
        // as the code; only the non-fallback signature is removed.
        val cleanedSms = sms.replace(signature, "")

        val regex = Regex(otpPattern)
        val matchResult = regex.find(cleanedSms)

        return matchResult?.value
    }
}
