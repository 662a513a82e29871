/*
 * Exposes feature switches as Booleans. Most read string values from the AnalyticsTracker by
 * SemaphoreKey and either compare them to fixed strings or parse them. One reads Firebase Remote
 * Config directly. Every getter reads again on each access and nothing is cached.
 */
package com.lanlevan.lanlevan.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import analytics.AnalyticsTracker

class Semaphores(val appSession: AnalyticsTracker) {

    enum class SemaphoreKey(val keyString: String) {
        DIGDOG("digDogUser"),
        MULTIPLAYER_MODE("multiplayerMode"),
        DIGDOG_EMAIL("digDogEmail"),
        SPANISH_SUPPORTED("es419Enabled")
    }

    enum class DigDog(val value: String) {
        DIGDOG("true"),
        BLINK("false"),
        DIGDOG_EMAIL("true")
    }

    val isRalraNorSegmentOverridden: Boolean
        get() {
            // Firebase getBoolean yields false when the key has no value.
            return FirebaseRemoteConfig.getInstance().getBoolean("override_good_rx_segment")
        }

    val isDigDogEmail: Boolean
        get() = appSession.getSemaphoreValue(SemaphoreKey.DIGDOG_EMAIL) == DigDog.DIGDOG_EMAIL.value

    val isDigDog: Boolean
        get() = appSession.getSemaphoreValue(SemaphoreKey.DIGDOG) == DigDog.DIGDOG.value

    val isMultiplayerMode: Boolean
        get() {
            var result = false
            val multiplayer = appSession.getSemaphoreValue(SemaphoreKey.MULTIPLAYER_MODE)
            // A null or blank value keeps the result false.
            if (multiplayer != null && multiplayer.isNotBlank()) {
                result = multiplayer.toBoolean()
            }
            return result
        }

    val isSpanishSupported: Boolean
        get() {
            val spanish = appSession.getSemaphoreValue(SemaphoreKey.SPANISH_SUPPORTED)
            // Kotlin's String?.toBoolean() is true only for "true" in any letter case; null or any
            // other text gives false.
            return spanish.toBoolean()
        }
}
