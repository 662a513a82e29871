/*
 * Restartable lambda that calls BrandOffersSection again with every captured argument and a flag
 * value derived from the stored changed.
 */
package app.offers.ui3

import androidx.compose.ui.g_2
import app.core.mj_2
import app.brandcard.BrandCardData
import brandsections.BrandSection
import com.lanlevan.lanlevan.models.Offer
import impressions.ComposeImpressionEvent
import y1.k_2

public class FilterChipLambda(
    public val chipState: BrandCardData,
    public val onStateChange: Function1<BrandCardData, Unit>,
    public val offerContent: Function2<Offer, Int, ComposeImpressionEvent>,
    public val modifier: g_2,
    public val colors: BrandSection,
    public val shape: ComposeImpressionEvent,
    public val elevation: BrandSection,
    public val border: BrandSection,
    public val changed: Int,
) : Function2<k_2, Int, Unit> {

    public override operator fun invoke(composer: k_2, ignoredFlags: Int) {
        // The flags come from the captured changed with bit 0 set, and the invoke parameter is
        // ignored. For example, changed 4 becomes mj_2.d(5).
        val d1 = mj_2.d(changed or 1)
        BrandOffersSection(
            chipState,
            onStateChange,
            offerContent,
            modifier,
            colors,
            shape,
            elevation,
            border,
            composer,
            d1,
        )
    }
}
