/*
 * Looks up an optional FLAC extractor constructor by reflection, so the FLAC classes are touched
 * only at run time. The file also holds a helper that adds a video result and an audio result to a
 * store, a GeckoResult value mapper, and a listener event that only casts.
 */
package app.handlers;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

import extractor.Extractor;
import extractor.ExtractorsFactory;
import util.ListenerRegistry;

public final class FlacExtractorLoader implements ListenerRegistry.Event, GeckoResult.OnValueMapper, ExtractorsFactory.ExtensionLoader.ConstructorSupplier {
    @Override
    public Object onValue_2(Object obj) {
        return TranslationsController.RuntimeTranslation.g((GeckoBundle) obj);
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Class.forName throws ClassNotFoundException when the FLAC classes are not on the
        // classpath, and that exception reaches the caller.
        Class<?> flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
        Method isAvailable = flacLibraryClass.getMethod("isAvailable", (Class[]) null);
        // isAvailable is static, so it is invoked with a null receiver and no arguments.
        Object result = isAvailable.invoke(null, (Object[]) null);
        // Boolean.TRUE.equals also treats a null result as unavailable.
        if (Boolean.TRUE.equals(result)) {
            Class<?> factoryClass = Class.forName("androidx.media3.decoder.flac.FlacExtractor");
            // Returns the extractor constructor that takes a single int. asSubclass throws
            // ClassCastException if the class is not an Extractor.
            return factoryClass.asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        // A null return means the native library reported that it is not available.
        return null;
    }

    public static void addTrackPair(androidx.camera.core.impl.b2_2.b_2 videoTrack,
            androidx.camera.core.impl.b2_2.a_2 videoEncoderUtil,
            androidx.camera.core.impl.a2_2 tracksStore,
            androidx.camera.core.impl.b2_2.b_2 audioTrack,
            androidx.camera.core.impl.b2_2.a_2 audioEncoderUtil) {
        // Adds the video result before the audio result, so the store keeps that order.
        tracksStore.a(androidx.camera.core.impl.b2_2.a(videoTrack, videoEncoderUtil));
        tracksStore.a(androidx.camera.core.impl.b2_2.a(audioTrack, audioEncoderUtil));
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
