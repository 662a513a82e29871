/*
 * Composes the scan snap button from an IndicatorStyle state plus gesture, click and accessibility
 * callbacks. Per-parameter change bits are gathered first; when every one reports no change and
 * composer.j() allows it, the body is skipped. Otherwise two infinite pulse animations and a state
 * transition for scale, alpha and color are set up. Their values feed a modifier chain, a
 * remembered draw block, pointer input and semantics, and z8_2.b then receives the animated
 * container color and a gradient border. A SnapButtonRecomposeLambda holding every argument is
 * stored on the scope at the end.
 */
@file:JvmName("SnapButtonKt")

package scan.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.stickers.ui.SemanticsActionsLambda
import app.bones2.AppColors
import app.scan.state.IndicatorStyle
import mo.TestTags
import app.resources4.StringIds
import ui.strings.StringResources
import r1.z8_2

/** Size of the snap button. */
@JvmField
val SnapButtonSize: Float = 88f

/** Width of the button border and of the progress arc stroke. */
@JvmField
val SnapButtonStrokeWidth: Float = 5f

/**
 * Snap button that animates its scale, alpha and color between [IndicatorStyle] states.
 */
@Suppress("UNCHECKED_CAST")
fun SnapButton(
    state: IndicatorStyle,
    modifier: Modifier,
    enabled: Boolean,
    pressed: Boolean,
    visible: Boolean,
    onPositionChanged: (Any?) -> Unit,
    onClick: () -> Unit,
    onDragStart: (Any?) -> Unit,
    onReset: (Any?) -> Unit,
    onPress: () -> Unit,
    onRelease: () -> Unit,
    interactionSource: f1.k_2,
    parentComposer: y1.k_2,
    changed: Int,
    changed1: Int
) {
    val composer = parentComposer.i(931287236)
    // Each parameter owns a 3-bit slot. A zero slot is filled by comparing the value: it takes the
    // higher code when composer.L, a or z returns true and the lower one otherwise (4/2 for state,
    // 32/16 for modifier, 256/128 for enabled). A nonzero slot is kept as passed in.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.L(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.L(modifier)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.a(enabled)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.a(pressed)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.a(visible)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.z(onPositionChanged)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.z(onClick)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.z(onDragStart)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composer.z(onReset)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.z(onPress)) 536870912 else 268435456)
    }
    // changed1 carries the two remaining parameters: onRelease in 0xe and interactionSource in
    // 0x70.
    var dirty1 = if ((changed1 and 0xe) == 0) {
        changed1 or (if (composer.z(onRelease)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composer.L(interactionSource)) 32 else 16)
    }
    // 306783378 is exactly 2+16+128+...+268435456, the lower code in all ten slots, and 18 is
    // 2+16. A slot holding the higher code (4 for state) has no bit under the mask there, so the
    // comparison fails and the body runs.
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && composer.j()) {
        composer.G()
    } else {
        val empty = y1.k_2.a_2.a
        val infiniteTransition = b1.w0_2.c(null, composer, 1)
        val easing = b1.g0_2.d
        // Both pulses share one infinite transition and an equal spec built from 1500 and easing;
        // alpha runs from 1 to 0 while scale runs from 0.95 to 1.2.
        val pulseAlpha = b1.w0_2.a(
            infiniteTransition, 1.0f, 0.0f,
            b1.l_2.a(b1.l_2.f(1500, 0, easing, 2), null, 0L, 6), null, composer, 4536, 8
        )
        val pulseScale = b1.w0_2.a(
            infiniteTransition, 0.95f, 1.2f,
            b1.l_2.a(b1.l_2.f(1500, 0, easing, 2), null, 0L, 6), null, composer, 4536, 8
        )
        // The state's own slot bits (dirty and 0xe) are forwarded with 0x30 added.
        val transition = b1.a2_2.e(state, "SnapButtonStateTransition", composer, (dirty and 0xe) or 0x30, 0)

        // Scale
        composer.w(-1338768149)
        val floatConverter = b1.e2_2.a_6
        composer.w(-142660079)
        // Scale, alpha and color each read the current state from transition.a and the target from
        // transition.c, and pass transition.b() to their own spec object.
        val currentStateHolder = transition.a
        val currentState = currentStateHolder.a()
        composer.w(739048667)
        val initialScale = currentState.scale
        composer.X(false)
        val targetStateHolder = transition.c
        val targetState = targetStateHolder.value
        composer.w(739048667)
        val targetScale = targetState.scale
        composer.X(false)
        val scaleSegment = transition.b()
        val scale = b1.a2_2.c(
            transition, initialScale, targetScale,
            ScaleTransitionSpec.INSTANCE.transitionSpec(scaleSegment, composer, 0), floatConverter, composer
        )
        composer.X(false)
        composer.X(false)

        // Alpha
        composer.w(-1338768149)
        composer.w(-142660079)
        val alphaCurrentState = currentStateHolder.a()
        composer.w(-1742627769)
        val initialAlpha = alphaCurrentState.alpha
        composer.X(false)
        val alphaTargetState = targetStateHolder.value
        composer.w(-1742627769)
        val targetAlpha = alphaTargetState.alpha
        composer.X(false)
        val alphaSegment = transition.b()
        val alpha = b1.a2_2.c(
            transition, initialAlpha, targetAlpha,
            AlphaTransitionSpec.INSTANCE.transitionSpec(alphaSegment, composer, 0), floatConverter, composer
        )
        composer.X(false)
        composer.X(false)

        // Color
        composer.w(-1939694975)
        val colorTargetState = targetStateHolder.value
        composer.w(-1231824414)
        val colorSpaceSource = colorTargetState.color
        composer.X(false)
        // The converter is remembered per color space of the target color and rebuilt when
        // composer.L flags a new one; the initial and target colors are both wrapped in q2.q0_2
        // before animating.
        val colorSpace = q2.q0_2.f(colorSpaceSource)
        composer.w(1157296644)
        val colorSpaceChanged = composer.L(colorSpace)
        var converterHolder = composer.x()
        if (colorSpaceChanged || converterHolder === empty) {
            converterHolder = a1.t0_2.a_6.invoke(colorSpace)
            composer.q(converterHolder)
        }
        composer.X(false)
        val colorConverter = converterHolder as b1.c2_2<q2.q0_2, *>
        composer.w(-142660079)
        val colorCurrentState = currentStateHolder.a()
        composer.w(-1231824414)
        val initialColorValue = colorCurrentState.color
        composer.X(false)
        val initialColor = q2.q0_2(initialColorValue)
        val colorFinalState = targetStateHolder.value
        composer.w(-1231824414)
        val targetColorValue = colorFinalState.color
        composer.X(false)
        val targetColor = q2.q0_2(targetColorValue)
        val colorSegment = transition.b()
        val color = b1.a2_2.c(
            transition, initialColor, targetColor,
            ColorTransitionSpec.INSTANCE.transitionSpec(colorSegment, composer, 0), colorConverter, composer
        )
        composer.X(false)
        composer.X(false)

        val snapLabel = StringResources.stringResource(StringIds.theia_scan_ui_snap, 0, composer)
        val takePictureLabel = StringResources.stringResource(StringIds.theia_scan_ui_take_picture, 0, composer)
        val submitReceiptLabel = StringResources.stringResource(StringIds.theia_scan_ui_submit_receipt, 0, composer)
        val takePictureDescription =
            StringResources.stringResource(StringIds.content_description_take_picture, 0, composer)
        val shape = n1.g_2.a
        // Taken from the running color animation, not from state directly.
        val containerColor = color.q.value.a
        val contentColor = AppColors.snapButtonContentColor
        val borderColors = state.borderColors
        val gradientStart = p2.d_2.b
        val gradientEnd = p2.d_2.c
        val borderBrush = q2.i1_2(borderColors, null, gradientStart, gradientEnd, 0)
        val strokeWidth = SnapButtonStrokeWidth
        val border = c1.r_2(strokeWidth, borderBrush)
        // The caller's modifier is appended last with then, after the animated alpha and scale
        // wrappers and SnapButtonSize, so those wrappers always come first in the chain.
        val buttonModifier = androidx.compose.foundation.layout.c_2.a(
            androidx.compose.foundation.layout.i_2.o(
                n2.p_2.a(n2.a_2.a(Modifier, alpha.q.value), scale.q.value),
                SnapButtonSize
            ),
            1.0f,
            false
        ).then(modifier)

        // The keys are the pulse animation objects themselves, not their current values; the draw
        // lambda is recreated only when composer.L flags one of the four.
        val drawKeys = arrayOf<Any?>(state, visible, pulseScale, pulseAlpha)
        composer.w(-568225417)
        var drawKeysChanged = false
        for (index in 0 until 4) {
            drawKeysChanged = drawKeysChanged or composer.L(drawKeys[index])
        }
        var drawBlock = composer.x()
        if (drawKeysChanged || drawBlock === empty) {
            drawBlock = SnapButtonDrawLambda(state, visible, pulseScale, pulseAlpha)
            composer.q(drawBlock)
        }
        composer.X(false)
        val drawnModifier = androidx.compose.ui.draw.a_2.a(buttonModifier, drawBlock as Function1<Any?, Unit>)

        val enabledKey: Boolean = enabled
        val pressedKey: Boolean = pressed
        // enabled and pressed are also the first two keys of SuspendPointerInputElement, so the
        // handler is tied to them both through this remembered block and through the element.
        val gestureKeys = arrayOf<Any?>(enabled, pressed, onDragStart, onPress, onReset)
        composer.w(-568225417)
        var gestureKeysChanged = false
        for (index in 0 until 5) {
            gestureKeysChanged = gestureKeysChanged or composer.L(gestureKeys[index])
        }
        var gestureBlock = composer.x()
        if (gestureKeysChanged || gestureBlock === empty) {
            gestureBlock = SnapButtonGestureLambda(enabled, pressed, onDragStart, onPress, onReset, null)
            composer.q(gestureBlock)
        }
        composer.X(false)
        val gestureHandler = gestureBlock as Function2<Any?, Any?, Any?>
        val inspectorInfo = a3.r0_2.a
        val gestureModifier = androidx.compose.ui.layout.c_2.a(
            drawnModifier.then(SuspendPointerInputElement(enabledKey, pressedKey, null, gestureHandler, 4)),
            onPositionChanged
        )

        // The six keys match the six values captured by SemanticsActionsLambda, so a new label or
        // callback yields a new semantics block.
        val semanticsKeys = arrayOf<Any?>(
            snapLabel, takePictureLabel, onClick, submitReceiptLabel, onRelease, takePictureDescription
        )
        composer.w(-568225417)
        var semanticsKeysChanged = false
        for (index in 0 until 6) {
            semanticsKeysChanged = semanticsKeysChanged or composer.L(semanticsKeys[index])
        }
        var semanticsBlock = composer.x()
        if (semanticsKeysChanged || semanticsBlock === empty) {
            semanticsBlock = SemanticsActionsLambda(
                snapLabel, takePictureLabel, submitReceiptLabel, takePictureDescription, onClick, onRelease, 1
            )
            composer.q(semanticsBlock)
        }
        composer.X(false)
        // The final flags repack dirty bits for z8_2.b. onClick's slot (0x380000) shifts down by
        // 18 into 0xe, enabled stays at 0x380, and interactionSource moves from 0x70 of dirty1 up
        // by 21 to 0xe000000. Example: a changed onClick, 1048576, becomes 4.
        z8_2.b(
            onClick,
            TestTags.withTestTag(
                l3.o_2.a(gestureModifier, false, semanticsBlock as Function1<Any?, Unit>),
                "snap_button",
                false
            ),
            enabled,
            shape,
            containerColor,
            contentColor,
            border,
            0.0f,
            interactionSource,
            g2.c_2.b(composer, -1398637667, SnapButtonContentLambda(state)),
            composer,
            ((dirty shr 18) and 0xe) or 0x30030000 or (dirty and 0x380) or ((dirty1 shl 21) and 0xe000000),
            128
        )
    }
    val scope = composer.b0()
    if (scope != null) {
        // Stores the original changed and changed1, not the computed dirty words, together with
        // every argument.
        scope.d = SnapButtonRecomposeLambda(
            state, modifier, enabled, pressed, visible, onPositionChanged, onClick, onDragStart, onReset,
            onPress, onRelease, interactionSource, changed, changed1
        )
    }
}
