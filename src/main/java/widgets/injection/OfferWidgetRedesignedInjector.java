/*
 * Member-injection hook the Hilt component exposes for OfferWidgetRedesigned widget instances.
 */
package widgets.injection;

import com.lanlevan.lanlevan.widgets.views.OfferWidgetRedesigned;

public interface OfferWidgetRedesignedInjector {
    void injectOfferWidgetRedesigned(OfferWidgetRedesigned offerWidgetRedesigned);
}
