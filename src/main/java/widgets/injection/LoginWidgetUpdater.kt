/*
 * Builds and pushes the RemoteViews for one login or sign-up widget instance. It picks a compact
 * or full layout and makes a tap open a deep link.
 */
package widgets.injection

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.ResourceIds
import widgets.WidgetDestination

class LoginWidgetUpdater {
    fun updateLoginWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, deeplink: WidgetDestination, isCompactSize: Boolean) {
        val layoutId: Int
        val listenerId: Int
        // The compact and full layouts expose different clickable views. The listener id must
        // therefore be chosen together with the layout, or the click would target a view that the
        // inflated layout does not contain.
        if (isCompactSize) {
            layoutId = LayoutResources.widget_log_in_sign_up_content_compact_alt
            listenerId = ResourceIds.iv_fetch_logo
        } else {
            layoutId = LayoutResources.widget_log_in_sign_up_content
            listenerId = ResourceIds.btn_log_in_sign_up_widget
        }
        val views = RemoteViews(context.packageName, layoutId)
        val openAppIntent = Intent(Intent.ACTION_VIEW)
        openAppIntent.data = Uri.parse(deeplink.url())
        openAppIntent.putExtra("isFromWidget", true)
        val openAppPendingIntent =
            PendingIntent.getActivity(context, AppWidgetManager.INVALID_APPWIDGET_ID, openAppIntent, PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(listenerId, openAppPendingIntent)

        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
