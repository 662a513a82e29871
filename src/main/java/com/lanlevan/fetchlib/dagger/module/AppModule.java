/*
 * Provides application-wide objects from the Application and the leanplum XML resource id stored
 * by the constructor. These include context, resources, preferences, the account type string, the
 * system AccountManager and several helpers. Most bindings are @Singleton; PushNotificationUtil is
 * @Reusable. ErrorDialogHandler is the one binding that depends on other bindings here: it is
 * assembled from the lifecycle handler and the string manager.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.annotation.XmlRes;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumStringManager;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.Provides;
import dagger.Reusable;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class AppModule {

  public static final String ACCOUNT_TYPE_NAME = "account_type";

  /**
   * Resource id of an XML file, passed through to LeanplumStringManager when the StringManager is
   * built.
   */
  @XmlRes
  private final int leanplumXmlFile;
  private final Application app;

  public AppModule(Application app, @XmlRes int leanplumXmlFile) {
    this.app = app;
    this.leanplumXmlFile = leanplumXmlFile;
  }

  /**
   * The static providers need no module instance, so their factories each keep one shared
   * INSTANCE.
   */
  @Singleton
  @Provides
  static ActivityLifecycleHandler providesActivityLifecycleHandler() {
    return new ActivityLifecycleHandler();
  }

  @Provides
  @Singleton
  static LeanplumHelper.Wrapper leanplumWrapper() {
    return new LeanplumHelper.Wrapper();
  }

  @Reusable
  @Provides
  static PushNotificationUtil providesPushNotificaitonUtil() {
    return new PushNotificationUtil();
  }

  @Provides
  @Singleton
  Context providesAppContext() {
    // Binds the application context rather than the Application itself.
    return app.getApplicationContext();
  }

  @Provides
  @Singleton
  Resources providesResources() {
    return app.getResources();
  }

  @Provides
  @Singleton
  SharedPreferences providesPrefsCache() {
    return AndroidHelper.getPreferences(app);
  }

  @Provides
  @Singleton
  FraudControlRepo providesFraudControlRepo() {
    return new FraudControlRepo(app);
  }

  @Provides
  @Singleton
  StringManager providesLeanplumStringManager() {
    return new LeanplumStringManager(app, leanplumXmlFile);
  }

  /**
   * Dagger supplies both arguments from this module: the singleton lifecycle handler and the
   * StringManager bound to LeanplumStringManager.
   */
  @Provides
  @Singleton
  ErrorDialogHandler providesErrorDialogHandler(ActivityLifecycleHandler activityLifecycleHandler,
      StringManager stringManager) {
    return new ErrorDialogHandler(activityLifecycleHandler, stringManager);
  }

  @Provides
  @Named(ACCOUNT_TYPE_NAME)
  @Singleton
  String providesAccountType() {
    // Read from the app's resources on first request; the value depends on the string resource the
    // app defines.
    return app.getString(R.string.account_type);
  }

  @Provides
  @Singleton
  AccountManager providesAccountManager() {
    // getSystemService returns Object, so the cast is needed.
    return (AccountManager) app.getSystemService(Context.ACCOUNT_SERVICE);
  }
}
