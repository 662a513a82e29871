/*
 * Holds Runnables until the host activity's onPostResume, then runs them in posting order; onStop
 * discards any that are still pending.
 */
package com.lanlevan.fetchlib;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Utility class. Queues up actions to take place in Activity.onPostResume() later.
 */

public class PostableActionHelper {
    private final Queue<Runnable> postResumeActions = new LinkedBlockingDeque<>();

    public void onPostResume() {
        // Polling until the queue is empty also runs actions that earlier actions post during this
        // same pass.
        for (Runnable action = postResumeActions.poll(); action != null; action = postResumeActions.poll()) {
            action.run();
        }
    }

    public void onStop() {
        postResumeActions.clear();
    }

    public void post(Runnable action) {
        postResumeActions.add(action);
    }
}
