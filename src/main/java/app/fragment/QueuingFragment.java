package app.fragment;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * Runnables queued here run only while the fragment is started. The queue holds at most one item,
 * and stopping drops anything pending.
 */
public abstract class QueuingFragment extends InjectableFragment {
    public final LinkedBlockingDeque pendingRunnables = new LinkedBlockingDeque(1);
    public boolean started;

    public final void onStart() {
        super.onStart();
        this.started = true;
        // Runs the queued work once the fragment is started
        while (this.started && !this.pendingRunnables.isEmpty()) {
            Runnable runnable = (Runnable) this.pendingRunnables.poll();
            // A runnable can stop the fragment while it runs. In that case the rest are put back,
            // and the loop stops polling until the fragment is started again.
            if (this.started) {
                runnable.run();
            } else {
                this.pendingRunnables.add(runnable);
            }
        }
    }

    public QueuingFragment() {
        super(true, true, true, true);
    }

    public final void onStop() {
        super.onStop();
        this.started = false;
        this.pendingRunnables.clear();
    }

    public QueuingFragment(Boolean firstOption) {
        super(firstOption, true, true, true);
    }
}
