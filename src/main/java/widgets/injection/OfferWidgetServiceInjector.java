/*
 * Member-injection hook the Hilt component exposes for OfferWidgetService instances.
 */
package widgets.injection;

import com.lanlevan.lanlevan.widgets.views.OfferWidgetService;

public interface OfferWidgetServiceInjector {
    void injectOfferWidgetService(OfferWidgetService offerWidgetService);
}
