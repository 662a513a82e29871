/*
 * Member-injection hook the Hilt component exposes for FetchIconWidget instances.
 */
package widgets.injection;

import com.lanlevan.lanlevan.widgets.views.FetchIconWidget;

public interface IconWidgetInjector {
    void injectIconWidget(FetchIconWidget fetchIconWidget);
}
