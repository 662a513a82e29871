package app.referral

import app.eventbus.EventBus
import app.events4.ShareButtonClickedEvent
import app.events4.ShareButtonType

/**
 * Posts an EMAIL share click on the shared event bus; nothing is returned.
 */
internal val EmailShareAction: () -> Unit = {
    EventBus.getInstance().post(ShareButtonClickedEvent(ShareButtonType.EMAIL))
}
