/*
 * Binds a MyContactsHeaderListItem. It sets the image's content description from the item's string
 * lookup, fills the root layout with the item's color and shows the header title. The item must be
 * a MyContactsHeaderListItem, or the cast throws.
 */
package app.social.feed

import androidx.core.content.ContextCompat
import app.databinding.ReferFriendsBindingBase
import app.fetch.list.LifecycleViewHolder
import list.ListItem

class MyContactsHeaderViewHolder(
    val binding: ReferFriendsBindingBase
) : LifecycleViewHolder(binding.root) {

    override fun bind2(item: ListItem?) {
        val headerListItem = item as MyContactsHeaderListItem
        with(binding) {
            referFriendsImage.contentDescription =
                headerListItem.getStrings().getString("social_sync_contacts_refer_header_title")
            rootLayout.setBackgroundColor(
                ContextCompat.getColor(rootLayout.context, headerListItem.colorRes)
            )
            contactsHeaderText.text = headerListItem.headerTitle
        }
    }
}
