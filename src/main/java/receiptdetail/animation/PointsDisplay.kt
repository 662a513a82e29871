/*
 * Describes the points area in four states: an initial state with no points value, a fixed default
 * value, a transition across several values, and an animatable tally with optional confetti and
 * sound. Every state carries the same style plus flags for editing, showing images and back
 * navigation, so a renderer can read these without checking the state. The style is either digital
 * or physical, and each can be decorated.
 */
package receiptdetail.animation

import androidx.annotation.RawRes
import kotlin.time.Duration

sealed interface PointsDisplay {

    val style: PointStyle
    val isEditable: Boolean
    val showImages: Boolean
    val canNavigateBack: Boolean

    data class Default(
        val points: String,
        override val style: PointStyle,
        override val isEditable: Boolean,
        override val showImages: Boolean,
        override val canNavigateBack: Boolean,
    ) : PointsDisplay

    data class Transition(
        val points: List<Int>,
        val pointsFormatted: String,
        val allPointsFormatted: List<String>,
        override val style: PointStyle,
        override val isEditable: Boolean,
        override val showImages: Boolean,
        override val canNavigateBack: Boolean,
    ) : PointsDisplay

    data class Animatable(
        val points: Int,
        val tallyDuration: Duration,
        val startConfetti: Boolean,
        val sound: Sound?,
        override val style: PointStyle,
        override val isEditable: Boolean,
        override val showImages: Boolean,
        override val canNavigateBack: Boolean,
    ) : PointsDisplay {

        /**
         * Holds the raw resource ID of the sound to play; soundKey falls back to a fixed key when
         * the caller does not supply one.
         */
        data class Sound(
            val soundKey: String = "points_sound_key",
            @RawRes val soundResId: Int,
        )
    }

    data class Initial(
        override val style: PointStyle,
        override val isEditable: Boolean,
        override val showImages: Boolean,
        override val canNavigateBack: Boolean,
    ) : PointsDisplay

    /**
     * isWithDecoration exposes each subtype's withDecoration flag, so code holding any PointStyle
     * can read decoration without matching on the subtype.
     */
    sealed interface PointStyle {
        val isWithDecoration: Boolean

        data class Digital(val withDecoration: Boolean = false) : PointStyle{
            override val isWithDecoration: Boolean
                get() = withDecoration
        }

        data class Physical(val withDecoration: Boolean = false) : PointStyle{
            override val isWithDecoration: Boolean
            get() = withDecoration
        }
    }
}
