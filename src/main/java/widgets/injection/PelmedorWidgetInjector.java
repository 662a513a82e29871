/*
 * Member-injection hook the Hilt component exposes for FetchPelmedorWidget instances.
 */
package widgets.injection;

import com.lanlevan.lanlevan.widgets.views.FetchPelmedorWidget;

public interface PelmedorWidgetInjector {
    void injectPelmedorWidget(FetchPelmedorWidget fetchPelmedorWidget);
}
