/*
 * Defines three confetti emission presets that bundle a passed-in generator and scale with fixed
 * spawn, velocity, angle, rotation, drag, size and speed values. Each preset computes its spawn
 * coordinates once, at construction, from the view's current width and height, so a view not yet
 * laid out yields zeros and later resizes are not picked up. Every other value is a constant that
 * the accessor overrides return unchanged.
 */
package app.celebration

import android.view.ViewGroup
import confetti.d_2
import eb1.a_2

/**
 * Subclasses pass generator and scale straight through and differ only in the values their
 * accessors return.
 */
internal sealed class ConfettiSpec(
    val generator: a_2,
    val scale: Float
) {
    /**
     * Fixed per instance; each subclass returns the value it built in its constructor.
     */
    abstract fun spawnBounds(): d_2
    abstract fun initialVelocityX(): Float
    abstract fun initialVelocityY(): Float

    /**
     * Final and the same for all presets, unlike the per-preset accessors.
     */
    val lifetime: Long = 2000L

    abstract fun angle(): Int
    abstract fun angleRange(): Float
    abstract fun rotationSpeed(): Float
    abstract fun rotation(): Int
    abstract fun rotationRange(): Float
    abstract fun dragDuration(): Long
    abstract fun drag(): Float
    abstract fun sizeMin(): Float
    abstract fun speedMin(): Float
    abstract fun speedMax(): Float

    /**
     * The only preset with non-zero drag, and it has the longest drag duration, 4000 against 2000
     * and 1000.
     */
    class FullScreenConfetti(
        view: ViewGroup,
        generator: a_2,
        scale: Float
    ) : ConfettiSpec(generator = generator, scale = scale) {

        /**
         * Depends only on the view width; a 1080-wide view gives (0, 0, 1080, 0).
         */
        private val spawnBounds = d_2(0, 0, view.width, 0)

        private val angle = 180
        private val angleRange = 360f
        private val rotationSpeed = 180f
        private val rotation = 180
        private val rotationRange = 360f
        private val dragDuration = 4000L
        private val drag = 10f
        private val sizeMin = 5f
        private val speedMin = 1000f
        private val speedMax = 300f
        private val velocityX = 0f
        private val velocityY = 0f

        override fun spawnBounds(): d_2 = spawnBounds
        override fun angle(): Int = angle
        override fun angleRange(): Float = angleRange
        override fun rotationSpeed(): Float = rotationSpeed
        override fun rotation(): Int = rotation
        override fun rotationRange(): Float = rotationRange
        override fun dragDuration(): Long = dragDuration
        override fun sizeMin(): Float = sizeMin
        override fun speedMin(): Float = speedMin
        override fun speedMax(): Float = speedMax
        override fun drag(): Float = drag
        override fun initialVelocityX(): Float = velocityX
        override fun initialVelocityY(): Float = velocityY
    }

    /**
     * The only preset with non-zero initial velocities, and the only one whose angle and rotation
     * values are all zero.
     */
    class BurstConfetti(
        view: ViewGroup,
        generator: a_2,
        scale: Float
    ) : ConfettiSpec(generator = generator, scale = scale) {
        /**
         * Centred ±20 on half the width and a tenth of the height, with integer division
         * truncating; a 1080 by 1920 view gives (520, 172, 560, 212).
         */
        private val spawnBounds = d_2(
            view.width / 2 - 20,
            view.height / 10 - 20,
            view.width / 2 + 20,
            view.height / 10 + 20
        )

        private val angle = 0
        private val angleRange = 0f
        private val rotationSpeed = 0f
        private val rotation = 0
        private val rotationRange = 0f
        private val dragDuration = 2000L
        private val drag = 0f
        private val sizeMin = 500f
        private val speedMin = -300f
        private val speedMax = 500f
        private val velocityX = 500f
        private val velocityY = 200f

        override fun spawnBounds(): d_2 = spawnBounds
        override fun angle(): Int = angle
        override fun angleRange(): Float = angleRange
        override fun rotationSpeed(): Float = rotationSpeed
        override fun rotation(): Int = rotation
        override fun rotationRange(): Float = rotationRange
        override fun dragDuration(): Long = dragDuration
        override fun sizeMin(): Float = sizeMin
        override fun speedMin(): Float = speedMin
        override fun speedMax(): Float = speedMax
        override fun drag(): Float = drag
        override fun initialVelocityX(): Float = velocityX
        override fun initialVelocityY(): Float = velocityY
    }

    /**
     * Shares angle and rotation values with FullScreenConfetti but has zero drag and a 1000 drag
     * duration.
     */
    class RainConfetti(
        view: ViewGroup,
        generator: a_2,
        scale: Float
    ) : ConfettiSpec(generator = generator, scale = scale) {
        /**
         * Uses the full view size; a 1080 by 1920 view gives (0, 0, 1080, 1920).
         */
        private val spawnBounds = d_2(0, 0, view.width, view.height)

        private val angle = 180
        private val angleRange = 360f
        private val rotationSpeed = 180f
        private val rotation = 180
        private val rotationRange = 360f
        private val dragDuration = 1000L
        private val drag = 0f
        private val sizeMin = 100f
        private val speedMin = 0f
        private val speedMax = 100f
        private val velocityX = 0f
        private val velocityY = 0f

        override fun spawnBounds(): d_2 = spawnBounds
        override fun angle(): Int = angle
        override fun angleRange(): Float = angleRange
        override fun rotationSpeed(): Float = rotationSpeed
        override fun rotation(): Int = rotation
        override fun rotationRange(): Float = rotationRange
        override fun dragDuration(): Long = dragDuration
        override fun sizeMin(): Float = sizeMin
        override fun speedMin(): Float = speedMin
        override fun speedMax(): Float = speedMax
        override fun drag(): Float = drag
        override fun initialVelocityX(): Float = velocityX
        override fun initialVelocityY(): Float = velocityY
    }
}
