/*
 * Describes a suggested-friend row with optional name, status, image URL and click listener. It
 * builds a SuggestedFriendViewHolder over the suggested-friend layout.
 */
package app.social.feed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.fetch.list.ListItem
import app.fetch.list.LifecycleViewHolder
import com.lanlevan.lanlevan.LayoutResources
import app.databinding.BaseFriendBinding

/**
 * Every field defaults to null, so SuggestedFriendListItem() is a valid item and the row must cope
 * with all values missing.
 */
data class SuggestedFriendListItem(
    val friendName: String? = null,
    val status: String? = null,
    val imageResource: String? = null,
    val onClick: View.OnClickListener? = null
) : ListItem() {

    @LayoutRes
    override fun getLayoutId(): Int {
        return LayoutResources.list_item_social_suggested_friend
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        return SuggestedFriendViewHolder(BaseFriendBinding.bind(inflate(parent, viewType)))
    }
}
