/*
 * Contract for reading the current backend environment and URL, listing environments and saving a
 * chosen one.
 */
package com.lanlevan.fetchlib.data.network.interfaces;

import android.content.Context;

import com.lanlevan.fetchlib.data.model.EnvironmentURL;

public interface FetchUrlManager {

  EnvironmentURL getCurrentEnv();

  String getCurrentURL();

  boolean saveCurrentURL(Context context, String buildEnv);

  EnvironmentURL[] getEnvironments();

  boolean isCurrentEnvironmentDefault();
}
