/*
 * Shows a splash screen that starts the next activity only after the app status check has finished
 * and a subclass has supplied the intent to launch. onCreate reads any push notification action
 * from the launch intent and requests the status. A response goes to appStatusHandler, and an
 * error sets statusCompleted directly; the onNotUpdating listener callback also sets it. From
 * onStart, LaunchActivityTask waits 2 s, then checks every 1 s until both conditions hold, and
 * starts toLaunch for a result. When a result with request code 0 comes back, the splash clears
 * its handler and finishes.
 */
package com.lanlevan.fetchlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.CallSuper;
import androidx.annotation.VisibleForTesting;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.data.model.AppStatus;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationAction;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class AbstractSplashActivity extends FetchInjectionActivity implements
    AppStatusHandler.Listener {

  private static final String VOLLEY_TAG = "AbstractSplashActivity";
  private static final String PUSH_NOTIFICATION_ACTION_KEY = "PUSH_NOTIFICATION_ACTION_KEY";
  /**
   * This single code is passed to appStatusHandler and also used to start toLaunch, so
   * onActivityResult finishes the splash for any result arriving with code 0.
   */
  private static final int SPLASH_ACTIVITY_REQUEST_CODE = 0x0;
  private static final String LEANPLUM_APP_LAUNCH_KEY = "LEANPLUM_APP_LAUNCH_KEY";
  /**
   * 2 s converts to 2000 ms and the secondary value to 1000 ms. For example, if the status
   * completes at 3.5 s, the check at 2 s fails, the one at 3 s fails, and the launch happens at
   * about 4 s.
   */
  private static final long SPLASH_SCREEN_PRIMARY_TIME = TimeUnit.MILLISECONDS.convert(2,
      TimeUnit.SECONDS);
  private static final long SPLASH_SCREEN_SECONDARY_TIME = TimeUnit.MILLISECONDS.convert(1,
      TimeUnit.SECONDS);
  boolean statusCompleted;
  LaunchActivityTask launchActivityTask;
  PushNotificationAction pushNotificationAction;

  @Inject
  Network network;
  @Inject
  Handler handler;
  @Inject
  AppStatusHandler appStatusHandler;
  @Inject
  SimpleStatusRepository statusRepository;
  @Inject
  PushNotificationUtil pushNotificationUtil;

  /**
   * Stays null until setToLaunch is called, and while it is null the task keeps re-posting itself.
   */
  Intent toLaunch;

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pushNotificationAction = pushNotificationUtil.createPushNoticationAction(getIntent());

    // The returned request is tagged with VOLLEY_TAG so that onDestroy can cancel it by tag.
    statusRepository.getStatus(new OnResponseListener<AppStatus>() {
      @Override
      public void onResponse(AppStatus status) {
        appStatusHandler.onAppStatus(status, SPLASH_ACTIVITY_REQUEST_CODE);
      }

      @Override
      public void onError() {
        statusCompleted = true;
      }
    }).setTag(VOLLEY_TAG);

    launchActivityTask = new LaunchActivityTask();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Each onStart posts the task again; onStop removes it so only one copy polls.
    handler.postDelayed(launchActivityTask, SPLASH_SCREEN_PRIMARY_TIME);
  }

  @Override
  protected void onStop() {
    handler.removeCallbacks(launchActivityTask);
    super.onStop();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if(requestCode == SPLASH_ACTIVITY_REQUEST_CODE) {
      // Runs through FetchActivity's post, so finish is held while the activity is stopped.
      post(new Runnable() {
        @Override
        public void run() {
          // Passing null clears every pending callback and message on this Handler, not just
          // launchActivityTask, so nothing is left to re-launch after finish.
          handler.removeCallbacksAndMessages(null);
          finish();
        }
      });
    }
  }

  @Override
  @CallSuper
  protected void onDestroy() {
    super.onDestroy();
    handler.removeCallbacks(launchActivityTask);
    network.cancelAllWithTag(VOLLEY_TAG);
  }

  @Override
  public void onNotUpdating() {
    statusCompleted = true;
  }

  /**
   * Mutates the given intent by adding the launch flag and any push action. Until this is called
   * nothing is launched, and a later call replaces the earlier intent.
   */
  protected void setToLaunch(Intent toLaunch) {
    toLaunch.putExtra(LEANPLUM_APP_LAUNCH_KEY, true);
    if (pushNotificationAction != null) {
      Timber.d("pushNotificationAction is not null::" + pushNotificationAction);
      insertPushNotificationAction(toLaunch, pushNotificationAction);
    }

    this.toLaunch = toLaunch;
  }

  /**
   * Posts the launch event only when the activity's intent carries the flag that setToLaunch adds.
   * The flag is not cleared, so calling this twice for the same intent posts the event twice.
   */
  public static void fireLeanplumAppLaunch(Activity activity) {
    if(activity.getIntent().getBooleanExtra(LEANPLUM_APP_LAUNCH_KEY, false)) {
      String launchEventString = activity.getApplicationContext().getString(R.string.leanplum_event_ui_app_launch);

      AbstractFetchApplication.eventPost(new LeanplumEvent(launchEventString));
    }
  }

  /**
   * Returns null for a null intent or when the extra is absent.
   */
  public static PushNotificationAction retrievePushNotificationAction(Intent intent) {
    return intent == null ? null : (PushNotificationAction) intent.getSerializableExtra(PUSH_NOTIFICATION_ACTION_KEY);
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  public static void insertPushNotificationAction(Intent intent, PushNotificationAction action) {
    intent.putExtra(PUSH_NOTIFICATION_ACTION_KEY, action);
  }

  private class LaunchActivityTask implements Runnable {
    @Override
    public void run() {
      // Both conditions are re-checked on every run, so they may become true in either order.
      if (statusCompleted && toLaunch != null) {
        startActivityForResult(toLaunch, SPLASH_ACTIVITY_REQUEST_CODE);
      } else {
        handler.postDelayed(this, SPLASH_SCREEN_SECONDARY_TIME);
      }
    }
  }
}
