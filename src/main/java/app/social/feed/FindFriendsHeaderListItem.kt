/*
 * Supplies the header row of the find-friends section. It holds no data, and only names the header
 * layout and wraps the inflated view in FindFriendsHeaderViewHolder via ReferFriendsBaseBinding.
 */
package app.social.feed

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.fetch.list.ListItem
import app.fetch.list.LifecycleViewHolder
import com.lanlevan.lanlevan.LayoutResources
import app.databinding.ReferFriendsBaseBinding

class FindFriendsHeaderListItem : ListItem() {

    @LayoutRes
    override fun getLayoutId(): Int {
        return LayoutResources.list_item_social_find_friends_header
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        return FindFriendsHeaderViewHolder(ReferFriendsBaseBinding.bind(inflate(parent, viewType)))
    }
}
