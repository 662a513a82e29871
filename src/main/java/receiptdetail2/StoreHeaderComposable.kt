/*
 * Composes a StoreLogo item's name as one text line tagged tv_store_name, in the standard text
 * style read from LocalTextStyles.
 */
package receiptdetail2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import automation.automationId
import designstyle.LocalTextStyles
import designstyle.TextStyles
import app.pointicon.TextComponent
import kotlin.jvm.internal.Lambda
import app.offers.model.StoreItem
import app.offers.model.StoreLogo

@OptIn(InternalComposeApi::class)
class StoreHeaderComposable(
    @JvmField val item: StoreItem
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When p2 masked by 0xb equals 2 and the composer is skipping, the previous output is
        // kept.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val modifier = Modifier.automationId("tv_store_name", false)
            // The item must be a StoreLogo, since the cast throws for any other StoreItem.
            TextComponent(
                (item as StoreLogo).name, modifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (p1.consume(LocalTextStyles) as TextStyles).standard.textStyle, p1, 0, 0, 65532
            )
        }
    }
}
