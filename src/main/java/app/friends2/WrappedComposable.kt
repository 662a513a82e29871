/*
 * One wrapper class for three composables, chosen by kind: 0 draws the incoming-requests empty
 * state, 1 a content item view, and any other value a details header.
 */
package app.friends2

import androidx.compose.runtime.Composable
import content.ContentItem
import contentui.ContentItemView
import details.DetailsItem
import detailsui.DetailsHeader
import java.io.Serializable

class WrappedComposable private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val changedBits: Int,
) : @Composable () -> Unit {

    constructor(first: ContentItem, second: () -> Unit, changedBits: Int) :
        this(1, first, second, changedBits)

    /**
     * The first argument is stored as second and the second as first. The kind 0 and details
     * branches cast with that swap in mind, and a wrong type throws.
     */
    constructor(second: Serializable, first: Serializable, changedBits: Int, kind: Int) :
        this(kind, first, second, changedBits)

    // kind selects which composable this wrapper renders
    @Composable
    override fun invoke() {
        when (this.kind) {
            0 -> showIncomingRequestsEmpty(second as () -> Unit, first as () -> Unit)
            1 -> ContentItemView(first as ContentItem, second as () -> Unit)
            else -> DetailsHeader(second as DetailsItem, first as String)
        }
    }
}
