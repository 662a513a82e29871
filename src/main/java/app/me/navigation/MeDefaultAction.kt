package app.me.navigation

import app.events4.DoDeepLinkEvent
import org.greenrobot.eventbus.EventBus

/**
 * The Me screen's support e-mail link (its text and url): the url goes to the main screen's link handler (DoDeepLinkEvent:
 * a web url opens in the browser, an app link in the app).
 */
internal class MeDefaultAction private constructor() : (String, String) -> Unit {
    override fun invoke(text: String, url: String) {
        EventBus.getDefault().post(DoDeepLinkEvent(url))
    }

    /**
     * One shared instance, since the action holds no state; the private constructor keeps it
     * single.
     */
    companion object {
        @JvmField
        val instance = MeDefaultAction()
    }
}
