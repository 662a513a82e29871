/*
 * Describes an add-friends button row in a list: it supplies its layout and builds an
 * AddFriendsButtonViewHolder on the inflated view.
 */
package app.social.feed

import android.view.ViewGroup
import com.lanlevan.lanlevan.LayoutResources
import app.databinding.VariableTextBinding
import app.fetch.list.ListItem

data class AddFriendsButtonListItem(
    val onClick: () -> Unit = NoOpUnitFunction,
    val isPersonalRecordLeaderboard: Boolean = false
) : ListItem() {
    override fun getLayoutId() = LayoutResources.list_item_add_friend_button

    override fun createViewHolder(parent: ViewGroup, viewType: Int) =
        AddFriendsButtonViewHolder(VariableTextBinding.bind(inflate(parent, viewType)))
}
