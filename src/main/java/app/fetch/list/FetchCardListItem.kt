/*
 * Describes a card list entry whose title and body are LiveData, and creates a CardViewHolder for
 * it. Outside code can only use the secondary constructor. That constructor sets no right image,
 * uses EmptyAction for both callbacks and disables the ripple effect, so CardViewHolder gives the
 * card a transparent foreground.
 */
package app.fetch.list

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.lanlevan.lanlevan.LayoutResources

data class FetchCardListItem private constructor(
    val id: Int,
    val title: LiveData<String>,
    val body: LiveData<String>,
    val leftImageResource: Int?,
    val rightImageResource: Int?,
    val onClick: () -> Unit,
    val onAppear: () -> Unit,
    val styleOptions: FetchStyleOptions,
    val disableRippleEffect: Boolean,
    val cardBackgroundColor: ColorToken
) : ListItem() {
    constructor(
        id: Int,
        title: LiveData<String>,
        body: LiveData<String>,
        leftImageResource: Int?,
        styleOptions: FetchStyleOptions,
        cardBackgroundColor: ColorToken
    ) : this(
        id,
        title,
        body,
        leftImageResource,
        null,
        EmptyAction,
        EmptyAction,
        styleOptions,
        true,
        cardBackgroundColor
    )

    /**
     * Declared in the body, so it is left out of the data class equals and hashCode. It is true
     * while the title is neither null nor blank.
     */
    val hasTitle = title.map(NonBlankPredicate)
    val clickable = true
    val elevated = false

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        return CardViewHolder(inflate(parent, viewType))
    }

    override fun getLayoutId() = LayoutResources.list_item_fetch_card
}
