/*
 * Groups several unrelated single-method implementations. These are a component factory that
 * delegates to FirebaseSessionsRegistrar.d, an extractor factory that yields one FormatExtractor,
 * a helper that runs a composable lambda and then opens a group, and an sRGB-style decoding
 * transfer function.
 */
package app.animation3;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import app.colorspace.TransferFunction;
import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.extractor.Extractor;
import app.extractor.ExtractorsFactory;
import app.formats.FormatExtractor;
import app.lambda.ComposableLambda;
import app.runtime.ComposableLambdaHolder;
import app.runtime.ComposerImpl;

public final class ComposeNodeFactory implements ExtractorsFactory, ComponentFactory, TransferFunction {
    @Override
    public Object create(ComponentContainer container) {
        return FirebaseSessionsRegistrar.d(container);
    }

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new FormatExtractor()};
    }

    /**
     * Invokes the lambda first, then starts a replaceable group under key and leaves it open for
     * the caller.
     */
    public static void invokeAndReset(int changed, ComposableLambda lambda, ComposableLambdaHolder holder, ComposerImpl composer, int key) {
        lambda.invoke(holder, composer, changed);
        composer.startReplaceableGroup(key);
    }

    // sRGB decoding curve, keeping the sign of the input.
    @Override
    public double transform(double value) {
        // Works on the magnitude so that negative inputs mirror positive ones; copySign restores
        // the sign at the end.
        double magnitude = value < 0.0d ? -value : value;
        // At or above 0.04045 the power segment applies, and below it the linear scale; for
        // example, 0.02 gives 0.02 * 0.0774 ≈ 0.00155.
        return Math.copySign(magnitude >= 0.04045d ? Math.pow((0.9478672985781991d * magnitude) + 0.05213270142180095d, 2.4d)
                : magnitude * 0.07739938080495357d, value);
    }
}
