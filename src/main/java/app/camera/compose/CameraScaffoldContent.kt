/*
 * Composes the scan screen for a given PaddingValues. CameraScreen, the debug section, an optional
 * receipt image, the top section, the tooltip host and the indicator bar come first. An outer
 * column then holds the top overlay and an inner column; the inner column holds the submit-zone
 * box, debug text, a swipe spacer and the snap button box. The footer comes last in the outer
 * column. startOffset and endOffset are shared: the tooltip host reads them, and the callback
 * objects given to the box modifier and the snap button receive them. Each container's opening
 * composer calls are closed in reverse after its children.
 */
package app.camera.compose

import a1.y0_2
import a1.z0_2
import androidx.compose.foundation.layout.i_2
import app.camera.callbacks.DragEndCallback
import app.camera.callbacks.SizeChangeCallback
import app.camera.callbacks.SwipeAction
import app.camera.components.ReceiptImageSize
import app.camera.components.ScanFooter
import app.camera.components.ScanIndicatorBar
import app.camera.components.ScanTopSection
import scan.ui.SnapButton
import scan.ui.SnapProgressVisibility
import scan.ui.ToolTipHost
import app.camera.components.TopOverlay
import app.camera.debug.DraraRoDebugSection
import app.compose.lambdas.LayoutForwardingCallback
import app.compose.lambdas.OffsetStateWriter
import app.design.colors.ColorPalette
import app.design.colors.DesignColors
import app.design.testing.applyTestTag
import app.design.theme.AppTheme
import app.design.theme.ThemeLocals
import app.scan.actions.RetryAction
import com.lanlevan.lanlevan.scan.fragments.ScantronCloseButtonHandler
import app.scan.gestures.AlphaChangeCallback
import app.scan.gestures.DragStartCallback
import app.scan.layout.LayoutChangedCallback
import app.scan.offsets.ScanStateOffset
import app.scan.permission.PermissionRequestAction
import app.scan.state.ScantronState
import com.lanlevan.lanlevan.scan.fragments.CaptureClickAction
import com.lanlevan.lanlevan.scan.fragments.FlashToggleAction
import com.lanlevan.lanlevan.scan.fragments.SettingsClickAction
import crop.preview.ScanListener
import androidx.compose.foundation.layout.PaddingValues
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.materializerOf

