/*
 * Static helper that sets window layout params to always extend content into display cutout areas.
 */
package app.welbemex;

import android.view.WindowManager;

public final class CutoutAlwaysApi {

    public static void useAlwaysCutout(final android.view.WindowManager.LayoutParams params){
        params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
