package app.celebration.dynamic

import com.eldatra.serialization.dynamiccelebration.DynamicContentValue

/** Formats the user-name value of a dynamic celebration for display (SimpleFormatter). */
interface DynamicCelebrationFormatter {
    /**
     * This suspends, so call it from a coroutine. A null result is allowed.
     */
    suspend fun format(nameValue: DynamicContentValue.Name): String?
}
