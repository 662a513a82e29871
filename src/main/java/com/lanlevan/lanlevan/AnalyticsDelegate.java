/*
 * Adapts one untyped delegate object to two interfaces: as an EventLogger it hands events to a
 * MeasurementClient's scheduler, and as a ValueProvider it forwards to another provider and
 * refuses null. Which method works depends on the delegate's runtime type, because logEvent casts
 * it to MeasurementClient and provide casts it to ValueProvider.
 */
package com.lanlevan.lanlevan;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.EventLogger;
import com.google.android.gms.measurement.internal.LogEventTask;
import com.google.android.gms.measurement.internal.MeasurementClient;
import com.google.android.gms.measurement.internal.MeasurementLogger;
import com.google.android.gms.measurement.internal.MeasurementRuntime;
import com.google.android.gms.measurement.internal.MeasurementSdk;
import com.google.android.gms.measurement.internal.ValueProvider;

public final class AnalyticsDelegate implements EventLogger, ValueProvider {
    /**
     * Set once by a constructor; a delegate that is not the type a method casts to makes that
     * method throw ClassCastException.
     */
    public final Object delegate;

    public AnalyticsDelegate(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Only the AppComponent is stored; the other two arguments are not kept.
     */
    public AnalyticsDelegate(AppComponent appComponent, ApplicationComponent applicationComponent, ActivityComponentImpl activityComponentImpl) {
        this.delegate = appComponent;
    }

    @Override
    public void logEvent(String str, String str2, Bundle bundle) {
        // TextUtils.isEmpty is true for null or "", so no task is posted. The event name is logged
        // as an error when a runtime exists, and otherwise the event is dropped.
        if (TextUtils.isEmpty(str)) {
            MeasurementRuntime runtime = ((MeasurementClient) this.delegate).runtime;
            if (runtime != null) {
                MeasurementLogger logger = runtime.logger;
                MeasurementRuntime.checkInitialized(logger);
                logger.errors.log(str2, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((MeasurementClient) this.delegate).scheduler().post(new LogEventTask(this, str, str2, bundle));
    }

    @Override
    public Object provide() {
        MeasurementSdk sdk = (MeasurementSdk) ((ValueProvider) this.delegate).provide();
        // A null from the wrapped provider is turned into a NullPointerException here instead of
        // being returned.
        if (sdk == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return sdk;
    }
}
