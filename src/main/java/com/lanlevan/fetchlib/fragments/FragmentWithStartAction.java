/*
 * Runs posted actions at once while the fragment is started and queues them otherwise, replaying
 * the queue on the next onStart. Stopping clears the queue, so only actions posted while stopped
 * or before the first start are replayed.
 */
package com.lanlevan.fetchlib.fragments;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

public abstract class FragmentWithStartAction extends Fragment {
    private boolean isStarted;
    private final Queue<Runnable> startActions;

    public FragmentWithStartAction() {
        // Unbounded: any number of actions can wait for the next start.
        startActions = new LinkedBlockingDeque<>();
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        isStarted = true;
        performStartActions();
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
        startActions.clear();
    }

    protected void performStartActions() {
        // isStarted is already true here, so each polled action runs immediately through
        // postAction instead of being queued again.
        while(!startActions.isEmpty()) {
            postAction(startActions.poll());
        }
    }

    protected void postAction(Runnable action) {
        if (isStarted) {
            action.run();
        } else {
            startActions.add(action);
        }
    }
}
