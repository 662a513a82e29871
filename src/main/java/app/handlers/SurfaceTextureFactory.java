/*
 * Answers camera preview surface requests with a Surface backed by a SurfaceTexture of the
 * requested size. The file also holds a GeckoResult value mapper and a listener event that only
 * casts.
 */
package app.handlers;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

import camera.Preview;
import camera.SurfaceRequest;
import executors.CameraExecutors;
import util.ListenerRegistry;
import zoom.SurfaceReleaser;

public final class SurfaceTextureFactory implements ListenerRegistry.Event, Preview.SurfaceProvider, GeckoResult.OnValueMapper {
    @Override
    public Object onValue_2(Object obj) {
        // Casts to GeckoBundle first, so any other type throws ClassCastException.
        return TranslationsController.RuntimeTranslation.h((GeckoBundle) obj);
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        SurfaceTexture dummySurfaceTexture = new SurfaceTexture(0);
        // Sizes the texture buffers to the requested resolution, so producers write frames of that
        // width and height.
        dummySurfaceTexture.setDefaultBufferSize(
                surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
        dummySurfaceTexture.detachFromGLContext();
        Surface surface = new Surface(dummySurfaceTexture);
        // The camera executor and a SurfaceReleaser are given with the surface. The releaser holds
        // both the surface and its texture.
        surfaceRequest.provideSurface(surface, CameraExecutors.get(),
                new SurfaceReleaser(0, surface, dummySurfaceTexture));
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
