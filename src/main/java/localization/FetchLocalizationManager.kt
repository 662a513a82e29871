/*
 * Resolves user-facing strings for a chosen locale by checking remote-config overrides first, then
 * downloaded updated strings cached in memory, then the bundled Android resources. Construction
 * launches initLocale on the main context. initLocale builds locale-specific Resources from the
 * stored preferred language and reads the resolved language code from a resource. When an access
 * token exists, it also posts analytics, and it then loads stored updated strings into the
 * overrides map. fetchUpdatedStrings downloads strings changed since the last recorded fetch time
 * for resolvedLanguage, saves them, merges them into the map on the main context and records the
 * new time. Lifecycle start and stop decide whether analytics events are posted, and
 * resolvedLanguage is the shared key for every path, so it must be set before fetching.
 */
package localization

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.diagnostics.ErrorReporter
import org.greenrobot.eventbus.EventBus
import app.events4.SwipeEvent
import app.infra.CoroutineContextProvider
import app.language2.UpdatedStringDao
import app.repos.continuations.G11nRepository
import com.lanlevan.lanlevan.R
import app.ui.util.LocaleConverter
import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.token.TokenRepository
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import remoteconfig.OverrideManager
import java.util.Locale

class FetchLocalizationManager : LifecycleObserver, LocalizationManager, app.strings.StringRepository {

    private val context: Context
    private var resources: Resources
    private val preferences: SharedPreferences
    private val remoteConfigOverrideManager: OverrideManager
    private val updatedStringsDao: UpdatedStringDao
    private val g11nRepo: G11nRepository
    private val coroutineContextProvider : CoroutineContextProvider
    private val bus: EventBus
    private val tokenRepo: TokenRepository

    /**
     * Starts true so that analytics from the first initLocale can post before any ON_START
     * arrives; after ON_STOP it is false, which skips both the event and the preference write.
     */
    private var isStarted: Boolean = true

    /**
     * Maps string id to downloaded value for resolvedLanguage; putAll lets a later value replace
     * an earlier one for the same id.
     */
    private val overrides = LinkedHashMap<String, String>()
    /**
     * Stays empty until initLocale finishes, so lookups and getLocale made before then see an
     * empty language.
     */
    @get:JvmName("resolvedLanguageValue")
    var resolvedLanguage = ""
        private set

    constructor(
        context: Context,
        resources: Resources,
        preferences: SharedPreferences,
        remoteConfigOverrideManager: OverrideManager,
        updatedStringsDao: UpdatedStringDao,
        g11nRepo: G11nRepository,
        coroutineContextProvider: CoroutineContextProvider,
        eventBus: EventBus,
        tokenRepository: TokenRepository,
    ) {
        this.context = context
        this.resources = resources
        this.preferences = preferences
        this.remoteConfigOverrideManager = remoteConfigOverrideManager
        this.updatedStringsDao = updatedStringsDao
        this.g11nRepo = g11nRepo
        this.coroutineContextProvider = coroutineContextProvider
        bus = eventBus
        tokenRepo = tokenRepository

        // Launched without waiting, so calls made right after construction still use the resources
        // passed in.
        CoroutineScope(coroutineContextProvider.mainContext).launch {
            initLocale()
        }
    }

    suspend fun initLocale() {
        val locale = getUserLocale()

        // Copies the context configuration so the shared one is left untouched; the resolved code
        // is whatever the resolution resource holds in the folder Android picks for this locale,
        // which can differ from the requested tag.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        resources = context.createConfigurationContext(configuration).resources
        val locales = resources.configuration.locales.toString()
        resolvedLanguage = resources
            .getString(R.string.zzz_resolution_locale_bcp_code)
        // Analytics are posted only while a stored access token exists.
        if (tokenRepo.readStoredAccessToken() != null) {
            trackResolvedLanguage(resolvedLanguage)
            val deviceLocales = getDeviceLocales()

            val deviceLanguages = LocaleConverter.toLanguageList(deviceLocales)
            trackDeviceLanguages(deviceLanguages)
        }
        setUpStringOverrides()
    }

