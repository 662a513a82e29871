package com.lanlevan.fetchlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Window;

/**
 * Small Android helpers that the library's views, tooltips and URL manager call.
 */
public final class AndroidHelper {
    /**
     * Private: the class holds only static helpers and is never instantiated.
     */
    private AndroidHelper() {
    }

    /** Density-independent pixels to whole pixels for the given resources, rounded down. */
    public static int dpToPx(Resources res, float dp) {
        // The cast truncates toward zero. For example, 1.5 dp at density 2.75 gives 4.125, which
        // is returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    /** The app's default shared preferences, the store the app component hands out too. */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Height of the status bar: the top of the window's visible frame. */
    public static int getStatusBarHeight(Window window) {
        // Before the decor view is attached, the frame is the whole display, so this returns 0. It
        // also returns 0 when nothing covers the window's top.
        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }
}
