/*
 * Bundles string and composer helpers with three interface implementations. These are a listener
 * event, a component factory that delegates to FirebaseSessionsRegistrar.b, and an sRGB-style
 * encoding transfer function. That function inverts the decoding curve in ComposeNodeFactory: each
 * of its branches undoes the matching branch there.
 */
package app.animation3;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import app.colorspace.TransferFunction;
import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.handlers.AnalyticsListener;
import app.listeners.ListenerSet;
import app.node.LayoutNodeSetBlock;
import app.runtime.ComposerImpl;

public final class ComposeNodeUpdate implements ListenerSet.Event, ComponentFactory, TransferFunction {
    /**
     * Appends the four strings in order and returns everything the builder holds, including any
     * earlier content.
     */
    public static String appendAll(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        return builder.toString();
    }

    /**
     * Stores value as the remembered slot first, then passes key and block to the composer's
     * apply.
     */
    public static void applyAndReset(int value, ComposerImpl composer, int key, LayoutNodeSetBlock block) {
        composer.updateRememberedValue(value);
        composer.apply(key, block);
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
    }

    @Override
    public Object create(ComponentContainer container) {
        return FirebaseSessionsRegistrar.b(container);
    }

    // sRGB encoding curve, keeping the sign of the input.
    @Override
    public double transform(double value) {
        double divisor;
        double magnitude = value < 0.0d ? -value : value;
        // The threshold is where the two segments meet: 0.04045 * 0.0774 ≈ 0.0031308, so both
        // branches agree there.
        if (magnitude >= 0.0031308049535603718d) {
            magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        // Both branches end in a division, so linear inputs are scaled by 1/0.0774 ≈ 12.92; for
        // example, 0.001 maps to about 0.0129.
        return Math.copySign(magnitude / divisor, value);
    }
}
