/*
 * Kind 0 casts entry to NearbyRetailerPreview and renders it through RetailerScreens.renderHeader;
 * any other kind casts entry to String and passes it to c_2.b.
 */
package app.retailer.compose

import app.pointicon.c_2
import retailer.NearbyRetailerPreview
import androidx.compose.runtime.Composer

/**
 * Composable content that renders either a retailer header ([kind] 0) or the given text.
 */
class DualComposableLambda(
    private val entry: Any,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        if (kind == 0) {
            // If the flags report inputs unchanged and the composer can skip, the previous output
            // is kept; the same check guards both branches.
            if ((changedFlags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                RetailerScreens.renderHeader(entry as NearbyRetailerPreview, composer, 8)
            }
        } else {
            if ((changedFlags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                c_2.b(
                    entry as String, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070
                )
            }
        }
    }
}
