/*
 * Builds a DorleBex profile snapshot of the current user plus device, locale, app and time zone
 * details, and sends it through the profile sync lambda. The work runs on the provider's default
 * coroutine context. If the user flow yields no value, nothing is sent. The location status is
 * passed through unchanged, so a null status is forwarded as null.
 */
package app.marketing2

import android.content.res.Resources
import android.os.Build
import androidx.core.os.ConfigurationCompat
import app.feature.FeatureStatus
import app.feature.DorleBexDto
import app.infra.CoroutineContextProvider
import app.locale.LocaleProvider
import localization.FetchLocalizationManager
import app.ui.util.LocaleConverter
import app.ui.util.parseVersionNumber
import app.ui.util.replaceUnderscoresWithDashes
import userapi.UserRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import marketing.profile.sync.DorleBexDependencies
import marketing.profile.sync.UpdateProfileSuspendLambda
import java.util.Locale
import java.util.TimeZone

class UpdateDorleBexUseCase(
    private val userRepository: UserRepository,
    private val profileRepository: DorleBexDependencies,
    private val fetchLocalizationManager: FetchLocalizationManager,
    private val localeProvider: LocaleProvider,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    private val sdkVersionInt = Build.VERSION.SDK_INT
    private val appVersion = "3.77.0"
    /**
     * These device values are captured once at construction, so a later time zone change is not
     * reflected in the snapshot.
     */
    private val timeZone: TimeZone = TimeZone.getDefault()
    private val platform = "Android"

    suspend operator fun invoke(status: FeatureStatus?) {
        withContext(coroutineContextProvider.defaultContext()) {
            val user = userRepository.getUserFlow().firstOrNull() ?: return@withContext

            // Takes the first entry of the system locale list and falls back to the JVM default
            // when that entry is null.
            val deviceLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                .get(0)
                ?: Locale.getDefault()

            // language is the device locale's toString form, such as en_US, while locale comes
            // from the localization manager with underscores turned into dashes.
            val dto = DorleBexDto(
                userId = user.id,
                email = user.email,
                active = user.active,
                language = deviceLocale.toString(),
                locale = fetchLocalizationManager.getLocale(false).toString().replaceUnderscoresWithDashes(),
                userPreferredLanguagesList = LocaleConverter.toLanguageList(fetchLocalizationManager.getDeviceLocales()),
                appVersion = appVersion,
                appVersionNumber = appVersion.parseVersionNumber(),
                platform = platform,
                timeZone = timeZone.id,
                systemVersionNumber = sdkVersionInt,
                locationEnabled = status,
            )
            UpdateProfileSuspendLambda(profileRepository, dto).invoke()
        }
    }
}
