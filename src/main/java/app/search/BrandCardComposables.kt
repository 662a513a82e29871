/*
 * Supplies three brand card slot lambdas that each render a BrandCard from a
 * BrandCardImpressionState. Each lambda wraps the caller's content in its own remembered
 * composable lambda and passes it as the card's body. The default variant passes the state's
 * footer, while the compact and wide variants pass no footer.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import brandcard.BrandCard
import impressions.BrandCardImpressionState

// Brand card slot content; each variant wraps the given content in its own restartable lambda
internal object BrandCardComposables {
    @JvmField
    val brandCardDefault: ComposableLambda = composableLambdaInstance(383155978, false, { state: BrandCardImpressionState, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int ->
        val cardState = state.cardState
        // The outer change word goes in unshifted, and ComposableContentSlot later takes the
        // content's bits from it. For example, changed = 48 hands the content 6, since 48 shr 3 is
        // 6 and 6 and 14 stays 6.
        val wrappedContent = composableLambda(composer, -1458253204, true, ComposableContentSlot(content, changed))
        BrandCard(null, null, state.brand, cardState, state.logoUrl, state.title, state.footer, wrappedContent, composer, 12587008, 3)
    })

    @JvmField
    val brandCardCompact: ComposableLambda = composableLambdaInstance(1156197929, false, { state: BrandCardImpressionState, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int ->
        val cardState = state.cardState
        // Wraps the content the same way as the default variant, but through
        // CompactBrandCardContent and under its own fixed group key.
        val wrappedContent = composableLambda(composer, -685211253, true, CompactBrandCardContent(content, changed))
        BrandCard(null, null, state.brand, cardState, state.logoUrl, state.title, null, wrappedContent, composer, 12587008, 67)
    })

    @JvmField
    val brandCardWide: ComposableLambda = composableLambdaInstance(1929239880, false, { state: BrandCardImpressionState, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int ->
        val cardState = state.cardState
        // Wraps the wide body under a key distinct from the other two variants' keys.
        val wrappedContent = composableLambda(composer, 87830698, true, WideBrandCardContent(content, changed))
        BrandCard(null, null, state.brand, cardState, state.logoUrl, state.title, null, wrappedContent, composer, 12587008, 67)
    })
}