class CameraScaffoldContent(
    val screenState: ScantronState,
    val actions: ScanListener,
    navigator: ScantronCloseButtonHandler,
    onCaptureRequested: CaptureClickAction,
    onFlashClicked: FlashToggleAction,
    onSettingsClicked: SettingsClickAction,
    val contentFlags: Int,
    val scaffoldFlags: Int,
    val spacerHeight: State<androidx.compose.ui.unit.Dp>,
    val startOffset: MutableState<p2.f_2>,
    val endOffset: MutableState<p2.f_2>,
    val alphaState: State<Float>,
    val bottomSpacing: State<androidx.compose.ui.unit.Dp>,
    onLayoutChanged: LayoutChangedCallback,
    onAlphaChange: AlphaChangeCallback,
    onSizeChange: SizeChangeCallback,
    onRetry: RetryAction,
    onDragStart: DragStartCallback,
    onDragEnd: DragEndCallback,
    onSwipe: SwipeAction,
    onPermissionRequest: PermissionRequestAction,
    val snackbarHost: f1.k_2,
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Each callback arrives as its own interface type but is stored as a plain function type. The
     * casts back to ScantronCloseButtonHandler, CaptureClickAction and the others below hold only
     * because these vals are set solely from the matching constructor parameters. Storing any
     * other function object here would make those casts throw ClassCastException.
     */
    val navigator: Function0<Unit> = navigator
    val onCaptureRequested: Function0<Unit> = onCaptureRequested
    val onFlashClicked: Function1<f0.k_2, Unit> = onFlashClicked
    val onSettingsClicked: Function0<Unit> = onSettingsClicked
    val onLayoutChanged: Function1<d3.q_2, Unit> = onLayoutChanged
    val onAlphaChange: Function1<Float, Unit> = onAlphaChange
    val onSizeChange: Function1<d3.q_2, Unit> = onSizeChange
    val onRetry: Function0<Unit> = onRetry
    val onDragStart: Function1<p2.d_2, Unit> = onDragStart
    val onDragEnd: Function1<p2.d_2, Unit> = onDragEnd
    val onSwipe: Function0<Unit> = onSwipe
    val onPermissionRequest: Function0<Unit> = onPermissionRequest

    override fun invoke(scaffoldPadding: PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Adds 4 or 2, chosen by composer.L(scaffoldPadding), only when the bits under 0xe are all
        // clear. With changed = 0, dirty is 2 or 4, neither matches (dirty and 0x5b) == 18, and
        // the else branch always runs. With changed = 16 and L false, dirty is 18, so the branch
        // then depends on composer.j().
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.L(scaffoldPadding)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.j()) {
            composer.G()
        } else {
            val state = screenState
            val contentFlags = this.contentFlags
            val scaffoldFlags = this.scaffoldFlags

            // Keeps contentFlags bits 0x70000 and 0xE000 in place and adds 0x40. It also lifts
            // three 3-bit slices of scaffoldFlags: 0xE000 to 0x380000, 0x1C00 to 0x1C00000 and
            // 0x380 to 0xE000000. For example, scaffoldFlags = 0x380 with contentFlags = 0 gives
            // 0xE000040.
            CameraScreen(
                null,
                state.torchState,
                state.captureEvent,
                state.hasPermission,
                actions,
                navigator as ScantronCloseButtonHandler,
                onCaptureRequested as CaptureClickAction,
                onFlashClicked as FlashToggleAction,
                onSettingsClicked as SettingsClickAction,
                composer,
                (contentFlags and 0x70000) or ((0xe000 and contentFlags) or 0x40) or
                    ((scaffoldFlags shl 6) and 0x380000) or ((scaffoldFlags shl 12) and 0x1c00000) or
                    ((scaffoldFlags shl 18) and 0xe000000),
            )
            // Gets the no-op rule action, so any DraraRoRuleConfig the section passes back is
            // discarded here.
            DraraRoDebugSection(state.scanDebugState, DraraRoRuleNoOpAction, null, composer, 440)

            composer.w(1152221772)
            val companion = androidx.compose.ui.Modifier.Companion.INSTANCE
            val bitmap = state.receiptImageBitmap
            // With a null receiptImageBitmap nothing is drawn. Otherwise ReceiptImageSize gets a
            // full-size modifier that also takes status bar padding.
            if (bitmap != null) {
                ReceiptImageSize(bitmap, companion.fillMaxSize(1.0f).statusBarsPadding(), composer, 8)
            }
            composer.K()

            // spacerHeight is read here and again for the top overlay height, so both follow the
            // same Dp value within a pass.
            ScanTopSection(
                androidx.compose.foundation.layout.g_2.j(companion, 0.0f, spacerHeight.value.a, 0.0f, 0.0f, 13),
                composer,
                0,
            )
            // Read before the callbacks further down receive these states, so the tooltip host
            // gets whatever they hold at this point of the pass.
            val start = startOffset.value
            val end = endOffset.value
            ToolTipHost(state.captureEvent, state.isReceiptProcessorBusy, start, end, composer, 0)
            ScanIndicatorBar(state.indicatorBarUIState, composer, 0)

            // Outer column
            val columnModifier = androidx.compose.foundation.layout.g_2.e(companion.fillMaxSize(1.0f), scaffoldPadding)
            val columnArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val startAlignment = androidx.compose.ui.Alignment.Companion.n
            composer.w(-483455358)
            val columnPolicy = columnMeasurePolicy(columnArrangement, startAlignment, composer)
            composer.w(-1323940314)
            val columnKeyHash = composer.H()
            val columnLocals = composer.o()
            // nodeFactory and the three setters defined below are reused by the inner column and
            // the snap button box. Removing or reordering them breaks all three containers.
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
            val columnContent = materializerOf(columnModifier)
            // Either invalidApplier() or the NullPointerException ends composition here whenever
            // composer.k() is not an Applier.
            if (composer.k() !is androidx.compose.runtime.Applier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.p()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
            if (composer.g() || composer.x() != columnKeyHash) {
                y0_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            z0_2.a(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // This one columnScope object builds the modifiers of both the inner column and the
            // box inside it, each with 1.0f and true.
            val columnScope = g1.u_2.a

            TopOverlay(
                n2.a_2.a(companion.height(spacerHeight.value.a), alphaState.value),
                composer,
                0,
            )
            Spacer(companion.height(bottomSpacing.value.a), composer)

            // Inner column
            val innerModifier = columnScope.a(companion, 1.0f, true)
            val innerArrangement = androidx.compose.foundation.layout.Arrangement.d
            composer.w(-483455358)
            val innerPolicy = columnMeasurePolicy(innerArrangement, startAlignment, composer)
            composer.w(-1323940314)
            val innerKeyHash = composer.H()
            val innerLocals = composer.o()
            val innerContent = materializerOf(innerModifier)
            if (composer.k() !is androidx.compose.runtime.Applier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.p()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerLocals, setLocals)
            if (composer.g() || composer.x() != innerKeyHash) {
                y0_2.a(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            z0_2.a(0, innerContent, SkippableUpdater<Any?>(composer), composer, 2058660585)

            val weightedModifier = columnScope.a(companion, 1.0f, true).fillMaxSize(1.0f)
            // positionCallback is rebuilt and stored through composer.q only when
            // composer.L(endOffset) is true or composer.x() returns Composer.Empty, the runtime's
            // empty-slot marker. Otherwise the object read back from composer.x() is passed to the
            // modifier as is.
            composer.w(1157296644)
            val endOffsetChanged = composer.L(endOffset)
            var positionCallback = composer.x()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            if (endOffsetChanged || positionCallback == empty) {
                positionCallback = OffsetStateWriter(endOffset, 3)
                composer.q(positionCallback)
            }
            composer.K()
            @Suppress("UNCHECKED_CAST")
            val positionedModifier = androidx.compose.ui.layout.c_2.a(
                weightedModifier,
                positionCallback as Function1<d3.q_2, Unit>,
            )
            val centerAlignment = androidx.compose.ui.Alignment.Companion.e
            val layoutCallback = onLayoutChanged as LayoutChangedCallback
            val alphaCallback = onAlphaChange as AlphaChangeCallback
            // The content lambda gets scaffoldFlags as its widthFlags and contentFlags as its
            // heightFlags, in that order. CameraBoxConstraintsContent repacks them for
            // ScanSubmitZone, so swapping the two arguments would move the wrong bits.
            g1.p_2.a(
                positionedModifier,
                centerAlignment,
                false,
                composableLambda(
                    composer,
                    473284893,
                    CameraBoxConstraintsContent(state, layoutCallback, alphaCallback, scaffoldFlags, contentFlags),
                ),
                composer,
                3120,
                4,
            )

            composer.w(1016906580)
            val debugState = state.scanDebugState
            // Both texts appear only when this flag is true: first debugState.receiptProcessor,
            // then the fixed label. Each uses the caption style read from
            // ThemeLocals.LocalAppTheme and ColorPalette.textInverse.
            if (debugState.shouldDisplayCameraXComposeIndicator) {
                val themeLocal = ThemeLocals.LocalAppTheme
                val debugStyle = (composer.E(themeLocal) as AppTheme).typography.caption
                DesignColors.current(composer).palette
                val textColor = ColorPalette.textInverse
                eo.c_2.b(
                    debugState.receiptProcessor, null, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false,
                    0, 0, null, debugStyle, composer, 0, 0, 65530,
                )
                val labelStyle = (composer.E(themeLocal) as AppTheme).typography.caption
                DesignColors.current(composer).palette
                eo.c_2.b(
                    "CameraX Compose", null, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false,
                    0, 0, null, labelStyle, composer, 6, 0, 65530,
                )
            }
            composer.K()

            // Carries the tag minimum_swipe_spacer through applyTestTag and sits between the
            // optional debug text and the snap button box, inside the inner column.
            Spacer(
                applyTestTag(
                    i_2.h((n2.a_2.a(k2.j_2.a(companion, -1.0f), 0.0f)).fillMaxWidth(1.0f), 40f, 120f),
                    "minimum_swipe_spacer",
                    false,
                ),
                composer,
            )

            // Snap button box
            val boxModifier = i_2.x(companion, null, 3)
            composer.w(733328855)
            val boxPolicy = rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.a, false, composer)
            composer.w(-1323940314)
            val boxKeyHash = composer.H()
            val boxLocals = composer.o()
            val boxContent = materializerOf(boxModifier)
            if (composer.k() !is androidx.compose.runtime.Applier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.p()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.g() || composer.x() != boxKeyHash) {
                y0_2.a(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            z0_2.a(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)

            // enabled is the negation of isBusy, and the same isBusy goes to
            // SnapProgressVisibility after the button. Within one pass, the button is disabled
            // exactly when progress visibility gets true.
            val isBusy = state.isReceiptProcessorBusy
            val enabled = !isBusy
            val offsetModifier = androidx.compose.foundation.layout.f_2.b(companion, ScanStateOffset(state, 2))
            composer.w(511388516)
            val sizeCallback = onSizeChange
            // Boolean or does not short-circuit, so both composer.L calls run on every pass; with
            // || the startOffset check would be skipped whenever the first is true. A true result
            // or an Empty slot rebuilds LayoutForwardingCallback around startOffset.
            val callbackChanged = composer.L(sizeCallback) or composer.L(startOffset)
            var snapLayoutCallback = composer.x()
            if (callbackChanged || snapLayoutCallback == empty) {
                snapLayoutCallback = LayoutForwardingCallback(2, sizeCallback as SizeChangeCallback, startOffset)
                composer.q(snapLayoutCallback)
            }
            composer.K()
            @Suppress("UNCHECKED_CAST")
            val snapCallback = snapLayoutCallback as Function1<d3.q_2, Unit>
            // The first flag word lifts scaffoldFlags 0x70 to 0x380000 and moves its 0xE000000 and
            // 0x70000000 slices down three bits. It also puts contentFlags 0xE at 0x70000000. The
            // second word moves contentFlags 0x1C00 to 0xE and 0x380000 to 0x70. For example,
            // scaffoldFlags = 0x70 with contentFlags = 0x1C00 gives 0x380000 and 0xE.
            val shiftedFlags = scaffoldFlags shr 3
            SnapButton(
                state.snapButtonState,
                offsetModifier,
                enabled,
                state.snapButtonConfig,
                state.snapButtonStyle,
                snapCallback,
                onRetry,
                onDragStart,
                onDragEnd,
                onSwipe,
                onPermissionRequest,
                snackbarHost,
                composer,
                ((scaffoldFlags shl 15) and 0x380000) or (shiftedFlags and 0x1c00000) or
                    (shiftedFlags and 0xe000000) or ((contentFlags shl 27) and 0x70000000),
                ((contentFlags shr 9) and 0xe) or ((contentFlags shr 15) and 0x70),
            )
            SnapProgressVisibility(isBusy, composer, 0)

            // End box
            composer.K()
            composer.r()
            composer.K()
            composer.K()
            // End inner column
            composer.K()
            composer.r()
            composer.K()
            composer.K()

            // These spacers and the footer follow the inner column inside the outer column, with
            // 24f above the footer and 48f below it.
            Spacer(companion.height(24f), composer)
            val footerModifier = k2.j_2.a(companion, -1.0f)
            ScanFooter(state.footerState, footerModifier, composer, 48)
            Spacer(companion.height(48f), composer)

            // End outer column
            composer.K()
            composer.r()
            composer.K()
            composer.K()
        }
    }
}
