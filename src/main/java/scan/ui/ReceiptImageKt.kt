/*
 * Composes a receipt bitmap inside an animated layout whose scene text comes from a raw resource.
 * The text is turned into a scene object, and the "default" transition and the start and end sets
 * are looked up from it. A Float animatable, handed to ReceiptImageAnimationEffect along with the
 * bitmap, supplies the progress. When both sets exist, a remembered measure policy is built and
 * the layout is emitted either directly or inside a box that adds scale and debug extras. Last, an
 * IndexedRecomposeLambda with the same arguments is stored on the scope.
 */
@file:JvmName("ReceiptImageKt")

package scan.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import c71.ComposerGroups
import com.lanlevan.lanlevan.RawResources
import app.clubs.ui2.MeasurerPropertiesLambda
import app.pointicon.IndexedRecomposeLambda
import app.profile.onboarding.MeasurerSemanticsLambda
import java.util.EnumSet
import kotlin.text.Charsets
import sz0.ComposeErrors

@JvmField
val ReceiptImageSize: Float = 132f

/**
 * Composable UI for a receipt image that can be scanned.
 * This composable utilizes a MotionLayout to create an animation around the image.
 *
 * @param receiptImage The image to display as a [Bitmap]
 * @param modifier The [Modifier] to be applied to the composable
 */
