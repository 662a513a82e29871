/*
 * Binds the add-friends row in one of two looks, chosen by the item's isPersonalRecordLeaderboard
 * flag. The first is a borderless chip with a purple label; the second is a dashed-border card
 * with a grey round icon and a grey label. Both looks show the add-friend icon, and a tap always
 * goes to an AddFriendsClickListener built from the bound item.
 */
package app.social.feed

import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.DrawableResourceIds
import app.core.IntTable
import app.databinding.VariableTextBinding
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem

class AddFriendsButtonViewHolder(val variableTextBinding: VariableTextBinding) :
    LifecycleViewHolder(variableTextBinding.rootLayout) {

    override fun bind(listItem: ListItem) {
        // The item must be an AddFriendsButtonListItem; the unchecked cast throws
        // ClassCastException for any other list item.
        val isPersonalRecord = (listItem as AddFriendsButtonListItem).isPersonalRecordLeaderboard

        if (isPersonalRecord) {
            // Clearing the background and foreground removes the card frame, so only the chip set
            // on the icon is drawn.
            variableTextBinding.contentLayout.background = null
            variableTextBinding.contentLayout.foreground = null
            val backgroundDrawable =
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    itemView.context,
                    DrawableResourceIds.background_social_add_friend_chip
                )
            variableTextBinding.icon.background = backgroundDrawable
            variableTextBinding.icon.setImageDrawable(
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    itemView.context,
                    DrawableResourceIds.ic_add_friend
                )
            )
            // The left and right padding become 10 dp and 8 dp, converted to pixels; the current
            // top and bottom padding are passed back unchanged.
            variableTextBinding.icon.setPadding(
                IntTable.dpToPx(10),
                variableTextBinding.icon.paddingTop,
                IntTable.dpToPx(8),
                variableTextBinding.icon.paddingBottom
            )
            variableTextBinding.text.setTextColor(itemView.context.getColor(ColorResources.purpureus))
        } else {
            // One grey value tints the icon circle and colors the label, so the two always match
            // in this look.
            val color = itemView.context.getColor(ColorResources.grey400)
            val backgroundDrawable =
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    itemView.context,
                    DrawableResourceIds.background_card_dashed_border
                )
            variableTextBinding.contentLayout.background = backgroundDrawable
            val iconDrawable =
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    itemView.context,
                    DrawableResourceIds.background_social_sort_chips
                )
            variableTextBinding.icon.background = iconDrawable
            variableTextBinding.icon.background.setTint(color)
            variableTextBinding.icon.setImageDrawable(
                androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    itemView.context,
                    DrawableResourceIds.ic_add_friend
                )
            )
            variableTextBinding.icon.drawable.setTint(itemView.context.getColor(ColorResources.white))
            variableTextBinding.text.setTextColor(color)
        }
        // The listener is replaced on every bind, so a recycled row acts on the item it currently
        // shows.
        itemView.setOnClickListener(AddFriendsClickListener(listItem))
    }
}
