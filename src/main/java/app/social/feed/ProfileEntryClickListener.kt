/*
 * On tap, this first runs the item's onClick and then checks getIsSelected. If the item is
 * selected, the holder handles the selected click. Otherwise the holder resets its selection and
 * rebinds the connection actions from the relationship type, the request and nudge callbacks, the
 * entry type and the image style.
 */
package app.social.feed

import android.view.View
import list.ListItem

class ProfileEntryClickListener(
    private val viewHolder: ProfileEntryViewHolder,
    private val item: ListItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(viewHolder) {
            val userProfileEntryListItem = item as UserProfileEntryListItem
            // onClick runs before the selection check, so any selection change it makes is seen by
            // getIsSelected.
            userProfileEntryListItem.onClick.invoke()
            // With the default FalseSupplier this is always false, so the rebind branch runs.
            if (userProfileEntryListItem.getIsSelected.invoke()) {
                handleSelectedClick()
            } else {
                resetSelection()
                bindConnectionActions(
                    connectionStatus = userProfileEntryListItem.relationship.type,
                    onSendRequest = userProfileEntryListItem.onSendRequest,
                    onAcceptRequest = userProfileEntryListItem.onAcceptRequest,
                    onDeclineRequest = userProfileEntryListItem.onDeclineRequest,
                    type = userProfileEntryListItem.userProfileEntryType,
                    nudge = userProfileEntryListItem.onNudge,
                    imageStyle = userProfileEntryListItem.existingFriendActionImageStyle
                )
            }
        }
    }
}
