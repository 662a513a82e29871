/*
 * Represents an item's tag badge: either no tag, or a label with text color, background color and
 * image.
 */
package app.retry

import com.eldatra.data.rewards.api.legacy.MerchImage

sealed class MerchTagState {
    data object EmptyTag : MerchTagState()

    data class TagSuccess(
        val text: String,
        val textColor: String,
        val backgroundColor: String,
        val image: MerchImage,
    ) : MerchTagState()
}
