/*
 * Emits by hand, through direct composer calls, a horizontal row holding the help-center title, a
 * spacer and the icon taken from the HelpCenterState, in that order. The row node receives its
 * measure policy and the current composition locals before any child is emitted. When the change
 * bits masked with 0xb equal 2 and composer.j() is true, nothing is emitted and composer.G() runs
 * instead.
 */
package app.automation.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bones2.BonesDimensions2
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import failures.ComposeFailure
import icons.IconImage
import app.resources4.StringIds
import ui.strings.LocaleStrings
import app.style.wego.WeGoStyleDefaults
import app.style.wego.WeGoTextStyles
import uistate.HelpCenterState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.layout.materializerOf

internal class HelpCenterLambda(
    private val helpState: HelpCenterState
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0000000b) != 2 || !composer.j()) {
            val k1 = androidx.compose.ui.Alignment.Companion.k
            composer.w(693286680)
            val companion: Modifier.Companion = Modifier
            // Children are placed from the start edge with no spacing of their own, so the only
            // gap is the explicit spacer added after the title.
            val colPolicy = rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, k1, composer)
            composer.w(-1323940314)
            // This value is read before the node is set up and compared afterwards with
            // composer.x() to decide whether a1.y0_2.a runs.
            val counter: Int = composer.H()
            val localMap = composer.o()
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
            val modifier = materializerOf(companion)
            if (composer.k() !is Applier<*>) ComposeFailure.invalidApplier()
            composer.C()
            if (composer.g()) composer.F(factory)
            else composer.p()
            // The policy from rowMeasurePolicy and the locals from composer.o() are both written
            // through Updater before the children below are emitted.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(colPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
            if (composer.g() || composer.x() != counter)
                a1.y0_2.a(counter, composer, counter, setCompositeKeyHash)

            a1.z0_2.a(0, modifier, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)

            // Takes the same arguments and title typography as ContentLambda, but the string comes
            // from the fixed me_help_center_title id rather than from a state.
            TextComponent(
                LocaleStrings.stringResource(
                    StringIds.me_help_center_title,
                    0,
                    composer
                ),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                2,
                false,
                2,
                0,
                null,
                (composer.E(WeGoStyleDefaults.localWeGoStyleCanvas) as WeGoTextStyles).typography.title,
                composer,
                0, 3120,
                55294
            )
            BonesLocals.getBonesSizes(
                composer
            ).spacer(0, composer)
            // The icon is drawn at the small icon size from BonesDimensions2, after the spacer
            // that separates it from the title.
            IconImage.show(
                helpState.icon,
                null,
                0L,
                BonesDimensions2.dimensions.icon.sizes.small,
                composer,
                8,
                6
            )
            o1.h_2.c(composer)
        } else composer.G()
    }
}
