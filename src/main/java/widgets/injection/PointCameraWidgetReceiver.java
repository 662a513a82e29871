/*
 * Injects Hilt dependencies into the FetchPointCameraWidget provider once, on the first broadcast
 * it receives, before the standard AppWidgetProvider dispatch runs.
 */
package widgets.injection;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import com.lanlevan.lanlevan.widgets.views.FetchPointCameraWidget;

public abstract class PointCameraWidgetReceiver extends AppWidgetProvider {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        Object obj;
        // The outer check skips locking after the first injection, and the inner check under the
        // lock keeps racing broadcasts from injecting twice.
        if (!this.injected) {
            obj = this.lock;
            synchronized (obj) {
                if (!this.injected) {
                    ((PointCameraWidgetInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPointCameraWidget((FetchPointCameraWidget) this);
                    // Flipped only after injection completes, so a thrown injection leaves the
                    // flag false for a retry.
                    this.injected = true;
                }
            }
        }
        // Dispatch happens after injection so the update callbacks can rely on injected fields.
        super.onReceive(context, intent);
    }
}
