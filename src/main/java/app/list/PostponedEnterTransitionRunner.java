/*
 * Runnable that starts the postponed enter transition of the fragment passed to its constructor
 * each time it runs. The constructor stores only the fragment.
 */
package app.list;

import com.lanlevan.lanlevan.utils.views.FetchAppBar;

public final class PostponedEnterTransitionRunner implements Runnable {
    public final AppBarFragment $onRunnable;

    public PostponedEnterTransitionRunner(final FetchAppBar appBar, final AppBarFragment fragment) {
        this.$onRunnable = fragment;
    }

    @Override
    public final void run() {
        this.$onRunnable.startPostponedEnterTransition();
    }
}
