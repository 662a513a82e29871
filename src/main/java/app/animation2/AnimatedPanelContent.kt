/*
 * Composable content for an animated panel: it draws a backdrop, then a full-size box holding a
 * dismiss handler and two popups, a small one and a large one, each fed by its own visibility,
 * progress, active flag, composition and animation. Click and dismiss callbacks are remembered in
 * the composer and rebuilt only when the states they capture change. The small popup's callback
 * hands over to the large one by clearing its own flags and activating the large one. The large
 * popup's callback and the dismiss handler both set panelVisible to false.
 */
package app.animation2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.materializerOf

class AnimatedPanelContent(
    val onDismiss: Function0<Unit>,
    val panelVisible: MutableState<Boolean>,
    changed: Int,
    val firstProgress: androidx.compose.animation.core.Animatable<Float, b1.o_2>,
    val firstAnimation: wc.c_2,
    val firstActive: MutableState<Boolean>,
    val firstVisible: MutableState<Boolean>,
    val secondActive: MutableState<Boolean>,
    val secondProgress: androidx.compose.animation.core.Animatable<Float, b1.o_2>,
    val secondAnimation: wc.c_2,
    firstComposition: wc.l_2,
    val secondVisible: MutableState<Boolean>,
    secondComposition: wc.l_2
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<a1.n0_2, Composer, Int, Unit> {
    /**
     * Held as the declared field type; only its value is read, once per composition.
     */
    val firstComposition: wc.k_2 = firstComposition
    val secondComposition: wc.k_2 = secondComposition

    override fun invoke(scope: a1.n0_2, composer: Composer, changed: Int) {
        z(scope, composer, changed)
    }

    fun z(scope: a1.n0_2, composer: Composer, changed: Int) {
        PanelBackdrop(0, composer)
        val modifier = Modifier.Companion.fillMaxSize(1.0F)

        // Inlined Box layout: measure policy, layout node creation and content slot
        composer.startReplaceableGroup(733328855)
        val measurePolicy = rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.a, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val hash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
        val materializer = materializerOf(modifier)
        // Fails fast through invalidApplier when the composer's applier is not an Applier.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // Creates the layout node on first composition and reuses the existing one on
        // recomposition, so the node keeps its identity.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
        // Writes the compound key hash only for a new node or when the remembered hash differs,
        // which avoids a redundant update.
        if (composer.inserting || composer.rememberedValue() != hash) {
            a1.y0_2.a(hash, composer, hash, setHash)
        }
        a1.z0_2.a(0, materializer, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)

        composer.startReplaceableGroup(511388516)
        // Remembered slots are read by position, so the three remember blocks must keep this order
        // across recompositions. The dismiss action is rebuilt only when onDismiss or panelVisible
        // changes; otherwise the instance from the previous composition is reused.
        val dismissChanged = composer.changed(onDismiss) or composer.changed(panelVisible)
        var dismissAction = composer.rememberedValue()
        if (dismissChanged || dismissAction == Composer.Empty) {
            dismissAction = HideOnDismissAction(onDismiss, panelVisible)
            composer.updateRememberedValue(dismissAction)
        }
        composer.endReplaceableGroup()
        BoostDismissHandler(dismissAction as Function0<Unit>, composer, 6)

        // Reading these states during composition subscribes this scope, so a change to any of
        // them recomposes the popups.
        val firstVisibleValue = firstVisible.value
        val firstProgressValue = firstProgress.e()
        val firstActiveValue = firstActive.value
        val firstCompositionValue = firstComposition.value
        composer.startReplaceableGroup(1618982084)
        // Rebuilt when any of the three states that the reset action writes is replaced.
        val resetChanged = composer.changed(firstActive) or composer.changed(firstVisible) or composer.changed(secondActive)
        var resetAction = composer.rememberedValue()
        if (resetChanged || resetAction == Composer.Empty) {
            resetAction = ResetPanelStatesAction(firstActive, firstVisible, secondActive)
            composer.updateRememberedValue(resetAction)
        }
        composer.endReplaceableGroup()
        BoostPopupSmall(firstVisibleValue, firstProgressValue, firstActiveValue, firstCompositionValue, firstAnimation, resetAction as Function0<Unit>, composer, 229382)

        val secondVisibleValue = secondVisible.value
        val secondProgressValue = secondProgress.e()
        val secondActiveValue = secondActive.value
        val secondCompositionValue = secondComposition.value
        composer.startReplaceableGroup(1157296644)
        // The hide action captures only panelVisible, so only a change to it invalidates the
        // remembered instance.
        val hideChanged = composer.changed(panelVisible)
        var hideAction = composer.rememberedValue()
        if (hideChanged || hideAction == Composer.Empty) {
            hideAction = HidePanelAction(panelVisible)
            composer.updateRememberedValue(hideAction)
        }
        composer.endReplaceableGroup()
        BoostPopupLarge(secondVisibleValue, secondProgressValue, secondActiveValue, secondCompositionValue, secondAnimation, hideAction as Function0<Unit>, composer, 229382)
        o1.h_2.c(composer)
    }
}
