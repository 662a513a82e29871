/*
 * Collects a float-and-char appender used by FlingResult.toString, a listener event, a component
 * factory that delegates to FirebaseSessionsRegistrar.a, and a function over camera capture
 * results.
 */
package app.animation3;

import android.hardware.camera2.TotalCaptureResult;

import app.camera.CaptureConfig;
import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.functions.Function;
import app.handlers.AnalyticsListener;
import app.listeners.ListenerSet;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ResultAdapter implements ListenerSet.Event, ComponentFactory, Function {
    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
    }

    @Override
    public Object create(ComponentContainer container) {
        return FirebaseSessionsRegistrar.a(container);
    }

    @Override
    public Object apply(Object obj) {
        // A non-null argument of another type fails this cast with ClassCastException.
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        int flags = CaptureConfig.Constants.FLAGS;
        // Whatever the capture holds, a successful call always returns Boolean.FALSE.
        return Boolean.FALSE;
    }
}
