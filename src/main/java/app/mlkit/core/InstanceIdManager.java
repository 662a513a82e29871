/*
 * Supplies an identifier kept under a fixed key in private shared preferences. The class is
 * registered as a component that needs MlKitContext and Context and is built by IndexUtils.
 */
package app.mlkit.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.UUID;

import app.filesync.Component;
import app.filesync.Dependency;

/** Provides access to the ML SDK instanceId. */
public final class InstanceIdManager {

  @NonNull
  public static final Component<?> COMPONENT;
  private static final String SHARED_PREF_NAME = "com.google.mlkit.internal";
  private static final String ML_SDK_INSTANCE_ID_KEY = "ml_sdk_instance_id";
  @NonNull public final Context context;

  static {
    Component.Builder builder = Component.builder(InstanceIdManager.class);
    builder.add(Dependency.required(MlKitContext.class));
    builder.add(Dependency.required(Context.class));
    builder.factory = new IndexUtils();
    COMPONENT = builder.build();
  }

  public InstanceIdManager(@NonNull Context context) {
    this.context = context;
  }

  /** If no instance id exists, generates and persists one, then returns that instanceId. */
  @NonNull
  public final synchronized String getOrCreateInstanceId() {

    // The method is synchronized, so two threads using the same manager cannot both miss the
    // stored id and save different UUIDs.
    SharedPreferences sharedPref = context.getSharedPreferences(SHARED_PREF_NAME, 0);
    String instanceId = sharedPref.getString(ML_SDK_INSTANCE_ID_KEY, null);
    if (instanceId != null) {
      return instanceId;
    }
    instanceId = UUID.randomUUID().toString();
    // apply updates the in-memory preferences at once and writes to disk asynchronously, so later
    // calls already see this id.
    context.getSharedPreferences(SHARED_PREF_NAME, 0)
        .edit()
        .putString(ML_SDK_INSTANCE_ID_KEY, instanceId)
        .apply();
    return instanceId;
  }
}
