package celebration

import com.eldatra.celebrations.data.api.models.Celebration

/**
 * A data class representing the details of a celebration, including the celebration itself and the intended celebration key.
 */
data class CelebrationDetails(val celebration: Celebration?, val intendedCelebration: String?)
