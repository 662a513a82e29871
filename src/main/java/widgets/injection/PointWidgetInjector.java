/*
 * Member-injection hook the Hilt component exposes for PointWidget instances.
 */
package widgets.injection;

import com.lanlevan.lanlevan.widgets.views.PointWidget;

public interface PointWidgetInjector {
    void injectPointWidget(PointWidget pointWidget);
}
