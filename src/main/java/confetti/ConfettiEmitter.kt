/*
 * Spawns confetti particles into a list that the emitter shares with its ConfettiView. The init
 * block hands the view that same list, so particles added by emit become visible to the view
 * without any copying. emit takes particles from a recycle queue or creates BitmapParticles,
 * resets them, and randomizes each from the configured ranges. The bounds are captured once from
 * the container's size at construction, so the container should already be laid out.
 */
package confetti

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import android.view.animation.Interpolator
import com.github.jinatonic.confetti.ConfettiView
import source.BitmapSource
import java.util.ArrayList
import java.util.LinkedList
import java.util.Random
import particles.BitmapParticle
import particles.ConfettiParticle

internal class ConfettiEmitter(context: Context,
                               private val bitmapSource: BitmapSource,
                               private val config: ConfettiConfig,
                               private val container: ViewGroup) {
    private val random = Random()

    // Particles
    private val recycledParticles: LinkedList<ConfettiParticle> = LinkedList()
    /**
     * This same list object is assigned to the view in init; replacing it here would disconnect
     * the view from emitted particles.
     */
    private val activeParticles: MutableList<ConfettiParticle> = ArrayList(300)

    // Rendering
    private val confettiView = ConfettiView(context, null)
    var animator: ValueAnimator? = null
    private var lastUpdateTime: Long = 0
    private var elapsedTime = 0L
    private var interpolator: Interpolator? = null
    /**
     * Fixed at construction; a container that has not been measured yet yields an empty 0x0 rect.
     */
    private val bounds: Rect

    // Controller
    private var emittedCount = 0

    // Configuration
    private var fadeStart = 0f
    private var fadeEnd = 0f

    /**
     * Each min/max pair below is passed to randomInRange as (centre, spread), not (low, high). For
     * example, velocityXMin 0 and velocityXMax 5 give values in [-5, 5).
     */
    private var velocityXMin = 0f
    private var velocityXMax = 0f
    private var velocityYMin = 0f
    private var velocityYMax = 0f
    private var spinMin = 0f
    private var spinMax = 0f
    private var rotationMin = 0
    private var rotationMax = 0
    private var wobbleMin = 0f
    private var wobbleMax = 0f
    /**
     * emit reads sizeMax with !! whenever sizeMin is non-null, so the two must be set together.
     */
    private var sizeMin: Float? = null
    private var sizeMax: Float? = null
    /**
     * Copied into every particle by emit.
     */
    private var startTime = -1L

    init {
        // Initialize the ConfettiView
        val startParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.confettiView.layoutParams = startParams
        this.confettiView.elevation = context.resources.getDimensionPixelOffset(R.dimen.confetti_default_elevation).toFloat()
        this.confettiView.a = this.activeParticles

        // The listener receives this emitter itself, not just the view.
        this.confettiView.addOnAttachStateChangeListener(AttachListener(this))

        this.bounds = Rect(0, 0, container.width, container.height)
    }

    fun emit(count: Int, time: Long) {
        for (i in 0 until count) {
            // Try to get a particle out of the recycler.
            // Otherwise, initialize a new particle.
            var particle = this.recycledParticles.poll()
            // A new particle takes a random bitmap from the source; an empty bitmap list makes
            // nextInt(0) throw IllegalArgumentException.
            if (particle == null) {
                val bitmaps = bitmapSource.bitmaps
                particle = BitmapParticle(bitmaps[this.random.nextInt(bitmaps.size)])
            }

            // Clear any outdated data
            particle.initialX = 0f
            particle.initialY = particle.initialX
            particle.velocityX = 0f
            particle.velocityY = particle.velocityX
            particle.spinX = 0f
            particle.spinY = particle.spinX
            particle.maxVelocityX = null
            particle.maxVelocityY = particle.maxVelocityX
            particle.maxSpinX = null
            particle.maxSpinY = particle.maxSpinX
            particle.rotation = 0f
            particle.rotationSpeed = 0f
            particle.wobble = 0f
            particle.size = null
            particle.maxSize = null
            particle.startTime = 0
            particle.progress = 0f
            particle.interpolator = null
            particle.currentY = 0f
            particle.currentX = particle.currentY
            particle.currentRotation = 0f
            particle.alpha = 255
            particle.started = false
            particle.finished = false

            val updateTime = time

            particle.emitTime = updateTime

            // nextFloat is in [0, 1), so the position lands in [startX, endX); for example, startX
            // 0, endX 100 and a draw of 0.25 gives 25.
            particle.initialX = this.random.nextFloat() * (this.config.endX - this.config.startX) + this.config.startX
            particle.initialY = this.random.nextFloat() * (this.config.endY - this.config.startY) + this.config.startY
            particle.velocityX = ConfettiEmitter.randomInRange(this.velocityXMin, this.velocityXMax, this.random)
            particle.velocityY = ConfettiEmitter.randomInRange(this.velocityYMin, this.velocityYMax, this.random)
            // A centre and spread of 0 always yield 0, so spinX is always zero.
            particle.spinX = ConfettiEmitter.randomInRange(0f, 0f, this.random)
            particle.spinY = ConfettiEmitter.randomInRange(this.spinMin, this.spinMax, this.random)
            particle.maxVelocityX = null
            particle.maxVelocityY = particle.maxVelocityX
            particle.rotation = ConfettiEmitter.randomInRange(this.rotationMin.toFloat(), this.rotationMax.toFloat(), this.random)
            // As with spinX, this always yields zero.
            particle.rotationSpeed = ConfettiEmitter.randomInRange(0f, 0f, this.random)
            particle.wobble = ConfettiEmitter.randomInRange(this.wobbleMin, this.wobbleMax, this.random)
            // Without sizeMin, size stays null.
            if (this.sizeMin != null) {
                particle.size = ConfettiEmitter.randomInRange(this.sizeMin!!, this.sizeMax!!, this.random)
            } else {
                particle.size = null
            }
            particle.startTime = this.startTime
            particle.interpolator = this.interpolator

            // Called after every field is set and before the particle joins the active list, so
            // the view only sees prepared particles.
            particle.prepare(this.bounds)

            this.activeParticles.add(particle)
        }
    }

    companion object {

        // Random value between attribute1 - attribute2 and attribute1 + attribute2
        private fun randomInRange(attribute1: Float, attribute2: Float, random: Random): Float {
            // nextFloat*2-1 lies in [-1, 1), giving [attribute1-attribute2,
            // attribute1+attribute2). For example, attribute1 10, attribute2 4 and a draw of 0.75
            // give 0.5*4+10 = 12.
            return (random.nextFloat() * 2.0f - 1.0f) * attribute2 + attribute1
        }
    }
}
