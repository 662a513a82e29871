/*
 * A header list item that carries a title and a color resource id. It uses the my-contacts header
 * layout and builds a MyContactsHeaderViewHolder on a ReferFriendsBindingBase bound to the
 * inflated view.
 */
package app.social.feed

import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.lanlevan.lanlevan.LayoutResources
import app.databinding.ReferFriendsBindingBase
import app.fetch.list.LifecycleViewHolder
import list.ListItem

class MyContactsHeaderListItem(
    headerTitle: String,
    @ColorRes val colorRes: Int
) : ListItem() {
    /**
     * The title is stored as a CharSequence so the holder can assign it straight to a TextView's
     * text.
     */
    val headerTitle: CharSequence = headerTitle

    override fun getLayoutId(): Int = LayoutResources.list_item_social_my_contacts_header
    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        val view = ListItem.inflateView(parent, viewType)
        val binding = ReferFriendsBindingBase.bind(view)
        return MyContactsHeaderViewHolder(binding)
    }
}
