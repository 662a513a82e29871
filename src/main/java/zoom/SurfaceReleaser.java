/*
 * Runs a release step when handed a result, with the step chosen by kind. Kind 0 releases the held
 * Surface and then its SurfaceTexture. Any other kind closes the held session and, if the manager
 * still maps that session to a surface, reactivates and flushes the processor before removing that
 * surface. The argument is only cast to the result type that matches the kind.
 */
package zoom;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.pool.ResourceConsumer;

import camera.SurfaceOutput;
import camera.SurfaceSession;

import processing.SurfaceManager;
import processing.SurfaceProcessor;

/**
 * Kind 0 releases a surface and its texture; any other kind closes a session and
 * removes its surface from the manager's processor.
 */
public final class SurfaceReleaser implements ResourceConsumer {
    /**
     * target and resource are untyped, so their types depend on kind: Surface and SurfaceTexture
     * for kind 0, SurfaceManager and SurfaceSession otherwise; a mismatch fails at the casts.
     */
    public final Object target;

    public final Object resource;
    public final int kind;

    public SurfaceReleaser(int kind, Object target, Object resource) {
        this.kind = kind;
        this.target = target;
        this.resource = resource;
    }

    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 0: {
                SurfaceOutput.Result result1 = (SurfaceOutput.Result) o;
                Surface surface = (Surface) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.resource;
                surface.release();
                surfaceTexture.release();
                return;
            }
            default: {
                SurfaceSession.Result result = (SurfaceSession.Result) o;
                SurfaceManager surfaceManager = (SurfaceManager) this.target;
                SurfaceSession surfaceSession = (SurfaceSession) this.resource;
                surfaceSession.close();
                // remove returns null when the session has no mapped surface, for example on a
                // second call, and the processor steps are then skipped.
                Surface surface = surfaceManager.surfaces.remove(surfaceSession);
                if (surface != null) {
                    SurfaceProcessor surfaceProcessor = surfaceManager.processor;
                    // The processor is set active and flushed before the surface is removed.
                    surfaceProcessor.setActive(true);
                    surfaceProcessor.flush();
                    surfaceProcessor.removeSurface(surface, true);
                }
                return;
            }
        }
    }
}
