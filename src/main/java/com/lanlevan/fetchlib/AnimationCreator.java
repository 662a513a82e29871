/*
 * Hides a view by sliding it down by its own height while content scrolls down, and slides it back
 * when scrolling turns up. It does this for both NestedScrollView and RecyclerView. Each listener
 * keeps its own running animator and last direction, cancels the running animation when the
 * direction changes, and starts a new 250 ms translation.
 */
package com.lanlevan.fetchlib;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Contains methods for creating consistent animations
 */
@SuppressWarnings("deprecation")
public class AnimationCreator {
    public enum Direction {UP, DOWN}

    /**
     * Replaces any scroll-change listener already set on the view, since the setter holds only
     * one.
     */
    public static void createHidingScrollAnimation(@NonNull NestedScrollView view, @NonNull View toHide) {

        view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private ViewPropertyAnimator animator;
            private int velocity;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int prevVelocity = velocity;
                // velocity is the vertical change in this event. A previous 12 and a current 8 are
                // both positive, so no new animation starts, while 12 followed by -5 starts the
                // slide back to 0.
                velocity = scrollY - oldScrollY;

                // Only react when the scroll direction changes
                if ((velocity>0&&prevVelocity>0) || (velocity<0&&prevVelocity<0)) {
                    return;
                }

                if (velocity == 0 && prevVelocity == 0) {
                    return;
                }

                if (animator != null) {
                    animator.cancel();
                }

                Direction direction = velocity>0 ? Direction.DOWN : Direction.UP;
                int newTransY = direction == Direction.DOWN ? toHide.getHeight() : 0;
                animator = toHide.animate().translationY(newTransY).setDuration(250);
            }
        });
    }

    public static void createHidingScrollAnimation(@NonNull RecyclerView view, @NonNull View toHide) {

        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private ViewPropertyAnimator animator;
            private Direction oldDirection;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A dy of 0, as in an event with no vertical movement, counts as UP and shows the
                // view.
                Direction newDirection = dy > 0 ? Direction.DOWN : Direction.UP;

                // oldDirection starts null, so the first event always animates.
                if (oldDirection==newDirection) {
                    return;
                }

                if (animator != null) {
                    animator.cancel();
                }

                int newTransY = newDirection == Direction.DOWN ? toHide.getHeight() : 0;
                animator = toHide.animate().translationY(newTransY).setDuration(250);

                oldDirection = newDirection;
            }
        });
    }
}
