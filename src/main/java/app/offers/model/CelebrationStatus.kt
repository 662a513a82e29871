/*
 * Represents celebration progress as exactly one of three states: none, started, or complete.
 */
package app.offers.model

import com.eldatra.celebrations.data.api.models.Celebration
import com.eldatra.serialization.dynamiccelebration.DynamicContentValue

sealed interface CelebrationStatus {
    data object None: CelebrationStatus
    /**
     * Only this state carries data, including dynamic content keyed by string.
     */
    data class Start(val celebration: Celebration, val tier: String, val dynamicContent: Map<String, DynamicContentValue>, val muteState: MuteState): CelebrationStatus
    data object Complete: CelebrationStatus
}
