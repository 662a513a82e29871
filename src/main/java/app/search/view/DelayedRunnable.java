/*
 * Runnable whose action is picked by an integer mode set at construction, with the target cast to
 * whatever type that mode expects. Mode 0 shifts a search animation helper's view and starts an
 * animator set built by the helper. Any other mode posts work for a navigation manager to a shared
 * executor.
 */
package app.search.view;

import android.animation.AnimatorSet;
import android.view.View;

import app.concurrent.ExecutorProvider;
import app.navigation.SocialNavigationManager;

import com.google.android.material.search.SearchViewAnimationHelper;

public final class DelayedRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SearchViewAnimationHelper helper = (SearchViewAnimationHelper) this.target;
                View view = helper.c;
                // Moves the view down by its full height before the animator set starts; a view of
                // height 0 stays where it is.
                view.setTranslationY(view.getHeight());
                AnimatorSet animatorSet = helper.g(true);
                animatorSet.addListener(new com.google.android.material.search.c_2(helper));
                animatorSet.start();
                break;
            // Every mode other than 0 lands here, so the target must be a SocialNavigationManager
            // or the cast throws.
            default:
                SocialNavigationManager socialNavigationManager = (SocialNavigationManager) this.target;
                ExecutorProvider.executor().execute(new androidx.media3.ui.h_2(socialNavigationManager, 1));
                break;
        }
    }
}
