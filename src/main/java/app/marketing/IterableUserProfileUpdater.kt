/*
 * Pushes device, push and language details for the signed-in user to Iterable and to the app's
 * notification language endpoint. updateUser picks a push token, registers it with Iterable unless
 * push is off or pushDisabled is true, sends language settings through the network executor, then
 * builds attributes with the companion builder and sends them with iterableApi.updateUser.
 * Language keys are added to the Iterable attributes only when the server call did not return a
 * DataState.StatusState. pushDisabled is shared state that keeps tokens out of Iterable until
 * onLogout resets it. updateUserLanguage repeats the server call for a chosen locale and mirrors
 * it to Iterable under the same condition.
 */
package app.marketing

import android.content.res.Resources
import android.os.Build
import app.environment.DataState
import app.feature.FeatureStatus
import app.result.NetworkExecutor
import app.ui.util.LocaleConverter
import app.ui.util.nullIfBlank
import app.ui.util.parseVersionNumber
import app.ui.util.replaceUnderscoresWithDashes
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.marketing_comms.models.UserNotificationLanguageSettings
import com.iterable.iterableapi.IterableApi
import androidx.core.os.ConfigurationCompat
import localization.FetchLocalizationManager
import app.notifications.NotificationService
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

/**
 * Handles updating the Iterable user profile with information such as:
 * - Latest location permissions status
 * - Device OS version
 * - Device language and locale
 * - Device push permissions
 *
 */
class IterableUserProfileUpdater(
    val iterableApi: IterableApi,
    private val localizationManager: FetchLocalizationManager,
    private val notificationService: NotificationService,
    private val networkCallFactory: NetworkExecutor,
) {
    /**
     * While true, updateUser hands Iterable no push token, whatever the user's own push setting
     * says.
     */
    var pushDisabled: Boolean = false

    /** Logout: the next user's push is not disabled by this user's email change. */
    fun onLogout() {
        pushDisabled = false
    }

    /**
     * Read once per instance and sent to Iterable as systemVersionNumber.
     */
    private val sdkVersion: Int = Build.VERSION.SDK_INT

    companion object {
        /**
         * Builds a fresh JSONObject on each call; locationEnabled is left out entirely when
         * featureStatus is null rather than stored as null. The app version is a fixed string,
         * also parsed into appVersionNumber.
         */
        fun buildDeviceAttributes(
            featureStatus: FeatureStatus?,
            timeZone: TimeZone,
            systemVersion: Int,
            ): JSONObject {
            val attributes = JSONObject()

            featureStatus?.let {
                attributes.put("locationEnabled", it.value)
            }
            attributes.put("appVersion", "3.77.0")
            attributes.put("appVersionNumber", "3.77.0".parseVersionNumber())
            attributes.put("platform", "Android")
            attributes.put("timeZone", timeZone.id)
            attributes.put("systemVersionNumber", systemVersion)
            return attributes
        }
    }

    /**
     * Updates the user's profile in Iterable.
     * Runs network calls, and updates Iterable profile with new information.
     *
     * @param user User model object
     * @param permissionStatus location status
     */
    suspend fun updateUser(
        user: User,
        permissionStatus: FeatureStatus?,
    ) {
        // Uses fallbackPushToken whenever nullIfBlank yields null for pushToken.
        val pushToken =
            if (user.pushToken.nullIfBlank() !=
                null
            ) {
                user.pushToken
            } else {
                user.fallbackPushToken
            }
        // A null pushEnabled counts as unregistered, so a token is only offered when the user
        // record says true; for example pushEnabled = null gives isPushUnregistered = true and no
        // registration.
        val isPushUnregistered = user.pushEnabled?.let { !it } ?: true
        // Either condition hands Iterable no token and skips the registration call below.
        val pushForIterable = if (isPushUnregistered || pushDisabled) null else pushToken

        // Token registration comes before registerForPush, and both run only when a token got
        // through.
        pushForIterable?.let { iterableApi.registerDeviceToken(it) }
        if (pushForIterable != null) {
            iterableApi.registerForPush()
        }

        // Read before the request so the server payload can use them; the fallback branch below
        // reads them again.
        val localizedLanguageCode = localizationManager.getLocale(false)
        val preferredLocales = localizationManager.getDeviceLocales()

        // Sends the notification language settings to the server.
        val updateLanguage =
            networkCallFactory.execute(
                isCacheable = true,
                networkCall = {
                    notificationService.updateLanguageSettings(
                        "/notification/user/${user.id}/language",
                        UserNotificationLanguageSettings(
                            localizedLanguageCode.toString().replaceUnderscoresWithDashes(),
                            localizedLanguageCode.toString(),
                            LocaleConverter.toLanguageList(preferredLocales),
                        ),
                        "false",
                    )
                },
            )

        // A StatusState result leaves Iterable with device attributes only; any other result also
        // adds language, locale and the preferred-language list. Language comes from the system
        // configuration's first locale, or Locale.getDefault() if there is none, while locale
        // comes from the localization manager, so the two can differ.
        val attributes =
            if (updateLanguage is DataState.StatusState) {
                buildDeviceAttributes(permissionStatus, TimeZone.getDefault(), sdkVersion)
            } else {
                buildDeviceAttributes(permissionStatus, TimeZone.getDefault(), sdkVersion).apply {
                    val deviceLocale =
                        ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0) ?: Locale.getDefault()
                    // Underscores become dashes, so en_US is sent as en-US.
                    put("language", deviceLocale.toString().replaceUnderscoresWithDashes())
                    put("locale", localizationManager.getLocale(false))
                    put("userPreferredLanguagesList", JSONArray(LocaleConverter.toLanguageList(localizationManager.getDeviceLocales())))
                }
            }

        // Sent even when push registration was skipped.
        iterableApi.updateUser(attributes)
    }

    /**
     * Updates the server with the language selected by the user.
     */
    suspend fun updateUserLanguage(
        userId: String,
        locale: Locale,
    ) {
        // Same payload shape as updateUser's request, but both code fields come from the given
        // locale rather than the localization manager.
        val preferredLocales = localizationManager.getDeviceLocales()
        val response =
            networkCallFactory.execute(
                isCacheable = true,
                networkCall = {
                    notificationService.updateLanguageSettings(
                        "/notification/user/$userId/language",
                        UserNotificationLanguageSettings(
                            locale.toString().replaceUnderscoresWithDashes(),
                            locale.toString(),
                            LocaleConverter.toLanguageList(preferredLocales),
                        ),
                        "false",
                    )
                },
            )

        // Same rule as updateUser: Iterable gets the new language and locale only when the
        // response is not a StatusState.
        if (response !is DataState.StatusState) {
            iterableApi.updateUser(
                JSONObject().apply {
                    put("language", locale.toString().replaceUnderscoresWithDashes())
                    put("locale", locale)
                },
            )
        }
    }
}
