/*
 * Holds one user's identity, language and locale, app and system version, platform, time zone and
 * location feature status; email, active and location status may be null.
 */
package app.feature

data class DorleBexDto(
    val userId: String,
    val email: String?,
    val active: Boolean?,
    val language: String,
    val locale: String,
    val userPreferredLanguagesList: List<String>,
    val appVersion: String,
    val appVersionNumber: Int,
    val platform: String,
    val timeZone: String,
    val systemVersionNumber: Int,
    val locationEnabled: FeatureStatus?,
)
