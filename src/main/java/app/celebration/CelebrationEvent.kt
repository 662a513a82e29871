package app.celebration

import android.view.ViewGroup

/**
 * One celebration to play (CelebrationsRepository.emitEvent -> MainActivity's collector): its
 * confetti/sound/haptics, in [viewGroup] or, when null, the activity's content view.
 * (com.lanlevan.lanlevan.utils.CelebrationEvent is the older milestone enum of the same name.)
 */
data class CelebrationEvent(
    val celebration: FetchCelebration,
    val viewGroup: ViewGroup? = null,
)
