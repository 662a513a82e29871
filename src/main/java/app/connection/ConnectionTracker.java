/*
 * Binds and unbinds services through one process-wide tracker that remembers the ServiceConnection
 * objects it bound. doBindService refuses packages flagged stopped, records the connection in
 * connections before calling Context.bindService, and drops it again if the bind throws or returns
 * false. unbindService unbinds the stored connection and clears the entry. Connections of type
 * t1_2 bypass the map on both paths.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import at0.r_2;
import at0.t1_2;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import jt0.c_2;

/**
 * A utility class for binding and unbinding from services.
 */
public final class ConnectionTracker {

  public static final Object instanceLock = new Object();

  /**
   * Volatile so the unlocked check in getInstance sees a fully built tracker from any thread.
   */
  @Nullable
  public static volatile ConnectionTracker instance;

  /**
   * doBindService stores each key mapped to itself, and unbindService unbinds the value.
   */
  @NonNull
  public final ConcurrentHashMap connections =
      new ConcurrentHashMap<>();

  /**
   * Returns the singleton tracker for this process.
   */
  @NonNull
  public static ConnectionTracker getInstance() {
    // The second null test inside the lock stops two racing threads from each creating a tracker.
    if (instance == null) {
      synchronized (instanceLock) {
        if (instance == null) {
          instance = new ConnectionTracker();
        }
      }
    }
    r_2.j(instance);
    return instance;
  }

  /**
   * Binds to a service.
   */
  @ResultIgnorabilityUnspecified
  public final boolean bindService(
      @NonNull Context context,
      @NonNull Intent intent,
      @NonNull ServiceConnection serviceConnection,
      int flags
  ) {
    // The class name serves only as the label in the duplicate warning, and with no executor the
    // three-argument bindService overload is used.
    return doBindService(
        context,
        context.getClass().getName(),
        intent,
        serviceConnection,
        flags,
        /* executor= */ null
    );
  }

  /**
   * Unbinds from a service.
   */
  public final void unbindService(
      @NonNull Context context,
      @NonNull ServiceConnection serviceConnection
  ) {
    // Untracked and t1_2 connections are unbound as given. The swallowed exceptions make unbinding
    // a connection that is not bound a no-op.
    if (serviceConnection instanceof t1_2
        || !connections.containsKey(serviceConnection)
    ) {
      try {
        context.unbindService(serviceConnection);
      } catch (IllegalArgumentException
          | IllegalStateException
          | NoSuchElementException ignored
      ) {
      }
    } else {
      try {
        context.unbindService(
            (ServiceConnection) connections.get(serviceConnection)
        );
      } catch (IllegalArgumentException
          | IllegalStateException
          | NoSuchElementException ignored) {
      } finally {
        // Runs even when the unbind throws, so the entry never outlives this call.
        connections.remove(serviceConnection);
      }
    }
  }

  // Refuses to bind to a service in a stopped package; otherwise binds and tracks the connection.
  public final boolean doBindService(
      Context context,
      String resolvedClassName,
      Intent resolvedIntent,
      ServiceConnection serviceConnection,
      int flags,
      @Nullable Executor executor
  ) {
    ComponentName callingComponent = resolvedIntent.getComponent();
    if (callingComponent != null) {
      String packageName = callingComponent.getPackageName();
      "com.google.android.gms".equals(packageName);
      try {
        // A package with FLAG_STOPPED set makes this return false without binding. A package that
        // is not found falls through and binds.
        if ((c_2.a(context).a(0, packageName).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
          Log.w(
              "ConnectionTracker",
              "Attempted to bind to a service in a STOPPED package."
          );
          return false;
        }
      } catch (PackageManager.NameNotFoundException exception) {
      }
    }

    boolean nativeBind;
    if (!(serviceConnection instanceof t1_2)) {
      ServiceConnection oldConn =
          (ServiceConnection) connections.putIfAbsent(
              serviceConnection,
              serviceConnection
          );
      // Fires only when an equal but distinct connection is already registered. Binding the same
      // object again is silent.
      if (oldConn != null /* is already registered */ && serviceConnection != oldConn) {
        Log.w(
            "ConnectionTracker",
            String.format(
                "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                serviceConnection,
                resolvedClassName,
                resolvedIntent.getAction()
            )
        );
      }

      try {
        // The executor overload exists only from API 29. Otherwise the classic overload is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && executor != null /* is Android Q+ and executor provided */
        ) {
          nativeBind = context.bindService(
              resolvedIntent,
              flags,
              executor,
              serviceConnection
          );
        } else {
          nativeBind = context.bindService(
              resolvedIntent,
              serviceConnection,
              flags
          );
        }
      } catch (Throwable throwable) {
        // Two-argument remove leaves an earlier equal registration in place before rethrowing.
        connections.remove(serviceConnection, serviceConnection);
        throw throwable;
      }

      if (!nativeBind) {
        // A refused bind leaves no entry, so a later unbindService takes the direct path.
        connections.remove(serviceConnection, serviceConnection);
      }
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
          && executor != null /* is Android Q+ and executor provided */
      ) {
        nativeBind = context.bindService(
            resolvedIntent,
            flags,
            executor,
            serviceConnection
        );
      } else {
        nativeBind = context.bindService(
            resolvedIntent,
            serviceConnection,
            flags
        );
      }
    }
    return nativeBind;
  }
}
