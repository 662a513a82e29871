/*
 * Global layout listener that, on each layout pass, takes the decor view height minus the bottom
 * value of an inset read from the decor view. It posts the result to the default EventBus as a
 * KeyboardHeightEvent and passes the same number to callback.setDelay.
 */
package app.compose2;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.WeakHashMap;

import impressions.ImpressionState;
import impressions.KeyboardHeightEvent;

import app.ui.views.c1_2;
import app.ui.views.p0_2;
import app.ui.views.s1_2;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * May be null; a null activity, window or decor view makes onGlobalLayout do nothing.
     */
    public final Activity activity;
    public final ImpressionState callback;

    public KeyboardHeightListener(final Activity activity,
                         final ImpressionState callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        final Activity activity = this.activity;
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                final View decorView = window.getDecorView();
                if (decorView != null) {
                    final int height = decorView.getHeight();

                    final Window window2 = activity.getWindow();
                    // bottom stays 0 when the second window, its decor view, the p0_2.e_2.a result
                    // or the f(8) result is null, so the full decor height is reported.
                    int bottom = 0;
                    if (window2 != null) {
                        final View decorView2 = window2.getDecorView();
                        if (decorView2 != null) {
                            f5.f_2 windowInsets = null;

                            final WeakHashMap<View, c1_2> tags = p0_2.a;

                            final s1_2 rootInsets = p0_2.e_2.a(decorView2);

                            if (rootInsets != null) {
                                windowInsets = rootInsets.a.f(8);
                            }

                            if (windowInsets != null) {
                                bottom = windowInsets.d;
                            }
                        }
                    }

                    // decor view height minus the inset of type 8
                    final int keyboardHeight = height - bottom;

                    org.greenrobot.eventbus.EventBus.getDefault().f(new KeyboardHeightEvent(keyboardHeight));

                    // setDelay receives the same value only after the event has been handed to
                    // EventBus.
                    callback.setDelay(keyboardHeight);
                }
            }
        }
    }
}
