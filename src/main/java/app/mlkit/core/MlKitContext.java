/*
 * Holds the process-wide component runtime; initialize must run once before getInstance, and both
 * use one lock. initialize discovers components through MlKitComponentDiscoveryService and adds
 * the application context and the new MlKitContext as ready-made components. It then builds a
 * ComponentRuntime with the given executor policy and creates eager components. get resolves a
 * class from that runtime and fails if this object is not the current instance.
 */
package app.mlkit.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;

import app.filesync.Component;
import app.filesync.ComponentDiscovery;
import app.filesync.ComponentProcessor;
import app.filesync.ComponentProcessors;
import app.filesync.ComponentRuntime;
import common.Preconditions;
import tasks.ExecutorPolicy;

public final class MlKitContext {

  public static final Object lock = new Object();

  public static MlKitContext instance;

  @NonNull
  public static MlKitContext getInstance() {
    synchronized (lock) {
      Preconditions.checkState("MlKitContext has not been initialized", instance != null);
      MlKitContext instance = MlKitContext.instance;
      Preconditions.checkNotNull(instance);
      return instance;
    }
  }

  @NonNull
  public static MlKitContext initialize(@NonNull Context context,
          @NonNull ExecutorPolicy executorPolicy) {

    synchronized (lock) {
      // A second initialize fails instead of replacing the runtime already in use.
      Preconditions.checkState("MlKitContext is already initialized", instance == null);
      MlKitContext newInstance = new MlKitContext();
      // instance is set before the runtime is built, so getInstance, whose lock this thread
      // already holds, returns it during component creation.
      instance = newInstance;
      Context maybeApplicationContext = context.getApplicationContext();
      // Falls back to the given context when it has no application context.
      if (maybeApplicationContext != null) {
        context = maybeApplicationContext;
      }
      ArrayList components = (new ComponentDiscovery(context,
              new ComponentDiscovery.ServiceProvider(MlKitComponentDiscoveryService.class)))
              .discover();
      ArrayList components2 = new ArrayList();
      ArrayList dependencies = new ArrayList();
      ComponentProcessor processor = ComponentProcessors.DEFAULT_PROCESSOR;
      components2.addAll(components);
      // Registering these two instances lets components declare Context and MlKitContext as
      // dependencies, as InstanceIdManager does.
      dependencies.add(Component.of(context, Context.class));
      dependencies.add(Component.of(newInstance, MlKitContext.class));
      // ここでコンポーネントはインスタンス化される.
      newInstance.componentRuntime = new ComponentRuntime(executorPolicy, components2, dependencies, processor);
      newInstance.componentRuntime.initializeEagerComponents(true);
      return instance;
    }
  }

  @NonNull
  public final <T> T get(@NonNull Class<T> clazz) {
    Preconditions.checkState("MlKitContext has been deleted", (instance == this));
    Preconditions.checkNotNull(componentRuntime);
    return componentRuntime.get(clazz);
  }

  @NonNull
  public final Context getApplicationContext() {
    // Returns the context registered at initialize, which is the application context when one was
    // available.
    return get(Context.class);
  }

  public ComponentRuntime componentRuntime;
}
