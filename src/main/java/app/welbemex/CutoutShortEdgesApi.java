/*
 * Static helper that sets window layout params to extend content into cutouts on short edges.
 */
package app.welbemex;

import android.view.WindowManager;

public final class CutoutShortEdgesApi {
    public static void useShortEdgesCutout(final android.view.WindowManager.LayoutParams params){
        params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
