/*
 * Provides two prepared dialog events, one for unknown errors and one for connectivity errors,
 * each built from three string resource ids. Both have the same type, so the @Named qualifiers
 * keep them apart, and @Singleton lets the component share one of each.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.events.AlertDialogEvent;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class AlertDialogEventModule {

  @Named("unknownAlertDialogEvent")
  @Singleton
  @Provides
  AlertDialogEvent provideUnknownErrorAlertDialogEvent() {
    // The same ok string is passed as the last argument to both events.
    return new AlertDialogEvent(R.string.unknown_error_title, R.string.unknown_error_message,
        R.string.ok);
  }

  @Named("connectivityErrorAlertDialogEvent")
  @Singleton
  @Provides
  AlertDialogEvent provideConnectivityErrorAlertDialogEvent() {
    return new AlertDialogEvent(R.string.internet_connection_error_title,
        R.string.internet_connection_error_message, R.string.ok);
  }
}
