/*
 * Builds confetti particle bitmaps from remote-config values and runs a particle emitter over a
 * container view. loadConfettiBitmaps decodes JSON lists of image URLs and color codes, downloads
 * the images and draws a circle, a square and a triangle for each color. playConfetti picks a spec
 * from the configured confetti type, configures a ConfettiEmitter from it, attaches the emitter's
 * view to the container and drives it with an endless ValueAnimator. Failed downloads and
 * unparsable colors are reported and skipped rather than aborting the whole load.
 */
package app.celebration

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.Rect
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.diagnostics.CrashReporter
import app.infra.CoroutineContextProvider
import app.logging.Logger2
import confetti.ConfettiDefaults
import confetti.ConfettiEmitter
import confetti.EmitterUpdateListener
import imagesource.ListBitmapSource
import remote.flow.currentArray
import remote.flow.currentString
import remote.flow.getDoubleWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import kotlin.math.PI
import kotlin.math.tan

internal class ConfettiManager(
    private val context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
    override val remoteConfig: RemoteConfig
) : RemoteConfigProvider {
    /**
     * Returns the downloaded images first, then three generated 30x30 shapes for each parsed
     * color. Example: two URLs of which one fails, plus colors ["FF0000", "00FF00"], give 1 + 2 ×
     * 3 = 7 bitmaps.
     */
    private suspend fun loadConfettiBitmaps(style: CelebrationStyle): ArrayList<Bitmap> {

        val imageUrlsJsonString = currentArray(style.confettiImages)
        // Malformed or non-list JSON falls back to an empty list, so that source simply
        // contributes no bitmaps.
        val imageUrls: List<String> = try {
            Json.decodeFromString(imageUrlsJsonString)
        } catch (e: Exception) {
            emptyList()
        }

        val colorsJsonString = currentArray(style.confettiColors)
        val colorNames: List<String> = try {
            Json.decodeFromString(colorsJsonString)
        } catch (e: Exception) {
            emptyList()
        }

        Logger2.log("playAnimation")

        val bitmaps = ArrayList(imageUrls.mapNotNull { url ->
            try {
                loadBitmap(url)
            } catch (e: Exception) {
                CrashReporter.reportError(e, null)
                null
            }
        })

        val colors: IntArray = colorNames.mapNotNull { colorName ->
            try {
                // Each name is prefixed with a hash, so an entry like "FF0000" parses as
                // "#FF0000". An entry that already starts with a hash fails and is reported.
                Color.parseColor("#$colorName")
            } catch (e: Exception) {
                CrashReporter.reportError(e, null)
                null
            }
        }.toIntArray()

        // One shared Paint is reused for every shape, so each drawing block sets its color right
        // before drawing.
        val defaultPaint = ConfettiDefaults.paint

        // Generate simple shapes for the provided colors
        val generatedBitmaps = colors.flatMap { color ->
            // Generate a circle bitmap
            val circleBitmap =
                Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).apply {
                    val canvas = Canvas(this)
                    val paint = defaultPaint
                    paint.color = color
                    canvas.drawCircle(15f, 15f, 15f, paint)
                }

            // Generate a square bitmap
            val squareBitmap =
                Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).apply {
                    val canvas = Canvas(this)
                    val paint = defaultPaint
                    paint.color = color
                    val path = Path().apply {
                        moveTo(0f, 0f)
                        lineTo(30f, 0f)
                        lineTo(30f, 30f)
                        lineTo(0f, 30f)
                        close()
                    }
                    canvas.drawPath(path, paint)
                }

            // Generate a triangle bitmap
            val triangleBitmap =
                Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).apply {
                    val canvas = Canvas(this)
                    val paint = defaultPaint
                    paint.color = color
                    val path = Path().apply {
                        moveTo(0f, 0f)
                        // tan(π/12) × 30 is about 8.04, so the path runs through (0,0), (30, 8.04)
                        // and (8.04, 30). This makes a thin triangle with its apex at the top-left
                        // corner.
                        lineTo(30f, tan((PI / 12).toFloat()) * 30f)
                        lineTo(tan((PI / 12).toFloat()) * 30f, 30f)
                        close()
                    }
                    canvas.drawPath(path, paint)
                }

            // Add the generated bitmaps to the list
            listOf(circleBitmap, squareBitmap, triangleBitmap)
        }

        // Add the generated bitmaps to the original list of bitmaps
        bitmaps.addAll(generatedBitmaps)

        return bitmaps
    }

    fun loadBitmap(url: String): Bitmap {
        return Glide.with(context)
            .asBitmap()
            .load(url.replace("http://", "https://"))
            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .get()
    }

    /**
     * Does nothing when bitmaps is empty. The type string chooses the spec: "fireworks" gives a
     * burst, "zoomfade" gives a rain spec, and any other value gives full-screen confetti.
     */
    suspend fun playConfetti(
        style: CelebrationStyle,
        bitmaps: List<Bitmap>,
        container: ViewGroup
    ) {
        // Fetch the confetti type string value
        val confettiTypeString = currentString(style.confettiType)

        // The rate is read before the empty check, so remote config is consulted even when nothing
        // will be shown.
        val rate = getDoubleWithTimeout(style.confettiRate).toFloat()

        if (bitmaps.isNotEmpty()) {
            val bitmapSource = ListBitmapSource(bitmaps)

            val confettiSpec = when (confettiTypeString) {
                "fireworks" -> {
                    ConfettiSpec.BurstConfetti(container, bitmapSource, rate)
                }

                "zoomfade" -> {
                    ConfettiSpec.RainConfetti(container, bitmapSource, rate)
                }

                else -> {
                    ConfettiSpec.FullScreenConfetti(container, bitmapSource, rate)
                }
            }

            Logger2.log("playAnimation")

            ConfettiEmitter(
                context = context,
                generator = confettiSpec.generator,
                bounds = confettiSpec.spawnBounds(),
                container = container
            ).also { emitter ->
                emitter.apply {

                    // Setup values
                    emittedParticleCount = 0
                    emissionDuration = confettiSpec.durationMillis().toLong()
                    // Uses the container's size at this moment, so a container not yet laid out
                    // yields a 0×0 boundary.
                    boundary = Rect(0, 0, container.width, container.height)

                    // Spec values here are divided by 1000, so 500 becomes 0.5. The rotation terms
                    // below are divided by one million instead.
                    velocityXMin = confettiSpec.drag() /
                            MILIS_TO_SECONDS
                    velocityXMax = confettiSpec.sizeMin() /
                            MILIS_TO_SECONDS
                    velocityYMin = confettiSpec.fallSpeed() /
                            MILIS_TO_SECONDS
                    velocityYMax = confettiSpec.fallSpeedMax() /
                            MILIS_TO_SECONDS
                    rotationVelocityMin = confettiSpec.initialVelocityX() /
                            1_000_000f
                    rotationVelocityMax = confettiSpec.initialVelocityY() /
                            1_000_000f
                    interpolator = ConfettiDefaults.defaultInterpolator
                    rotationMin = confettiSpec.launchAngleMin()
                    rotationMax = confettiSpec.launchAngleMax()
                    rotationAccelerationMin = confettiSpec.spreadAngle() /
                            1_000_000f
                    rotationAccelerationMax = confettiSpec.spinSpeed() /
                            1_000_000f
                    particleSizeMin = confettiSpec.spinRange() /
                            MILIS_TO_SECONDS
                    particleSizeMax = 0f
                    particleLifespan = confettiSpec.lifetime
                    fadeInDuration = confettiSpec.scale / MILIS_TO_SECONDS
                    fadeOutDuration = 1f / fadeInDuration

                    // Setup the emitter and launch to the UI
                    animator?.cancel()
                    lastUpdateTime = 0L

                    // Move the particles emitted so far back to the recycled list
                    val iterator = activeParticles.iterator()
                    while (iterator.hasNext()) {
                        recycledParticles.add(iterator.next())
                        iterator.remove()
                    }

                    // Attaches the confetti view to this container: it is added when detached,
                    // moved when held by another parent, and left alone when already here. The
                    // cast assumes any other parent is a ViewGroup.
                    confettiView.parent.also {
                        if (it == null) {
                            // Add confettiView to the viewGroup if it's not already attached
                            container.addView(confettiView)
                        } else if (it != container) {
                            // Move confettiView over from its previous parent
                            (it as ViewGroup).removeView(confettiView)
                            container.addView(confettiView)
                        }
                    }
                    confettiView.b = false

                    // Runs after the view is attached and the particles are recycled, so emission
                    // starts from an empty state.
                    emit(emittedParticleCount, 0)

                    // Start emitter update loop
                    ValueAnimator.ofInt(0).setDuration(Long.MAX_VALUE).also { animator = it }
                        .addUpdateListener(EmitterUpdateListener(emitter))
                    animator?.start()
                }
            }
        }
    }

    companion object {
        const val MILIS_TO_SECONDS: Float = 1000f
    }
}
