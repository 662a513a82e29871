package com.lanlevan.lanlevan.widgets

import android.content.Intent
import android.widget.RemoteViewsService
import offerwidget.OfferWidgetViewsFactory

class OfferWidgetService : RemoteViewsService() {
    /**
     * Called by android to bind this service to an instance of [android.widget.RemoteViews.RemoteAdapter].
     *
     * @see OfferWidget
     * */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // The intent is not read, so every bound widget gets a factory built from the application
        // context rather than the service.
        return OfferWidgetViewsFactory(applicationContext)
    }
}
