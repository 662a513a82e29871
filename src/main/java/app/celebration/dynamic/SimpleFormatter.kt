/*
 * Shortens a celebration name for display, using a length limit read from remote config, and
 * returns null when no name is present.
 */
package app.celebration.dynamic

import com.eldatra.serialization.dynamiccelebration.DynamicContentValue
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.DynamicCelebrationNameLength
import localization.FetchLocalizationManager
import remoteconfig.RemoteConfig

class SimpleFormatter(
    val localizationManager: FetchLocalizationManager,
    private val remoteConfig: RemoteConfig
) : DynamicCelebrationFormatter {
    override suspend fun format(nameValue: DynamicContentValue.Name): String? {
        val name = nameValue.value ?: return null
        val firstNameMaxLength = remoteConfig.awaitInt(DynamicCelebrationNameLength)

        return when {
            // A negative limit turns shortening off, so the name passes through unchanged.
            firstNameMaxLength < 0 -> nameValue.value
            // With limit 5, "Alexandra Smith" becomes "Alexandra" and then "Alexa", while "Anna
            // Maria" becomes "Anna". A limit of 0 gives an empty string.
            name.length > firstNameMaxLength -> {
                // keep only the first word of the name
                val firstName = name.split(" ").first()
                firstName.take(firstNameMaxLength)
            }

            else -> name
        }
    }
}
