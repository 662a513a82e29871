/*
 * Static window helpers. One names a SurfaceControl builder with a fixed string and returns the
 * builder for chaining; the other turns off enforced status bar contrast.
 */
package app.welbemex;

import android.view.SurfaceControl;
import android.view.Window;

public final class WindowApi {
    public static SurfaceControl.Builder setGeckoSurfaceName(
            final SurfaceControl.Builder builder
                                                            ) {
        return builder.setName("GeckoSurface");
    }

    public static void disableStatusBarContrast(final Window window){
        window.setStatusBarContrastEnforced(false);
    }

}
