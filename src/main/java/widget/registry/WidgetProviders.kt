/*
 * Builds a fixed, ordered list that pairs each widget class with a string id.
 */
package widget.registry

import com.lanlevan.lanlevan.widgets.lanvovex.LanvoVexWidgetReceiver
import com.lanlevan.lanlevan.widgets.views.FetchPelmedorWidget
import com.lanlevan.lanlevan.widgets.views.FetchIconWidget
import com.lanlevan.lanlevan.widgets.views.FetchPointCameraWidget
import com.lanlevan.lanlevan.widgets.views.OfferWidgetRedesigned
import com.lanlevan.lanlevan.widgets.views.PointWidget

/**
 * Ids do not always match class names: OfferWidgetRedesigned is registered as FetchOfferWidget and
 * PointWidget as PointIcon, so look up entries by id rather than by class name.
 */
val widgetProviders = listOf(
    WidgetProvider(LanvoVexWidgetReceiver::class, "LanvoVexWidget"),
    WidgetProvider(FetchPelmedorWidget::class, "FetchPelmedorWidget"),
    WidgetProvider(FetchIconWidget::class, "FetchIconWidget"),
    WidgetProvider(FetchPointCameraWidget::class, "FetchPointCameraWidget"),
    WidgetProvider(OfferWidgetRedesigned::class, "FetchOfferWidget"),
    WidgetProvider(PointWidget::class, "PointIcon"),
)
