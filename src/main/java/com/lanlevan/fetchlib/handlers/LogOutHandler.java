/*
 * Logs a user out by clearing cached network data and stored tokens, then opening a configured
 * start activity in a fresh task. It runs either through logOutUser or through an EventBus
 * LogOutEvent subscription. Session data is cleared synchronously, while navigation goes through
 * ActivityLifecycleHandler.submitAction: it runs on a foreground activity, waits in its queue
 * while any activity exists, or is dropped when none exists.
 */
package com.lanlevan.fetchlib.handlers;

import android.app.Activity;
import android.content.Intent;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.events.LogOutEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Utility for logging out a user.
 */
public class LogOutHandler {

    /**
     * Raw Class of the activity to launch after logout, supplied by injection.
     */
    private final Class startActivity;
    private final Network network;
    private final TokenRepository tokenRepository;
    private final ActivityLifecycleHandler activityLifecycleHandler;

    @Inject
    public LogOutHandler(Class startActivity, Network network, TokenRepository tokenRepository, ActivityLifecycleHandler activityLifecycleHandler) {
        this.startActivity = startActivity;
        this.network = network;
        this.tokenRepository = tokenRepository;
        this.activityLifecycleHandler = activityLifecycleHandler;
    }

    /**
     * Used by the application to begin the logout process anywhere.
     */
    public void logOutUser() {
        // Clearing happens first, so the session is gone even if navigation is queued or dropped.
        clearSessionData();
        clearTaskAndSendToMain();
    }

    /**
     * Clears the data for that specific user.
     */
    public void clearSessionData() {
        network.clearCache();
        tokenRepository.removeTokens();
    }

    /**
     * Clears the other activities and opens the main activity.
     */
    private void clearTaskAndSendToMain() {
        activityLifecycleHandler.submitAction(new ActivityLifecycleHandler.ActivityAction() {
            @Override
            public void performAction(Activity activity) {
                // CLEAR_TASK with NEW_TASK finishes the activities in the current task and makes
                // the start activity its root, so Back cannot return to logged-in screens.
                activity.startActivity(new Intent(activity, startActivity).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    /**
     * Receives events only while this object is registered on an EventBus.
     */
    @Subscribe
    public void onLogOutEvent(LogOutEvent logOutEvent) {
        logOutUser();
    }
}
