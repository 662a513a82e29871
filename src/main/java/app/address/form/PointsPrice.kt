/*
 * Composable that shows a reward price in points, either as a discounted price beside the original
 * or as a single price. It first folds its two integers into a dirty mask, and that mask together
 * with composer.j() chooses between G() and drawing. Drawing builds a row node by hand for the
 * discounted case, or a single PointIcon otherwise. Each price text is a formatted points label,
 * or the free-redeem text when the number checked is zero. Afterwards any scope returned by b0()
 * receives a PointsPriceContent holding the same arguments.
 */
package app.address.form

import automation.automationId
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.compose.ApplierChecks
import app.pointicon.PointIcon
import ui.strings.stringResource
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import app.style.wego.WeGoTextStyles
import com.eldatra.frisbee.component.text.PointIconStyle
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.layout.materializerOf

fun PointsPrice(originalPoints: Int, discountedPoints: Int, changed: Int, composer: androidx.compose.runtime.Composer) {
    // The composer returned by i(473213275) is used for every later call, including the b0() at
    // the end.
    val restartComposer = composer.i(473213275)
    // Bits 0-3 of changed belong to originalPoints. When none are set, d(originalPoints) picks 4
    // or 2, so changed 0 with d true gives dirty 4. Otherwise changed is kept as it is.
    var dirty = if ((changed and 0xe) == 0) (if (restartComposer.d(originalPoints)) 4 else 2) or changed else changed
    // Bits 4-6 belong to discountedPoints and add 32 or 16 in the same way. So changed 0 with both
    // d calls false gives 2 or 16 = 18, which is the value the next test accepts.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.d(discountedPoints)) 32 else 16)
    }
    // Skips when neither price changed and the composer allows skipping.
    if ((dirty and 0x5b) == 18 && restartComposer.j()) {
        restartComposer.G()
    } else {
        val modifier = androidx.compose.ui.Modifier.Companion.INSTANCE
        // Only a strictly larger original counts as discounted. Equal values such as 500 and 500,
        // or a discounted value above the original, fall to the single-price branch.
        if (originalPoints > discountedPoints) {
            // Discounted price next to the struck-through original price.
            restartComposer.w(254451684)
            val verticalAlignment = androidx.compose.ui.Alignment.Companion.k
            val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.e
            restartComposer.w(693286680)
            // The row's measure policy is built from the arrangement and alignment read just
            // above.
            val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer)
            restartComposer.w(-1323940314)
            val compositeKeyHash = restartComposer.P
            val localMap = restartComposer.T()
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
            val skippableContent = materializerOf(modifier)
            // If the composer's a is not an Applier, invalidApplier is called and a
            // NullPointerException is thrown, so nothing below runs.
            if (restartComposer.a !is androidx.compose.runtime.Applier) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            restartComposer.C()
            // O decides whether F receives the ComposeUiNode constructor or p() is called instead.
            if (restartComposer.O) {
                restartComposer.F(nodeConstructor)
            } else {
                restartComposer.p()
            }
            // The measure policy and the locals map from T() are set through Updater before the
            // modifier content is materialized.
            Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
            // The key hash read from P is passed on only when O is true or x() returns a different
            // value.
            if (restartComposer.O || restartComposer.x() != compositeKeyHash) {
                a1.c_2.c(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
            }
            // The materialized modifier content runs here with a SkippableUpdater and the key
            // 2058660585, before either price text is added.
            a1.d_2.f(0, skippableContent, SkippableUpdater(restartComposer), restartComposer, 2058660585)
            val stylesLocal = WeGoStyleDefaults.LocalWeGoStyleCanvas
            // The style local must hold WeGoTextStyles, or this cast throws ClassCastException.
            // The same applies to the strikethrough style below.
            val discountedStyle = (restartComposer.E(stylesLocal) as WeGoTextStyles).label.priceEmphasized
            val discountedModifier = androidx.compose.foundation.layout.g_2.j(modifier, 16f, 0.0f, 4f, 0.0f, 10)
                .automationId("merch_discounted_points_price_text", false)
            val discountedText: String
            // A discounted price of zero shows the free-redeem text. For example, 0 gives that
            // text, while 250 is passed to String.format with the points label format.
            if (discountedPoints == 0) {
                // Each text branch opens with w and its own key and ends with X(false), and the
                // keys differ between the two branches.
                restartComposer.w(-1236944083)
                discountedText = stringResource(StringIds.reward_free_redeem_text, 0, restartComposer)
                restartComposer.X(false)
            } else {
                restartComposer.w(-1236943969)
                val pointsFormat = stringResource(StringIds.global_point_icon_label_format, 0, restartComposer)
                discountedText = String.format(pointsFormat, discountedPoints)
                restartComposer.X(false)
            }
            PointIcon(
                discountedText, discountedModifier, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null,
                discountedStyle, null, 0L, null, restartComposer, 0, 0, 245756
            )
            // The original price text gets only its automation id, with none of the discounted
            // text's spacing.
            val originalModifier = modifier.automationId("merch_original_points_price_text", false)
            val originalStyle = (restartComposer.E(stylesLocal) as WeGoTextStyles).label.priceStrikethrough
            // Reads the theme colours from the composition before using the constant colour.
            BonesLocals.colors(restartComposer).palette
            val originalColor = ColorConstants.mutedText
            val decoration = y3.i_2.d
            // Unlike the discounted text, the original price is always formatted and never
            // replaced by the free text, even when originalPoints is zero.
            val originalFormat = stringResource(StringIds.global_point_icon_label_format, 0, restartComposer)
            // Besides the muted colour, decoration and PointIconStyle.GREY, this call passes
            // trailing flags 12582912, 196608 and 212856, where the discounted call passes 0, 0
            // and 245756.
            PointIcon(
                String.format(originalFormat, originalPoints), originalModifier, originalColor, null, null, null,
                0L, decoration, 0, 0L, 0, false, 0, null, originalStyle, PointIconStyle.GREY, 0L, null,
                restartComposer, 12582912, 196608, 212856
            )
            a1.e_2.b(restartComposer, false, true, false, false)
            restartComposer.X(false)
        } else {
            // This branch shows only originalPoints, so discountedPoints is never displayed here,
            // even when it is larger.
            restartComposer.w(254453017)
            val priceStyle = (restartComposer.E(WeGoStyleDefaults.LocalWeGoStyleCanvas) as WeGoTextStyles).label.price
            val priceModifier = androidx.compose.foundation.layout.g_2.h(modifier, 16f, 0.0f, 2)
                .automationId("merch_points_price_text", false)
            val priceText: String
            // Zero shows the free-redeem text, as in the discounted branch, and negative values
            // are formatted like any other number.
            if (originalPoints == 0) {
                restartComposer.w(254453351)
                priceText = stringResource(StringIds.reward_free_redeem_text, 0, restartComposer)
                restartComposer.X(false)
            } else {
                restartComposer.w(254453457)
                val pointsFormat = stringResource(StringIds.global_point_icon_label_format, 0, restartComposer)
                priceText = String.format(pointsFormat, originalPoints)
                restartComposer.X(false)
            }
            PointIcon(
                priceText, priceModifier, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null,
                priceStyle, null, 0L, null, restartComposer, 0, 0, 245756
            )
            restartComposer.X(false)
        }
    }
    // b0() runs on both paths, after G() or after drawing. Its scope's d gets the original
    // changed, not dirty.
    val scope = restartComposer.b0()
    if (scope != null) {
        scope.d = PointsPriceContent(originalPoints, discountedPoints, changed)
    }
}
