package app.features

import app.flags8.FeatureFlag

/**
 * Semaphores read by key (ButtonInitializer: while INITIALIZER is on, the shop's partner SDK is not configured). GUESS: the
 * key is not in the tree; it is named after the switch's job.
 */
enum class FeatureKey(private val key: String) : FeatureFlag {
    INITIALIZER("button_sdk_initializer_disabled");

    override fun key(): String = key
}
