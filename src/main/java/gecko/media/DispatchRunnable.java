/*
 * Runs one of two actions on the stored target, chosen by kind. Kind 0 casts the target to
 * GeckoHlsPlayer and passes it to GeckoHlsPlayer.a. Every other kind hides a
 * ContentLoadingProgressBar target.
 */
package gecko.media;

import androidx.core.widget.ContentLoadingProgressBar;

import org.mozilla.gecko.media.GeckoHlsPlayer;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        // The target's real type must match the kind, or the cast in that branch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                GeckoHlsPlayer.a((GeckoHlsPlayer) obj);
                return;
            // Every kind but 0, negatives included, lands here. The value 8 is View.GONE, so the
            // bar takes no layout space.
            default:
                int i = ContentLoadingProgressBar.c;
                ((ContentLoadingProgressBar) obj).setVisibility(8);
                return;
        }
    }
}
