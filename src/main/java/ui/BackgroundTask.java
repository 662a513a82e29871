/*
 * Runnable with two jobs chosen by kind. The no-argument constructor sets kind 1, whose run
 * records that the app went to the background. The fragment constructor sets kind 0, whose run
 * lays out an HTML dialog again. Neither constructor sets a BackgroundEvent, so the payload for
 * kind 1 must be assigned before run.
 */
package ui;

import android.app.Dialog;
import android.os.Bundle;

import app.measurement.BackgroundEvent;
import app.measurement.ExperimentFlags;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementHelper;
import app.measurement.MeasurementService;
import app.measurement.ServiceLogger;
import app.measurement.UploadScheduler;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public Object payload;

    public BackgroundTask() {
        kind = 1;
    }

    public BackgroundTask(HtmlDialogFragment z) {
        kind = 0;
        payload = z;
    }

    @Override
    public final void run() {
        HtmlDialogFragment z;
        if (kind != 0) {
            BackgroundEvent ev = (BackgroundEvent) payload;
            MeasurementHelper helper = ev.helper;
            helper.service.verifyState();
            MeasurementService svc = helper.service;
            svc.logger().verboseLog.log("Application going to the background");
            svc.storage().backgrounded.set(true);
            svc.verifyState();
            svc.inBackground = true;
            MeasurementContext mc = (MeasurementContext) svc.context;
            // When uploads are enabled, the pending upload task is cancelled and rescheduled from
            // the event's elapsed time.
            if (!mc.config.isUploadDisabled()) {
                long ts = ev.elapsedMillis;
                UploadScheduler s = svc.uploadScheduler;
                s.pendingTask.cancel();
                s.schedule(ts, false, false);
            }

            long ts = ev.timestampMillis;
            // With the flag on, the timestamp goes only to a debug log line; otherwise an event is
            // logged with the strings "auto" and "_ab" and an empty bundle.
            if (mc.config.isEnabled(null, ExperimentFlags.BACKGROUND_TIMESTAMP_LOGGING)) {
                ServiceLogger logger = svc.logger();
                Long l = ts;
                logger.debugLog.log(l, "Application backgrounded at: timestamp_millis");
            } else {
                svc.eventLogger().logEvent(ts, new Bundle(), "auto", "_ab");
            }
            return;
        }
        z = (HtmlDialogFragment) payload;
        // The layout is updated only when the fragment has a context, a current dialog and a
        // window for that dialog.
        if (z.getContext() != null) {
            Dialog dialog = z.currentDialog;
            if (dialog != null) {
                boolean hasWindow = dialog.getWindow() != null;
                if (hasWindow) {
                    z.updateLayout();
                }
            }
        }
    }
}
