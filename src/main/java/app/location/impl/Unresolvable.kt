package app.location.impl

/**
 * Stateless singleton outcome; every Unresolvable compares equal and shares one constant hash, so
 * instances are interchangeable.
 */
data object Unresolvable : DefaultLocationManager.SettingsCheckResult
