/*
 * Implements MeasurementApi by forwarding each call to the wrapped u1_2 instance: every method
 * builds a task object that carries its arguments and passes it to b. The void methods stop there
 * and return without reading anything back. The methods that return a value also create a g1_2
 * receiver, hand it to the task, then read the reply with P and convert it with i0 to the expected
 * type. The number passed to P differs per method, for example 50 for the screen name and 10000
 * for the maximum property count. Some methods replace a null reply with a default, while others
 * return the null.
 */
package app.analytics8;

import android.os.BaseBundle;
import android.os.Bundle;

import app.measurement.MeasurementApi;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.j2_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.n2_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.gms.internal.measurement.z1_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppMeasurementBridge implements MeasurementApi {
    /**
     * Every method reads this one instance; it is set once in the constructor and never
     * reassigned.
     */
    public final u1_2 measurement;

    public AppMeasurementBridge(u1_2 measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        u1_2 sdk = this.measurement;
        // No receiver is created here, so the method returns as soon as the task has been handed
        // to b.
        sdk.b(new z1_2(sdk, origin, name, params));
    }

    @Override
    public final long generateEventId() {
        u1_2 sdk = this.measurement;
        g1_2 receiver = new g1_2();
        sdk.b(new i2_2(sdk, receiver));
        Long eventId = g1_2.i0(receiver.P(500L), Long.class);
        long result;
        // When i0 yields null, a local id is built instead. A Random is seeded from nanoTime XOR
        // currentTimeMillis, and its nextLong is added to field f after f has been incremented.
        // Each fallback therefore changes f and adds a value one larger than the previous fallback
        // did.
        if (eventId == null) {
            long seed = System.nanoTime();
            sdk.b.getClass();
            seed ^= System.currentTimeMillis();
            result = new Random(seed).nextLong() + ++sdk.f;
        } else {
            result = eventId;
        }

        return result;
    }

    @Override
    public final void logEventRaw(String origin, String name, Bundle params) {
        u1_2 sdk = this.measurement;
        sdk.b(new p2_2(sdk, origin, name, params, true));
    }

    @Override
    public final void removeConditionalUserProperty(String name) {
        u1_2 sdk = this.measurement;
        sdk.b(new e2_2(sdk, name));
    }

    @Override
    public final String getAppInstanceId() {
        u1_2 sdk = this.measurement;
        g1_2 receiver = new g1_2();
        sdk.b(new l2_2(sdk, receiver));
        // There is no fallback here: a null reply from i0 is returned to the caller as null, and
        // the same holds for getGmpAppId and getSessionId.
        return g1_2.i0(receiver.P(500L), String.class);
    }

    @Override
    public final String getGmpAppId() {
        u1_2 sdk = this.measurement;
        g1_2 receiver = new g1_2();
        sdk.b(new g2_2(sdk, receiver));
        return g1_2.i0(receiver.P(500L), String.class);
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        u1_2 sdk = this.measurement;
        g1_2 receiver = new g1_2();
        sdk.b(new j2_2(sdk, origin, namePrefix, includeInternal, receiver));
        BaseBundle bundle = receiver.P(5000L);
        // Only a null or empty bundle takes the else branch. Callers get an immutable empty map in
        // that case, but a fresh mutable HashMap otherwise.
        if (bundle != null && bundle.size() != 0) {
            HashMap properties = new HashMap(bundle.size());
            Iterator keys = bundle.keySet().iterator();

            while(keys.hasNext()) {
                String key = (String)keys.next();
                Object value = bundle.get(key);
                // Values of any other type, such as Integer, Boolean or a nested Bundle, are left
                // out of the result. Keys whose value is null are left out as well, because null
                // fails every instanceof test.
                if (value instanceof Double || value instanceof Long || value instanceof String) {
                    properties.put(key, value);
                }
            }

            return properties;
        } else {
            return Collections.emptyMap();
        }
    }

    @Override
    public final String getCurrentScreenName() {
        u1_2 sdk = this.measurement;
        g1_2 receiver = new g1_2();
        sdk.b(new f2_2(sdk, receiver));
        return g1_2.i0(receiver.P(50L), String.class);
    }

    @Override
    public final void setDefaultEventParameters(Bundle params) {
        u1_2 sdk = this.measurement;
        sdk.b(new w1_2(sdk, params));
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String name, String namePrefix) {
        u1_2 sdk = this.measurement;
        g1_2 receiver = new g1_2();
        sdk.b(new y1_2(sdk, name, namePrefix, receiver));
        // The list is returned as is; the cast to List<Bundle> is unchecked, so element types are
        // not verified at this point.
        List properties = g1_2.i0(receiver.P(5000L), List.class);
        if (properties == null) {
            // A null reply becomes an immutable empty list, so callers never receive null from
            // this method.
            properties = Collections.emptyList();
        }

        return (List<Bundle>)properties;
    }

    @Override
    public final String getSessionId() {
        u1_2 sdk = this.measurement;
        g1_2 receiver = new g1_2();
        sdk.b(new h2_2(sdk, receiver));
        return g1_2.i0(receiver.P(500L), String.class);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        u1_2 sdk = this.measurement;
        g1_2 receiver = new g1_2();
        sdk.b(new n2_2(sdk, origin, receiver));
        Integer maxProperties = g1_2.i0(receiver.P(10000L), Integer.class);
        int result;
        // A null reply falls back to 25 rather than propagating null, since the method returns a
        // primitive int.
        if (maxProperties == null) {
            result = 25;
        } else {
            result = maxProperties;
        }

        return result;
    }

    @Override
    public final void setUserId(String userId) {
        u1_2 sdk = this.measurement;
        sdk.b(new d2_2(sdk, userId));
    }
}
