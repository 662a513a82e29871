/*
 * Resolves display strings by checking, in order, a preference that shows raw keys, remote config
 * overrides, an in-memory map of downloaded updates, and finally the Android resources for the
 * resolved locale. Construction launches resolveLocale, which rebuilds resources for the user's
 * locale, reads the locale code, logs language analytics for users with a token and reloads
 * overrides from the DAO. refreshUpdatedStrings fetches newer strings on the IO dispatcher,
 * applies them on main, then stores a per-locale timestamp. Lifecycle callbacks toggle the flag
 * that gates analytics.
 */
package com.lanlevan.lanlevan.g11n.managers

import analytics.AnalyticsEvent
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import auth.TokenRepository
import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.DefaultErrorHandlingUtils
import coroutines.CoroutineContextProvider
import database.UpdatedStringsDao
import eventbus.AppEventBus
import events.LanguageChangedEvent
import extensions.toLanguageList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.LocalizationManager
import org.joda.time.format.DateTimeFormat
import remoteconfig.RemoteConfigOverrideManager
import repository.G11nRepository
import u41.g_2
import u41.p_2

/**
 * resources is a var because resolveLocale swaps it for resources built from a context configured
 * with the user's locale.
 */
class FetchLocalizationManager(
    private val context: Context,
    var resources: Resources,
    private val preferences: SharedPreferences,
    private val remoteConfigOverrideManager: RemoteConfigOverrideManager,
    private val updatedStringsDao: UpdatedStringsDao,
    private val g11nRepo: G11nRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val eventBus: AppEventBus,
    val tokenRepository: TokenRepository,
) : LifecycleObserver, LocalizationManager {
    /**
     * Starts true so logging works before the first ON_START, and onStop turns it off, which
     * silences both analytics methods until onStart runs again.
     */
    private var started: Boolean = true

    companion object {
        /**
         * Computed on every read from the current default locale, not from resolvedLocale.
         */
        val deviceCountry: String
            get() = Locale.getDefault().country
    }

    /**
     * Empty until resolveLocale finishes, so early callers get a Locale with an empty language and
     * an unsuffixed timestamp key.
     */
    var resolvedLocale: String = ""

    /**
     * Override texts keyed by bare resource name, and only cleared in setUpStringOverrides.
     */
    private val stringOverrides = mutableMapOf<String, String>()

    init {
        // The constructor returns before this finishes, so lookups made meanwhile use the
        // resources passed in.
        CoroutineScope(coroutineContextProvider.main()).launch {
            resolveLocale()
        }
    }

    override fun resolveString(resourceName: Int): String {
        // Strips the package prefix to leave the bare entry name, e.g.
        // "com.lanlevan.lanlevan.hop:string/welcome" becomes "welcome", which is the key used by
        // overrides and getIdentifier.
        return lookupString(
            resources.getResourceName(resourceName).removePrefix("com.lanlevan.lanlevan.hop:string/"),
            false,
            0
        )
    }

    override fun getResolvedLanguage(): String {
        return resolvedLocale
    }

    override fun getUserLocale(): Locale {
        // A stored tag such as "es-419" wins over the device default.
        val localeOverride = preferences.getString("user_language", null)
        if (localeOverride != null) {
            return Locale.forLanguageTag(localeOverride)
        } else {
            return Locale.getDefault()
        }
    }

    override fun getString(key: String): String {
        return lookupString(key, false, 0)
    }

    override fun getPluralString(
        formatArgs: Array<Any>,
        pluralIdName: Int,
        quantityIndex: Int
    ): String {
        // A matching override is returned as stored, skipping quantity selection and formatArgs.
        return lookupString(
            resources.getResourceName(pluralIdName).removePrefix("com.lanlevan.lanlevan.hop:plurals/"),
            true,
            quantityIndex,
            *formatArgs
        )
    }

    override fun isSpanishLatinAmerica(): Boolean {
        return resolvedLocale == "es-419"
    }

    fun applyUpdatedStrings(overrides: Array<UpdatedString>) {
        // Only exact language matches survive, and putAll overwrites existing keys without
        // removing keys absent from this batch.
        val stringsForResolvedLocale = overrides.filter { it.language == this.resolvedLocale }
        stringOverrides.putAll(stringsForResolvedLocale.associate { it.key to it.value })
    }

    fun getLocale(includeCountry: Boolean): Locale {
        if (includeCountry) {
            return Locale(resolvedLocale, deviceCountry)
        } else {
            return Locale(resolvedLocale)
        }
    }

    fun lookupString(
        key: String,
        isPlural: Boolean,
        pluralQuantityIndex: Int,
        vararg formatArgs: Any
    ): String {
        var defaultString = ""

        // An empty key returns before any preference or resource access.
        if (key.isEmpty()) {
            return key
        }

        val bypassTranslationsKeys =
            preferences.getBoolean("should_display_string_keys", false)
        if (bypassTranslationsKeys) {
            return key
        }

        // Remote config outranks downloaded overrides, which outrank bundled resources.
        remoteConfigOverrideManager.getOverride(key).also {
            if (it != null) {
                return it
            }
        }

        stringOverrides[key]?.also {
            return it
        }

        val type = if (isPlural) "plurals" else "string"
        val stringResId =
            resources.getIdentifier(key, type, context.packageName)
        // getIdentifier returns 0 for an unknown name, so that case logs an error and yields the
        // empty string.
        if (stringResId > 0) {
            defaultString = if (!isPlural) {
                resources.getString(stringResId)
            } else {
                resources.getQuantityString(
                    stringResId, pluralQuantityIndex, *formatArgs
                )
            }
        } else {
            DefaultErrorHandlingUtils.logError(Exception("FetchLocalizationManager: Key $key doesn't exist."), null)
        }

        return defaultString
    }

    fun refreshUpdatedStrings() {
        val defaultLastUpdated = "2024-10-29T10:00:00.000Z"

        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        // Each locale keeps its own timestamp, so switching language fetches from that locale's
        // last point.
        val key = "stringsLastUpdated$resolvedLocale"
        var lastUpdated: p_2 = preferences.getString(
            key,
            defaultLastUpdated
        )?.let { dateTimeString -> formatter.b(dateTimeString) } ?: formatter.b(defaultLastUpdated)

        // Set the chronology's date field to 7; a new instance is made only when the value changes
        val chronology = lastUpdated.b
        val adjustedMillis = chronology.h().y(7, lastUpdated.a)
        if (adjustedMillis != lastUpdated.a) {
            lastUpdated = p_2(adjustedMillis, chronology)
        }
        // The adjusted value, not the stored one, is the point sent to the repository.
        val formattedLastUpdated = formatter.print(lastUpdated)

        // Runs without waiting; the caller returns before any strings arrive.
        CoroutineScope(coroutineContextProvider.io()).launch {
            val updatedStringsResponseBody =
                g11nRepo.fetchUpdatedStrings(formattedLastUpdated, resolvedLocale)
            val localeUpdatedStrings = g11nRepo.processUpdatedStrings(updatedStringsResponseBody)
            // Overrides are applied on main, and the new timestamp is written only after that
            // succeeds, so a failed fetch leaves the old one in place.
            withContext(coroutineContextProvider.main()) {
                applyUpdatedStrings(localeUpdatedStrings)
            }

            val now =
                p_2.m(g_2.b)
            val formattedNow = formatter.print(now)
            preferences.edit().putString("stringsLastUpdated$resolvedLocale", formattedNow).apply()
        }
    }

    fun getDeviceLocales(): LocaleList {
        return context.resources.configuration.locales
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        this.started = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        this.started = false
    }

    fun logDeviceLanguages(deviceLanguages: ArrayList<String>) {
        val preferredLanguages = preferences.getString("user_preferred_languages_list", "")
        // Compared against the list's toString form, e.g. "[en-US, fr-FR]".
        val isUserPreferredLanguageStored = preferredLanguages == deviceLanguages.toString()

        // Storing after posting means the same list is logged once until it changes.
        if (started && !isUserPreferredLanguageStored) {
            eventBus.post(
                AnalyticsEvent(
                    "globalization_device_language_preferences_change",
                    mapOf("user_preferred_languages_list" to deviceLanguages)
                )
            )

            preferences.edit().putString("user_preferred_languages_list", deviceLanguages.toString()).apply()
        }
    }

    fun logLanguageChange(language: String) {
        val previousLocale = preferences.getString("resolved_language", "")
        // The empty default makes the first resolved language count as a change.
        val isLanguageChanged = previousLocale != language

        if (started && isLanguageChanged) {
            eventBus.post(
                AnalyticsEvent(
                    "globalization_language_change",
                    mapOf("resolved_language" to language)
                )
            )

            preferences.edit().putString("resolved_language", language).apply()
        }
    }

    suspend fun onAppUpdate(appVersion: String) {
        g11nRepo.stringsDataSource.onAppUpdate(appVersion)

        val cacheKey = "stringsLastUpdated$resolvedLocale"
        // Removing the key before refreshing makes the fetch fall back to the default timestamp
        // and pull the full set again.
        preferences.edit().remove(cacheKey).apply()

        refreshUpdatedStrings()
    }

    suspend fun onLanguageChange() {
        // Resolving first makes the refresh use the new locale's key. The refresh runs async, so
        // listeners may see the event before downloaded strings arrive.
        resolveLocale()
        refreshUpdatedStrings()
        eventBus.broadcast(LanguageChangedEvent())
    }

    suspend fun setUpStringOverrides() {
        stringOverrides.clear()
        // The DAO is queried with the uppercased code, e.g. "es-419" becomes "ES-419".
        val locale = resolvedLocale.uppercase(Locale.US)
        val updatedStrings = updatedStringsDao.getUpdatedStrings(locale)
        applyUpdatedStrings(updatedStrings)
    }

    suspend fun resolveLocale() {
        val userLocale = getUserLocale()
        // Copying the configuration leaves the context's own configuration untouched.
        val config = Configuration(context.resources.configuration)
        config.setLocale(userLocale)
        val newContext = context.createConfigurationContext(config)
        resources = newContext.resources

        // Read from resources, so the code reflects the resource set Android actually matched
        // rather than the requested tag.
        resolvedLocale = resources.getString(
            R.string.zzz_resolution_locale_bcp_code
        )

        // Language analytics are sent only when a token exists.
        if (tokenRepository.getToken() != null) {
            logLanguageChange(resolvedLocale)
            logDeviceLanguages(getDeviceLocales().toLanguageList())
        }

        // Runs after resolvedLocale is set so overrides are loaded and filtered for the new
        // locale.
        setUpStringOverrides()
    }
}