    private suspend fun setUpStringOverrides() {
        // Clearing first drops overrides belonging to a previous language before the stored ones
        // are reloaded.
        overrides.clear()
        val updatedStrings = updatedStringsDao.findByLanguage(resolvedLanguage.uppercase(Locale.US))
        cacheOverrides(updatedStrings)
    }

    override fun getString(key: String): String {
        return resolveString(key)
    }

    override fun getStringById(resourceId: Int): String {
        // getResourceName returns "package:type/entry"; removing the prefix leaves the entry name
        // used as the key.
        val id = resources.getResourceName(resourceId)
        // The entry name without package and type is the lookup key
        return resolveString(
            id.removePrefix("com.lanlevan.lanlevan.hop:string/"))
    }

    override fun getString(id: Int): String = getStringById(id)

    override fun getQuantityString(formatArgs: Array<out Any>, id: Int, quantity: Int): String =
        getPluralString(quantity, id, *formatArgs)

    override fun getResolvedLanguage(): String {
        return resolvedLanguage
    }

    override fun getUserLocale(): Locale {
        // A missing preference falls back to the JVM default locale; a stored tag such as "pt-BR"
        // is parsed with forLanguageTag.
        return preferences.getString(PREFERRED_LANGUAGE, null)?.run {
            Locale.forLanguageTag(this)
        } ?: Locale.getDefault()
    }

    /**
     * The language is always resolvedLanguage; the country comes from the JVM default locale.
     */
    override fun getLocale(includeCountry: Boolean): Locale {
        return if (includeCountry) {
            Locale(resolvedLanguage, getDeviceCountry())
        } else {
            Locale(resolvedLanguage)
        }
    }

    override fun getPluralString(quantity: Int, resourceId: Int, vararg formatArgs: Any?): String {
        val id = resources.getResourceName(resourceId)
        return resolveString(
            id.removePrefix("com.lanlevan.lanlevan.hop:plurals/"),
            isPlural = true, quantity, *formatArgs
        )
    }

    /**
     * Merges into the existing map without clearing, so each fetch adds to or replaces earlier
     * entries; entries for other languages are dropped.
     */
    fun cacheOverrides(overrides: Array<UpdatedString>) {
        val updatedStrings =
            overrides.filter { override -> override.language == resolvedLanguage }
                .associateBy({ it.id }, { it.value })
        this.overrides.putAll(updatedStrings)
    }

