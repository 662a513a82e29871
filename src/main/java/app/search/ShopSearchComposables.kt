/*
 * Exposes as fields the fixed composable lambdas the shop search screen plugs into its slots:
 * skeleton and empty placeholders, a row spacer, the zero-query sub-header, and the clear and back
 * icons. Every stored lambda first checks its change bits. When those bits report nothing changed
 * and the composer is skipping, it jumps to the group's end instead of emitting UI again.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import colors.LocalColorPalette
import iconui.Icon
import impressions.BrandCardImpressionState
import lazyitems.ItemScope
import androidx.compose.foundation.layout.Spacer
import painters.loadPainter
import resources.resourceString
import app.feedback2.BrandSearchSkeleton
import searchfeedback.SkeletonList
import textui.StyledText
import typography.LocalTypography
import uitesting.testTagged
import icons.R as IconR
import strings.R as StringR
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.RowScope

// Compose UI slot content of the shop search screen
internal object ShopSearchComposables {
    /**
     * Each lambda hands its content the bits of its second parameter: (changed shr 3) and 14 turns
     * 0b110000 into 0b110, that is, 48 into 6.
     */
    init {
        // Slot wrappers that only forward their content
        composableLambdaInstance(1128222634, false, { _: BrandCardImpressionState, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int ->
            content(composer, (changed shr 3) and 14)
        })
        composableLambdaInstance(245548607, false, { _: BrandCardImpressionState, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int ->
            content(composer, (changed shr 3) and 14)
        })
        composableLambdaInstance(-930724966, false, { _: BrandCardImpressionState, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int ->
            content(composer, (changed shr 3) and 14)
        })
    }

    /**
     * Mask 81 tests bits 0, 4 and 6, and the body may skip only when bit 4 alone of these is set
     * (changed = 16). The same test guards the other ItemScope lambdas below.
     */
    @JvmField
    val skeletonListContent: ComposableLambda = composableLambdaInstance(-1735738113, false, { _: ItemScope, composer: Composer, changed: Int ->
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SkeletonList(0, composer)
        }
    })

    /**
     * Mask 641 tests bits 0, 7 and 9, and the body skips only when the result is 128. The Int
     * parameter is ignored.
     */
    @JvmField
    val fillSpacerContent: ComposableLambda = composableLambdaInstance(829025731, false, { scope: RowScope, _: Int, composer: Composer, changed: Int ->
        if ((changed and 641) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Weight 1 with fill false lets the spacer take a share of the row's leftover width
            // without being forced to fill that share.
            Spacer(with(scope) { Modifier.weight(1.0f, false) }, composer, 0)
        }
    })

    @JvmField
    val zeroQuerySubHeaderContent: ComposableLambda = composableLambdaInstance(-1959374616, false, { _: ItemScope, composer: Composer, changed: Int ->
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.f_2.d(Modifier,
                    0.0f, -12f, 1), 0.0f, 0.0f, 0.0f, 4f, 7)
            val label = resourceString(StringR.string.shop_search_zero_query_sub_header, 0, composer)
            // Style and color are read from composition locals, so the sub-header follows whatever
            // typography and palette the surrounding tree provides.
            val textStyle = composer.consume(LocalTypography).styles.subHeader
            StyledText(label, modifier, composer.consume(LocalColorPalette).text.base, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, textStyle,
                    null, 0L, null, composer, 48, 0, 245752)
        }
    })

    @JvmField
    val emptyItemContent: ComposableLambda = composableLambdaInstance(-742522691, false, { _: ItemScope, composer: Composer, changed: Int ->
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BrandSearchSkeleton(null, composer, 0)
        }
    })

    @JvmField
    val clearIconContent: ComposableLambda = composableLambdaInstance(783774272, false, { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(loadPainter(IconR.drawable.close_regular, composer), resourceString(StringR.string.search_bar_clear_content_description, 0, composer),
                    null, 0L, composer, 8, 12)
        }
    })

    @JvmField
    val backIconContent: ComposableLambda = composableLambdaInstance(1122337946, false, { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Sizes the back icon to 30 in both dimensions and gives it the back-button tag
            // string. Its tint is the palette's disabled icon color.
            val buttonModifier = testTagged(Modifier.size(30f), "search_bar_back_btn_id", false)
            Icon(loadPainter(IconR.drawable.chevron_left, composer), resourceString(StringR.string.back_icon_content_description, 0, composer), buttonModifier,
                    composer.consume(LocalColorPalette).icon.disabled, composer, 8, 0)
        }
    })
}
