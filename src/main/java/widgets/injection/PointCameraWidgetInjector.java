/*
 * Member-injection hook the Hilt component exposes for FetchPointCameraWidget instances.
 */
package widgets.injection;

import com.lanlevan.lanlevan.widgets.views.FetchPointCameraWidget;

public interface PointCameraWidgetInjector {
    void injectPointCameraWidget(FetchPointCameraWidget fetchPointCameraWidget);
}
