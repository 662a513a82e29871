package app.celebration.dynamic

import com.eldatra.serialization.dynamiccelebration.DynamicContentValue
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.DynamicCelebrationNameLength
import localization.FetchLocalizationManager
import remoteconfig.RemoteConfig
import kotlin.text.w_2

/**
 * Shortens a celebration name to the remote-configured length, falling back to the first word when
 * the full name is too long.
 */
class SimpleFormatter(
    private val localizationManager: FetchLocalizationManager,
    private val remoteConfig: RemoteConfig
) : DynamicCelebrationFormatter {
    override suspend fun format(nameValue: DynamicContentValue.NameValue): String? {
        // A missing name yields null, so callers show no name at all.
        val name = nameValue.name ?: return null
        val firstNameMaxLength = remoteConfig.awaitInt(DynamicCelebrationNameLength)

        return when {
            // A negative configured length means no limit: the full name is returned unchanged.
            firstNameMaxLength < 0 -> nameValue.name
            name.length > firstNameMaxLength -> {
                // keep only the first word of the name
                val firstName = name.split(" ").first()
                w_2.E(firstNameMaxLength, firstName)
            }

            else -> name
        }
    }
}
