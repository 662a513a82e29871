package app.events4

import com.lanlevan.lanlevan.events.ShareButtonType

/**
 * Posted on the event bus when a referral share button is clicked; the referral pager shares
 * through the matching channel.
 */
class ShareButtonClickedEvent(val shareButtonType: ShareButtonType)
