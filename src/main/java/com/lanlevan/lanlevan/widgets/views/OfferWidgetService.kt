/*
 * Hands the offer widget's list the injected `OfferWidgetFactory`. The same factory instance is
 * returned for every intent, whatever widget id the intent carries.
 */
package com.lanlevan.lanlevan.widgets.views

import android.content.Intent
import android.widget.RemoteViewsService
import widgets.injection.OfferRemoteViewsService
import widgets.injection.OfferWidgetFactory
import javax.inject.Inject

class OfferWidgetService : OfferRemoteViewsService() {

    @Inject
    lateinit var offerWidgetFactory: OfferWidgetFactory

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory = offerWidgetFactory
}
