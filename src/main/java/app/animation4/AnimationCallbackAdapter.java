/*
 * Bridges the platform Animatable2 callback to a DrawableAnimationListener: each start or end
 * event the adapter receives is forwarded unchanged, with the same Drawable.
 */
package app.animation4;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    /**
     * Receives every forwarded event; it is never reassigned after construction.
     */
    public final DrawableAnimationListener owner;

    public AnimationCallbackAdapter(DrawableAnimationListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.owner.onAnimationEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.owner.onAnimationStart(drawable);
    }
}
