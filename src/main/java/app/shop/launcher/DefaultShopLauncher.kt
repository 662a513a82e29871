package app.shop.launcher

import app.events4.ViewUrlEvent
import app.pendingresult.Result
import app.shop.source.ShopSource
import org.greenrobot.eventbus.EventBus

/**
 * Opens a merchant's shop link the way the app opens affiliate and offer links: a [ViewUrlEvent]
 * on the event bus, which the current presenter shows. The success value is the url that was
 * opened.
 */
class DefaultShopLauncher(private val eventBus: EventBus) {

    fun launch(url: String, merchantId: String?, source: ShopSource): Result<String> {
        eventBus.post(ViewUrlEvent("", url, false))
        // Posting reports nothing back, so this always returns Success with the url.
        return Result.Success(url)
    }
}
