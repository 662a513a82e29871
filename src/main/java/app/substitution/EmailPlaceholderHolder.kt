package app.substitution

import localization.LocalizationManager
import localizationkeys.stringForKey
import app.user.repository.DefaultUserRepository

/**
 * Dependency grouping for email substitution, with the localized fallback address
 * used when the user has no email.
 */
class EmailPlaceholderHolder(
    val fetchLocalizationManager: LocalizationManager,
    val userRepository: DefaultUserRepository,
) {
    /**
     * Resolved once on first use and reused for every later email substitution, so a locale change
     * afterwards is not picked up here.
     */
    internal val defaultPlaceholder: String by lazy {
        stringForKey(
            fetchLocalizationManager,
            "devicestatus_email_placeholder_default",
            "key",
            "devicestatus_email_placeholder_default",
        )
    }
}
