/*
 * Static helper that enables enforced navigation bar contrast on a window.
 */
package app.welbemex;

import android.view.Window;

public final class NavigationBarApi {

    public static void enableNavigationBarContrast(final Window w){
        w.setNavigationBarContrastEnforced(true);
    }
}
