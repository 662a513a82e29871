package ej

import app.flags8.FeatureFlag

/** The user's semaphores that the background location reads, by the key that the user's semaphores carry. */
enum class SemaphoreName(private val key: String) : FeatureFlag {
    /** Background location updates may be listened for. */
    BACKGROUND_LOCATION("background_location");

    /**
     * Returns the constructor key, the string this semaphore is looked up by.
     */
    override fun key(): String = key
}
