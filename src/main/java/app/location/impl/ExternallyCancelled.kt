package app.location.impl

/**
 * Stateless singleton outcome; equals accepts any ExternallyCancelled and the hash is fixed, so
 * comparing with INSTANCE is enough.
 */
data object ExternallyCancelled : DefaultLocationManager.SettingsCheckResult
