/*
 * Runnable that performs one of two deferred actions on an untyped target, chosen by kind. Any
 * nonzero kind force-releases a timed wake lock, and kind zero reveals an HTML dialog's web view.
 * The target is cast without a check, so it must match the kind.
 */
package ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.stats.TimedWakeLock;

public final class ActionRunner implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            TimedWakeLock wl = (TimedWakeLock) target;
            Object lock = wl.lock;
            // Synchronizing on the wake lock's own lock object keeps the held check and the
            // release together against other users of that lock.
            synchronized (lock) {
                if (wl.isHeld()) {
                    Log.e("WakeLock", String.valueOf(wl.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                    wl.releaseAll();
                    // If releaseAll still leaves it held, the count is set to 1 and release is
                    // called once more.
                    if (wl.isHeld()) {
                        wl.count = 1;
                        wl.release();
                    }
                }
            }
            return;
        }
        HtmlDialogFragment dialog = (HtmlDialogFragment) target;
        // Nothing happens unless the fragment has a context, a current dialog and a dialog window.
        if (dialog.getContext() != null) {
            Dialog dialog2 = dialog.currentDialog;
            if (dialog2 != null) {
                Window window = dialog2.getWindow();
                if (window != null) {
                    // The background becomes a transparent ColorDrawable (color 0) at the
                    // fragment's alpha, and the web view is made fully opaque and visible, since 0
                    // is View.VISIBLE.
                    dialog.setBackground(new ColorDrawable(0), dialog.getBackgroundAlpha());
                    dialog.webView.setAlpha(1F);
                    dialog.webView.setVisibility(0);
                    if (dialog.shouldAnimate) {
                        BrandDetailViewModel style = HtmlDialogFragment.getLocation(dialog.insetPadding);
                        int animationId;
                        // TOP slides down and BOTTOM slides up; CENTER, FULLSCREEN and any other
                        // location fade in.
                        switch (style) {
                            case TOP:
                                animationId = NewDiscoverViewModel.slide_down_custom;
                                break;
                            case CENTER:
                            case FULLSCREEN:
                                animationId = NewDiscoverViewModel.fade_in_custom;
                                break;
                            case BOTTOM:
                                animationId = NewDiscoverViewModel.slide_up_custom;
                                break;
                            default:
                                animationId = NewDiscoverViewModel.fade_in_custom;
                                break;
                        }
                        Animation animation = AnimationUtils.loadAnimation(dialog.getContext(), animationId);
                        // The resource's duration is replaced with a fixed 500 ms.
                        animation.setDuration(500L);
                        dialog.webView.startAnimation(animation);
                    }
                }
            }
        }
    }
}
