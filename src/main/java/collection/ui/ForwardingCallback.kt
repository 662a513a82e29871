/*
 * Adapts two kinds of callback to one two-argument function, chosen by mode.
 */
package collection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ads.model.Media
import app.offers.detail.OfferDetailContainer
import app.offers.detail.OfferDetailContent
import app.offers.detail.OfferDetailUiState

class ForwardingCallback(
    private val mode: Int,
    private val delegate: Any
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        // Mode 0 treats delegate as a (String, Media) callback and forwards both arguments; any
        // other mode treats delegate as an OfferDetailUiState and composes OfferDetailContent
        // inside OfferDetailContainer.
        when (mode) {
            0 -> (delegate as (String, Media) -> Unit).invoke(p1 as String, p2 as Media)
            else -> {
                // Here p1 is the composer and p2 the change flags of a composable call
                val content: @Composable () -> Unit = {
                    OfferDetailContainer(null) { OfferDetailContent(delegate as OfferDetailUiState) }
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
            }
        }
    }
}
