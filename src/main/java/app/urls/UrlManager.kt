package app.urls

import android.content.SharedPreferences
import app.environment.Environment
import app.environment.EnvironmentUrl
import app.result.ApiRequestInfo

/**
 * The environment the app talks to and its base URL. The choice is kept in preferences: [KEY_ENVIRONMENT]
 * holds an [Environment] name and [KEY_CUSTOM_URL] the base URL of [Environment.CUSTOM]; with none stored
 * it is [Environment.PROD].
 */
class UrlManager(private val preferences: SharedPreferences) : ApiRequestInfo {

    fun urlConfig(): EnvironmentUrl {
        val name = preferences.getString(KEY_ENVIRONMENT, null)
        // A missing or unknown stored name falls back to PROD and doesn't throw.
        val environment = Environment.values().firstOrNull { it.name == name } ?: Environment.PROD
        // CUSTOM takes its URL from KEY_CUSTOM_URL through cacheKey, so the URL is empty when none
        // is stored.
        val url = if (environment == Environment.CUSTOM) cacheKey else environment.gatewayUrl
        return EnvironmentUrl(environment, url)
    }

    override fun getResponse(): EnvironmentUrl = urlConfig()

    /** The base URL stored for [Environment.CUSTOM], empty when none is. */
    override fun getCacheKey(): String = preferences.getString(KEY_CUSTOM_URL, null).orEmpty()

    /**
     * Preferences are read on every call, so an environment switch applies without a restart.
     */
    override fun getSource(): String = urlConfig().url

    companion object {
        const val KEY_ENVIRONMENT = "environment"
        const val KEY_CUSTOM_URL = "custom_url"
    }
}
