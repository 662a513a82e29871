package com.lanlevan.fetchlib.handlers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.lanlevan.fetchlib.AbstractFetchApplication;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

import javax.inject.Inject;

/**
 * Utility for handling Activity lifecycle for execution and area of the application.
 */
public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Tag shared by every log line from this handler.
     */
    private static final String TAG = "LifecycleHandler";
    @Nullable private Activity foregroundActivity;
    @Nullable private Handler activityHandler;

    /**
     * Actions wait here while no Activity is in the foreground. They are drained in
     * onActivityStarted and cleared when the last Activity is destroyed.
     */
    private final Queue<ActivityAction> tasks = new LinkedBlockingDeque<>();

    /**
     * Counts Activities created and not yet destroyed. Actions are queued only while this is above
     * zero.
     */
    private int created;

    @Inject
    public ActivityLifecycleHandler() {
        //method used by application to inject dependencies
    }

    /**
     * Used to submit an action that will be performed on a specific Activity.
     * If no Activity is currently in the foreground, the action is queued while any Activity
     * exists, and dropped otherwise.
     * @param action that can be performed on an activity.
     */
    public void submitAction(final ActivityAction action) {
        //attempt to execute immediately, otherwise queue
        if (foregroundActivity != null && activityHandler != null) {
            activityHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The foreground is read again when the post runs, because a pause or stop may
                    // have cleared it meanwhile. In that case the action is dropped, not
                    // re-queued.
                    if (ActivityLifecycleHandler.this.foregroundActivity != null) {
                        Log.d(TAG, "Using " + ActivityLifecycleHandler.this.foregroundActivity.getLocalClassName() + " for " + action);
                        action.performAction(ActivityLifecycleHandler.this.foregroundActivity);
                    }
                }
            });
        } else {
            // With no live Activity nothing would drain the queue, so the action is discarded.
            if (created > 0) {
                tasks.add(action);
            }
            Log.d(TAG, "No viable activity available for " + action);
        }
    }

    /**
     * Sets and initializes the current Activity or clears the Activity.
     * @param foregroundActivity Activity that is currently being used.
     */
    private void setForegroundActivity(@Nullable Activity foregroundActivity) {
        // The Activity and its Handler are set and cleared together, so submitAction sees either
        // both or neither.
        if (foregroundActivity == null) {
            this.foregroundActivity = null;
            activityHandler = null;
        } else if (foregroundActivity != this.foregroundActivity) {
            this.foregroundActivity = foregroundActivity;
            // A new Handler is made only when the Activity changes, so posts run on that
            // Activity's main looper.
            activityHandler = new Handler(this.foregroundActivity.getMainLooper());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        created++;
    }

    /**
     * The application must extend AbstractFetchApplication or this cast throws.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        ((AbstractFetchApplication) activity.getApplication()).trackScreenName(activity);

        // A start claims the foreground only when it is empty; onActivityResumed always takes it.
        if (foregroundActivity == null) {
            setForegroundActivity(activity);
        }

        // The foreground is non-null at this point, so each action is posted and none is
        // re-queued. Otherwise this loop would never end.
        while (!tasks.isEmpty()) {
            submitAction(tasks.poll());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (((AbstractFetchApplication) activity.getApplication()).enableAdjust()) {
            Adjust.onResume();
        }

        // The Adjust callbacks are made only when the application enables them.
        setForegroundActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (((AbstractFetchApplication) activity.getApplication()).enableAdjust()) {
            Adjust.onPause();
        }

        // The foreground is cleared only for the Activity that holds it. A late pause from an
        // older Activity must not clear the newly resumed one.
        if (foregroundActivity != null && foregroundActivity == activity) {
            setForegroundActivity(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (foregroundActivity != null && foregroundActivity == activity) {
            setForegroundActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (foregroundActivity != null && foregroundActivity == activity) {
            setForegroundActivity(null);
        }

        created--;

        if (created == 0) {
            // no activities left, so drop any pending actions
            while (!tasks.isEmpty()) {
                tasks.remove();
            }
        }
    }

    /**
     * Interface for performing tasks that occur while one Activity is currently being used.
     */
    public interface ActivityAction {
        /**
         * Runs on the foreground Activity's main looper, with that Activity.
         */
        void performAction(Activity activity);
    }
}
