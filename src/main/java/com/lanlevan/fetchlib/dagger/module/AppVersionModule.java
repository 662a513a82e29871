/*
 * Supplies the app name and version strings given to the constructor, each under its own @Named
 * key. The two providers are unscoped, but they only return the stored values.
 */
package com.lanlevan.fetchlib.dagger.module;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class AppVersionModule {

  /**
   * APP_NAME and APP_VERSION are the qualifier names consumers must use; without them the two
   * Strings would clash with each other.
   */
  public static final String APP_NAME = "APP_NAME";
  public static final String APP_VERSION = "APP_VERSION";

  private final String appName;
  private final String appVersion;

  public AppVersionModule(String appName, String appVersion) {
    this.appName = appName;
    this.appVersion = appVersion;
  }

  @Named(APP_NAME)
  @Provides
  String providesAppName() {
    return this.appName;
  }

  @Named(APP_VERSION)
  @Provides
  String providesAppVersion() {
    return this.appVersion;
  }
}
