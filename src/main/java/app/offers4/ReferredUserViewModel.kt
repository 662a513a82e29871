/*
 * Holds a referred user's data together with the localization manager, event bus, time zone and
 * locale used to present it. The time zone and locale default to the device's settings.
 */
package app.offers4

import org.greenrobot.eventbus.EventBus
import localization.LocalizationManager
import org.joda.time.format.DateTimeFormat
import referral.ReferredUserData
import org.joda.time.DateTimeZone as DateTimeZones
import java.util.Locale

data class ReferredUserViewModel(
    val referral: ReferredUserData,
    val localizationManager: LocalizationManager,
    val eventBus: EventBus,
    val timeZone: DateTimeZones = DateTimeZones.getDefault(),
    val locale: Locale = Locale.getDefault(),
) {
    /**
     * The formatter uses the locale but not timeZone.
     */
    val dateFormatter = DateTimeFormat.forPattern("M/d/yy").withLocale(locale)
}
