/*
 * Builds helper objects tied to one FetchActivity, which the constructor stores and every provider
 * method reuses. Each binding is @ActivityScope, so a component with that scope keeps one instance
 * of each for as long as it lives.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.os.Handler;

import com.lanlevan.fetchlib.PermissionHelper;
import com.lanlevan.fetchlib.activity.FetchActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

  private FetchActivity activity;

  public ActivityModule(FetchActivity activity) {
    this.activity = activity;
  }

  @ActivityScope
  @Provides
  PermissionHelper providesPermisisonHelper() {
    return new PermissionHelper(activity);
  }

  @ActivityScope
  @Provides
  AppStatusHandler providesAppStatusHandler() {
    return new AppStatusHandler(activity);
  }

  @ActivityScope
  @Provides
  Handler providesHandler() {
    // Work posted to this Handler runs on the thread that owns the activity's main looper.
    return new Handler(activity.getMainLooper());
  }
}