@Suppress("UNCHECKED_CAST")
fun ReceiptImage(
    receiptImage: Bitmap,
    modifier: Modifier?,
    parentComposer: y1.k_2,
    changed: Int
) {
    val composer = parentComposer.i(1724100036)
    val context = composer.E(AndroidCompositionLocals_androidKt.b_6) as Context
    composer.w(-492369756)
    var motionSceneHolder = composer.x()
    val empty = y1.k_2.a_2.a
    // The resource is read as UTF-8 only when composer.x() returns the `empty` sentinel; any other
    // result is the string stored earlier through composer.q.
    if (motionSceneHolder === empty) {
        val stream = context.resources.openRawResource(RawResources.scan_image_slide_motion_scene)
        motionSceneHolder = stream.readBytes().toString(Charsets.UTF_8)
        composer.q(motionSceneHolder)
    }
    composer.X(false)
    val motionSceneJson = motionSceneHolder as String

    composer.w(-492369756)
    var animatableHolder = composer.x()
    if (animatableHolder === empty) {
        // Starts at 0f; its e() value, as a Float, is the animated progress used below.
        animatableHolder = b1.c_2.a(0.0f)
        composer.q(animatableHolder)
    }
    composer.X(false)
    val progressAnimatable = animatableHolder as b1.b_2<*, *>
    y1.m0_2.e(receiptImage, ReceiptImageAnimationEffect(progressAnimatable, null), composer)

    composer.w(1405665503)
    composer.w(-3686930)
    val sceneContentChanged = composer.L(motionSceneJson)
    var sceneHolder = composer.x()
    // Rebuilt only when composer.L flags the JSON string or nothing is stored yet.
    if (sceneContentChanged || sceneHolder === empty) {
        sceneHolder = l4.w0_2(motionSceneJson)
        composer.q(sceneHolder)
    }
    composer.X(false)
    val motionScene = sceneHolder as l4.w0_2
    composer.X(false)
    val progress = (progressAnimatable.e() as Number).toFloat()
    composer.w(-1330872956)
    var debugFlags: Set<l4.f1_2> = EnumSet.of(l4.f1_2.NONE)
    // Example: changed = 0x30 gives (0x30 shl 6) and 0x1c00 = 0xC00, so flags = 0xE00.
    // contentFlags later becomes 0x180000 or 0x8000 = 0x188000, because the 0x200 bit shifts
    // outside 0x380000.
    val flags = 0x200 or ((changed shl 6) and 0x1c00)
    var needsUpdateHolder = ComposerGroups.startGroupsAndGetRemembered(composer, -1401226512, -3687241)
    val neverEqual = y1.r3_2.a
    if (needsUpdateHolder === empty) {
        needsUpdateHolder = y1.c3_2.f(0L, neverEqual)
        composer.q(needsUpdateHolder)
    }
    composer.X(false)
    val needsUpdate = needsUpdateHolder as y1.i1_2<Long>
    // needsUpdate.value is passed to composer.L in the transition, start and end lookups below, so
    // all three are keyed on this Long as well as on the scene.
    motionScene.b = needsUpdate
    val forcedDebug = motionScene.a
    // Any scene setting other than UNKNOWN replaces the NONE default; any set without NONE then
    // sends the layout into the boxed branch.
    if (forcedDebug != l4.f1_2.UNKNOWN) {
        debugFlags = EnumSet.of(forcedDebug)
    }

    val transitionUpdate = needsUpdate.value
    composer.w(-3686552)
    val transitionChanged = composer.L(motionScene) or composer.L(transitionUpdate)
    var transitionHolder = composer.x()
    if (transitionChanged || transitionHolder === empty) {
        // A missing "default" entry gives null, and the null branch below parses nothing.
        transitionHolder = motionScene.i["default"] as String?
        composer.q(transitionHolder)
    }
    composer.X(false)
    val transitionContent = transitionHolder as String?
    val transition: l4.g1_2?
    if (transitionContent == null) {
        composer.w(-488322840)
        composer.X(false)
        transition = null
    } else {
        composer.w(-1401225671)
        composer.w(811760201)
        composer.w(-3686930)
        val contentChanged = composer.L(transitionContent)
        var parsedHolder = composer.x()
        if (contentChanged || parsedHolder === empty) {
            var parsed: q4.f_2?
            try {
                parsed = q4.g_2.c(transitionContent)
            } catch (e: q4.h_2) {
                System.err.println("Error parsing JSON $e")
                parsed = null
            }
            parsedHolder = y1.c3_2.f(if (parsed != null) l4.g1_2(parsed) else null, neverEqual)
            composer.q(parsedHolder)
        }
        composer.X(false)
        transition = (parsedHolder as y1.i1_2<l4.g1_2?>).value
        composer.X(false)
        composer.X(false)
    }
    val startName = transition?.a?.J("from") ?: "start"
    val endName = transition?.a?.J("to") ?: "end"

    val startUpdate = needsUpdate.value
    composer.w(-3686552)
    val startChanged = composer.L(motionScene) or composer.L(startUpdate)
    var startHolder = composer.x()
    if (startChanged || startHolder === empty) {
        // An unmatched start name falls back to motionScene.k(0), and an unmatched end name to
        // k(1); the layout step below is skipped only if that fallback is also null.
        startHolder = motionScene.l(startName)
        if (startHolder == null) {
            startHolder = motionScene.k(0)
        }
        composer.q(startHolder)
    }
    composer.X(false)
    val startContent = startHolder as String?

    val endUpdate = needsUpdate.value
    composer.w(-3686552)
    val endChanged = composer.L(motionScene) or composer.L(endUpdate)
    var endHolder = composer.x()
    if (endChanged || endHolder === empty) {
        val namedEnd = motionScene.l(endName)
        endHolder = namedEnd ?: motionScene.k(1)
        composer.q(endHolder)
    }
    composer.X(false)
    val endContent = endHolder as String?

    if (startContent != null && endContent != null) {
        // Reached only when both texts are non-null; otherwise the else branch only calls
        // composer.X(false) and no layout is emitted.
        val startSet = l4.v0_2(startContent)
        val endSet = l4.v0_2(endContent)
        composer.w(-3687241)
        var lastProgressHolder = composer.x()
        if (lastProgressHolder === empty) {
            lastProgressHolder = y1.c3_2.f(0.0f, neverEqual)
            composer.q(lastProgressHolder)
        }
        composer.X(false)
        val lastProgress = lastProgressHolder as y1.i1_2<Float>
        var effectiveProgress = motionScene.q
        // The scene's own q is kept only while it is a number and progress has not moved. Example:
        // q = 0.5 with last and current progress both 0.2 yields 0.5; once progress moves to 0.3,
        // q becomes NaN and 0.3 is used.
        if (effectiveProgress.isNaN() || lastProgress.value != progress) {
            motionScene.q = Float.NaN
            effectiveProgress = progress
        }
        lastProgress.value = progress
        val contentFlags = ((flags shl 9) and 0x380000) or 0x8000
        var measurerHolder = ComposerGroups.startGroupsAndGetRemembered(composer, -1401224268, -3687241)
        if (measurerHolder === empty) {
            measurerHolder = l4.j1_2()
            composer.q(measurerHolder)
        }
        composer.X(false)
        val measurer = measurerHolder as l4.j1_2
        composer.w(-3687241)
        var layoutScopeHolder = composer.x()
        if (layoutScopeHolder === empty) {
            layoutScopeHolder = l4.i1_2()
            composer.q(layoutScopeHolder)
        }
        composer.X(false)
        val motionLayoutScope = layoutScopeHolder as l4.i1_2
        composer.w(-3687241)
        var progressStateHolder = composer.x()
        if (progressStateHolder === empty) {
            progressStateHolder = y1.c3_2.f(0.0f, neverEqual)
            composer.q(progressStateHolder)
        }
        composer.X(false)
        val progressState = progressStateHolder as y1.i1_2<Float>
        // Progress is not a policy key, so a new value reaches an existing policy only through
        // this holder, which the policy is constructed with.
        progressState.value = effectiveProgress

        composer.w(-1875584384)
        // 257 and 0L are constant, so only debugFlags, startSet, endSet or transition can trigger
        // a rebuild.
        val policyKeys = arrayOf<Any?>(257, debugFlags, 0L, startSet, endSet, transition)
        composer.w(-3685570)
        var policyKeysChanged = false
        for (index in 0 until 6) {
            policyKeysChanged = policyKeysChanged or composer.L(policyKeys[index])
        }
        var policyHolder = composer.x()
        if (policyKeysChanged || policyHolder === empty) {
            val currentProgress = progressState.value
            val layoutState = measurer.q
            // Clearing layoutState.b and measurer.f first keeps entries from an earlier rebuild
            // out. The start set is then applied as 0, the end set as 1, and the transition last
            // if present.
            layoutState.b.clear()
            measurer.f.clear()
            startSet.l(layoutState, 0)
            endSet.l(layoutState, 1)
            layoutState.g(0, 0, currentProgress)
            if (transition != null) {
                transition.a(layoutState)
            }
            policyHolder = l4.h1_2(measurer, startSet, endSet, transition, progressState)
            composer.q(policyHolder)
        }
        composer.X(false)
        val measurePolicy = policyHolder as d3.k0_2
        composer.X(false)
        // Redone on every pass, unlike the remembered policy.
        measurer.b = motionScene
        motionScene.c(measurer.a)
        val forcedScaleFactor = measurer.l
        val noDebug = l4.f1_2.NONE
        // The plain branch needs both the NONE flag and a NaN measurer.l. Example: measurer.l =
        // 1.5 takes the boxed branch, wraps the modifier with n2.p_2.a(modifier, 1.5) and later
        // calls measurer.f(1.5, ...).
        if (debugFlags.contains(noDebug) && forcedScaleFactor.isNaN()) {
            composer.w(-1401222327)
            d3.z_2.a(
                l3.o_2.a(modifier, false, MeasurerSemanticsLambda(measurer, 2)),
                g2.c_2.b(
                    composer, -819896774,
                    ReceiptImageLayoutContent(motionLayoutScope, contentFlags, receiptImage)
                ),
                measurePolicy,
                composer,
                48
            )
            composer.X(false)
        } else {
            composer.w(-1401223142)
            val layoutModifier = if (!forcedScaleFactor.isNaN()) n2.p_2.a(modifier, measurer.l) else modifier
            composer.w(-1990474327)
            val boxModifier = Modifier
            val boxMeasurePolicy = g1.j_2.c(k2.b_2.a_2.a, false, composer)
            composer.w(1376089335)
            val density = composer.E(g3.c1_2.e_4) as f4.d_2
            val layoutDirection = composer.E(g3.c1_2.k_3) as f4.n_2
            val nodeConstructor = f3.e_2.a_2.b_6
            val materializer = g2.a_2(-55743822, true, d3.y_2(boxModifier))
            // The throw ends this path even if invalidApplier() returns.
            if (composer.a !is y1.e_2) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.O) {
                composer.F(nodeConstructor)
            } else {
                composer.p()
            }
            composer.x = false
            y1.s3_2.a(boxMeasurePolicy, f3.e_2.a_2.f_4, composer)
            y1.s3_2.a(density, f3.e_2.a_2.d_4, composer)
            y1.s3_2.a(layoutDirection, f3.e_2.a_2.g, composer)
            composer.c()
            a1.d_2.f(0, materializer, y1.p2_2(composer), composer, 2058660585)
            composer.w(-1253629305)
            d3.z_2.a(
                l3.o_2.a(layoutModifier, false, MeasurerPropertiesLambda(measurer, 2)),
                g2.c_2.b(
                    composer, -819900388,
                    ReceiptImageScaledLayoutContent(motionLayoutScope, contentFlags, receiptImage)
                ),
                measurePolicy,
                composer,
                48
            )
            // Both extras follow the layout inside the box; each if and else pairs its own
            // composer.w key with X(false), empty branches included.
            if (!forcedScaleFactor.isNaN()) {
                composer.w(-922833881)
                measurer.f(forcedScaleFactor, composer, 518)
                composer.X(false)
            } else {
                composer.w(-922833807)
                composer.X(false)
            }
            if (!debugFlags.contains(noDebug)) {
                composer.w(-922833740)
                measurer.n(70, composer)
                composer.X(false)
            } else {
                composer.w(-922833689)
                composer.X(false)
            }
            a1.e_2.b(composer, false, false, true, false)
            composer.X(false)
            composer.X(false)
        }
        composer.X(false)
        composer.X(false)
    } else {
        composer.X(false)
    }
    composer.X(false)
    val scope = composer.b0()
    // With no scope nothing is stored; otherwise the lambda captures the original changed,
    // receiptImage and modifier.
    if (scope != null) {
        scope.d = IndexedRecomposeLambda(changed, 1, receiptImage, modifier)
    }
}
