/*
 * Base listener with empty start and end hooks, so subclasses override only the events they need.
 */
package app.animation4;

import android.graphics.drawable.Drawable;

public abstract class DrawableAnimationListener {
    public AnimationCallbackAdapter callback;

    public void onAnimationEnd(Drawable drawable) {
    }

    public void onAnimationStart(Drawable drawable) {
    }
}