    /**
     * Order is: an empty key is returned unchanged, the debug flag returns the key itself, then
     * remote config, cached overrides and the bundled resource; formatArgs are applied only on the
     * plural path.
     */
    fun resolveString(key: String, isPlural: Boolean = false, quantity: Int = 0,  vararg formatArgs: Any?): String {
        if (key.isEmpty()) {
            return key
        }

        val shouldDisplayStringKeys = preferences.getBoolean(KEY_SHOULD_DISPLAY_STRING_KEYS, false)

        // Return key
        if (shouldDisplayStringKeys) {
            return key
        }

        // Resolve the string
        return remoteConfigOverrideManager.getOverride(key)
            ?: overrides[key]
            ?: run {
                val resType = if (isPlural) "plurals" else "string"
                val resId = resources.getIdentifier(key, resType, context.packageName)
                // getIdentifier returns 0 for an unknown name, so a missing key is reported and
                // resolves to an empty string.
                if (resId > 0) {
                    if (isPlural) {
                        resources.getQuantityString(resId, quantity, *formatArgs)
                    } else {
                        resources.getString(resId)
                    }
                } else {
                    val exception = Exception("FetchLocalizationManager: Key $key doesn't exist.")
                    ErrorReporter.reportError(exception, null)
                    ""
                }
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        isStarted = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        isStarted = false
    }

    fun getDeviceLocales(): LocaleList = context.resources.configuration.locales

    /**
     * Compares toString forms, so stored "[en, fr]" against a current "[fr, en]" posts an event
     * and overwrites the stored value; the "" default makes the first started call always post.
     */
    fun trackDeviceLanguages(deviceLanguages: ArrayList<String>) {
        val sharedPrefLanguageList = preferences.getString(USER_PREFERRED_LANGUAGES_LIST, "")
        if (isStarted && sharedPrefLanguageList != deviceLanguages.toString()) {

            bus.post(
                AnalyticsEvent(
                    "globalization_device_language_preferences_change",
                    mapOf(USER_PREFERRED_LANGUAGES_LIST to deviceLanguages)
                )
            )
            preferences.edit().putString(USER_PREFERRED_LANGUAGES_LIST, deviceLanguages.toString())
                .apply()
        }
    }

    /**
     * Posts and stores only when the code differs from the last stored one, so repeated inits with
     * the same language stay silent.
     */
    fun trackResolvedLanguage(resolvedLanguage: String) {
        val sharedPrefResolvedLanguage = preferences.getString(RESOLVED_LANGUAGE, "")
        if (isStarted && sharedPrefResolvedLanguage != resolvedLanguage) {
            bus.post(
                AnalyticsEvent(
                    "globalization_language_change",
                    mapOf(RESOLVED_LANGUAGE to resolvedLanguage)
                )
            )
            preferences.edit().putString(RESOLVED_LANGUAGE, resolvedLanguage)
                .apply()
        }
    }

    fun fetchUpdatedStrings() {
        // The key is the prefix followed by the language, for example "stringsLastUpdated" +
        // "es-419"; without a stored value the fixed start timestamp is used.
        val lastStringsUpdatedTime = "$STRINGS_LAST_UPDATED_PREFIX$resolvedLanguage"
        val nextFetchDate = preferences.getString(
            lastStringsUpdatedTime,
            FIRST_FETCH_START_DATE
        ) ?: FIRST_FETCH_START_DATE

        // The requested window starts seven hours before the recorded time, overlapping the
        // previous fetch.
        val parsedDate = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .parseDateTime(nextFetchDate).minusHours(7)

        val formattedDate = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .print(parsedDate)

        // The scope is new and not tied to any lifecycle; the map merge hops to the main context,
        // and if the fetch or save throws, the timestamp below is never written.
        val coroutineScope = CoroutineScope(coroutineContextProvider.defaultContext)

        coroutineScope.launch {
            val updatedStrings =
                g11nRepo.getUpdatedStrings(formattedDate, resolvedLanguage)
            val result = g11nRepo.saveUpdatedStrings(updatedStrings)
            withContext(coroutineContextProvider.mainContext) {
                cacheOverrides(result)
            }

            // Records the current UTC time after the save, which becomes the next fetch's starting
            // point.
            val dateTimeUTC = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .print(DateTime.now(DateTimeZone.UTC))
            preferences.edit().putString(
                "$STRINGS_LAST_UPDATED_PREFIX$resolvedLanguage",
                dateTimeUTC
            ).apply()
        }
    }

    override fun getDeviceCountry(): String = Companion.getDeviceCountry()

    override fun isLatinAmericanSpanish(): Boolean {
        return getResolvedLanguage() == ES_419_LOCALE_CODE
    }

    /**
     * Removing the timestamp makes the following fetch start again from the fixed start timestamp.
     */
    suspend fun onAppUpdate(fifDaysAgoDate: String) {
        g11nRepo.deleteOldString(fifDaysAgoDate)
        preferences.edit().remove("$STRINGS_LAST_UPDATED_PREFIX$resolvedLanguage").apply()
        fetchUpdatedStrings()
    }

    /**
     * initLocale runs first so that the fetch uses the new language key; postSticky keeps the
     * SwipeEvent for subscribers that register later.
     */
    suspend fun onLanguageChange() {
        initLocale()
        fetchUpdatedStrings()
        bus.postSticky(
            SwipeEvent()
        )
    }

    companion object {
        private const val PREFERRED_LANGUAGE = "user_language"
        private const val USER_PREFERRED_LANGUAGES_LIST = "user_preferred_languages_list"
        private const val RESOLVED_LANGUAGE = "resolved_language"
        private const val KEY_SHOULD_DISPLAY_STRING_KEYS = "should_display_string_keys"
        private const val STRINGS_LAST_UPDATED_PREFIX = "stringsLastUpdated"
        private const val FIRST_FETCH_START_DATE = "2024-12-10T10:00:00.000Z"
        private const val ES_419_LOCALE_CODE = "es-419"

        /**
         * Takes the country from the JVM default locale, which can be an empty string.
         */
        fun getDeviceCountry(): String = Locale.getDefault().country
    }
}
