package app.social.feed

import android.view.View

/** A tap on the add-friends row runs the item's action. */
class AddFriendsClickListener(private val item: AddFriendsButtonListItem) : View.OnClickListener {
    override fun onClick(view: View?) {
        item.onClick()
    }
}
