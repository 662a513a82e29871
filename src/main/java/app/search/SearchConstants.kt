/*
 * Holds three prebuilt composable lambdas for brand card slots, each wrapping one of the BrandCard
 * objects below. Each object wraps a card's content in a composable lambda that can skip unchanged
 * groups. It then hands that lambda to ImpressionView with the state's impression key, event,
 * tracking scope and style, so the card is drawn inside impression tracking.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import brandcard.BrandCardImpressionState
import impressions2.ImpressionView

public object SearchConstants {

    /**
     * Created once as object fields; the integer passed is the lambda's fixed key, so each slot
     * keeps its own identity.
     */
    public val brandCardSlotOne: ComposableLambda = composableLambdaInstance(1258576779, false, BrandCardFirst)

    public val brandCardSlotTwo: ComposableLambda = composableLambdaInstance(1122549482, false, BrandCardSecond)

    public val brandCardSlotThree: ComposableLambda = composableLambdaInstance(986522185, false, BrandCardThird)

    /**
     * The only slot that forwards the state's impressionListener to ImpressionView; the other two
     * pass null there.
     */
    public object BrandCardFirst : (BrandCardImpressionState, (Composer, Int) -> Unit, Composer, Int) -> Unit {
        public override fun invoke(
            state: BrandCardImpressionState,
            content: (Composer, Int) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val event = state.impressionEvent
            // The wrapper captures the incoming changed flags and derives the content's flags from
            // them as (changed shr 3) and 0xe; for example, 16 shifts to 2 and masks to 2.
            val wrapped = composableLambda(composer, 1190878829, true, ContentWrapper(content, changed))
            ImpressionView(
                null, null, state.impressionKey, event, state.trackingScope, state.style,
                state.impressionListener, wrapped, composer, 12587008, 3,
            )
        }
    }

    public object BrandCardSecond : (BrandCardImpressionState, (Composer, Int) -> Unit, Composer, Int) -> Unit {
        public override fun invoke(
            state: BrandCardImpressionState,
            content: (Composer, Int) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val event = state.impressionEvent
            val wrapped = composableLambda(composer, 1054851532, true, ContentWrapperAlt(content, changed))
            ImpressionView(
                null, null, state.impressionKey, event, state.trackingScope, state.style,
                null, wrapped, composer, 12587008, 67,
            )
        }
    }

    public object BrandCardThird : (BrandCardImpressionState, (Composer, Int) -> Unit, Composer, Int) -> Unit {
        public override fun invoke(
            state: BrandCardImpressionState,
            content: (Composer, Int) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val event = state.impressionEvent
            val wrapped = composableLambda(composer, 918824235, true, ComposableContentWrapper(content, changed))
            ImpressionView(
                null, null, state.impressionKey, event, state.trackingScope, state.style,
                null, wrapped, composer, 12587008, 67,
            )
        }
    }
}
