/*
 * Animator update listener that flattens the rounded clip outline of a helper's layout toward
 * square corners as an animation runs. On each frame it scales the start radius down by the
 * animated fraction. It then rebuilds the layout's clip path as a rounded rectangle over the fixed
 * bounds and invalidates the layout so it redraws with the new outline.
 */
package app.search.view;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.search.SearchViewAnimationHelper;

public final class CornerRadiusAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Rect bounds;
    public final SearchViewAnimationHelper owner;
    public final float startRadius;

    public CornerRadiusAnimationListener(SearchViewAnimationHelper owner, float startRadius, Rect bounds) {
        this.owner = owner;
        this.startRadius = startRadius;
        this.bounds = bounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SearchViewAnimationHelper helper = this.owner;
        helper.getClass();
        // The radius shrinks linearly: with startRadius 24 and fraction 0.25 it is 18, and at
        // fraction 1 it reaches 0.
        float cornerRadius = this.startRadius * (1.0f - valueAnimator.getAnimatedFraction());
        ClippableRoundedCornerLayout clippableRoundedCornerLayout = helper.c;
        Rect rect = this.bounds;
        clippableRoundedCornerLayout.getClass();
        RectF rectF = new RectF(rect.left, rect.top, rect.right, rect.bottom);
        // The path is created on the first frame and reused, and the reset below keeps earlier
        // frames' rectangles from piling up in it.
        if (clippableRoundedCornerLayout.a == null) {
            clippableRoundedCornerLayout.a = new Path();
        }
        clippableRoundedCornerLayout.a.reset();
        clippableRoundedCornerLayout.a.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        clippableRoundedCornerLayout.a.close();
        // Without invalidating, the new clip would only show on the next unrelated redraw.
        clippableRoundedCornerLayout.invalidate();
    }
}
