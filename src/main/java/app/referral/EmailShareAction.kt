/*
 * When invoked, posts an email share-button click event to the default EventBus.
 */
package app.referral

import org.greenrobot.eventbus.EventBus
import app.events4.ShareButtonClickedEvent
import com.lanlevan.lanlevan.events.ShareButtonType

internal val EmailShareAction: () -> Unit = {
    EventBus.getDefault().post(ShareButtonClickedEvent(ShareButtonType.EMAIL))
}
