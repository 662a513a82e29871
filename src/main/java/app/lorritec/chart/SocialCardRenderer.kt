/*
 * Renders one social feed entry as an ActivityFeedCard bound to the shared list state, with item
 * clicks forwarded to onItemClick.
 */
package app.lorritec.chart

import app.home.SocialCardData
import app.social.SocialActionListener
import app.social.reactions.ActivityFeedCard
import com.eldatra.data.social.api.models.ActivityFeedItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Renders a social card as an ActivityFeedCard.
 */
class SocialCardRenderer(
    val cardMapper: Function1<ActivityFeedItem, SocialActionListener>,
    val onItemClick: Function1<ActivityFeedItem, Unit>,
    val listState: h1.g0_2
) : Function2<Int, SocialCardData, Unit> {
    override fun invoke(position: Int, socialItem: SocialCardData) {

        val activityFeedItem = socialItem.activityFeedItem

        // cardMapper is called on every render, and the single listener it returns serves as the
        // action, header, body, footer, reaction and comment listener alike.
        val actionListener = cardMapper(activityFeedItem)

        // Horizontal padding is removed whenever the card's UI helper reports body data among the
        // full, primary and secondary body fields.
        ActivityFeedCard(
            card = socialItem,
            itemClick = onItemClick::invoke,
            lazyListState = listState,
            actionListener = actionListener,
            headerListener = actionListener,
            bodyListener = actionListener,
            footerListener = actionListener,
            reactionListener = actionListener,
            commentListener = actionListener,
            animateScale = d3.f_2.a_2.b,
            shouldRemoveHorizontalPadding = socialItem.socialCardUiHelper.hasBodyData(
                imageBody = socialItem.fullBodyData,
                primaryTextBody = socialItem.primaryBodyData,
                secondaryTextBody = socialItem.secondaryBodyData
            )
        )
    }
}
