/*
 * Serves as the base Android application. At startup it sets up leak detection, logging and crash
 * reporting, adds attribution tracking when the subclass allows it, and then calls initialize.
 * initialize has the subclass inject the fields, publishes the injected event bus through a static
 * field for the static eventRegister, eventUnRegister and eventPost helpers, and starts Leanplum.
 * It also registers the lifecycle handler, the data-binding helpers and the event subscribers, and
 * unInitialize reverses those steps. Subclasses supply the keys, flags, injection and screen
 * tracking.
 */
package com.lanlevan.fetchlib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.provider.Settings;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.android.volley.toolbox.ImageLoader;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;
import com.lanlevan.fetchlib.databinding.DataBindingAdapter;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.leanplum.LeanplumApplication;
import com.squareup.leakcanary.LeakCanary;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;

import timber.log.Timber;

public abstract class AbstractFetchApplication extends LeanplumApplication implements LeanplumHelper.Host, HasActivityInjector {

    /**
     * Starts as the default bus, so the static helpers have a bus before initialize runs.
     * initialize replaces it with the injected bus, and unInitialize sets it to null.
     */
    private static EventBus eventBusStatic = EventBus.getDefault();

    @Inject EventBus eventBus;
    @Inject DispatchingAndroidInjector<Activity> dispatchingActivityInjector;
    @Inject ErrorDialogHandler errorDialogHandler;
    @Inject LogOutHandler logOutHandler;
    @Inject ActivityLifecycleHandler activityLifecycleHandler;
    @Inject ImageLoader imageLoader;
    @Inject StringManager stringManager;
    @Inject LeanplumHelper.Wrapper leanplumWrapper;
    @SuppressWarnings("WeakerAccess")
    @Inject LeanplumAdjustEventHandler leanplumEventHandler;
    @Inject SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();

        LeakCanary.install(this);

        // Timber trees and crash reporting are in place before initialize runs, so failures logged
        // through Timber during initialization reach Crashlytics.
        initTimber();
        initFabric();
        if (enableAdjust()) {
            initAdjust();
        }

        initialize();
    }

    /**
     * Detach all global references
     */
    @CallSuper
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public void unInitialize() {
        // Subclass cleanup runs before anything below is detached.
        unRegisterAndCleanup();

        // Detach global references
        eventBusStatic = null;
        unregisterActivityLifecycleCallbacks(activityLifecycleHandler);

        DataBindingAdapter.setImageLoader(null);
        DataBindingAdapter.setStringManager(null);

        // Unregisters the same four subscribers that initialize registered. The injected bus is
        // still held in its field, even though the static copy was cleared above.
        eventBus.unregister(this);
        eventBus.unregister(logOutHandler);
        eventBus.unregister(errorDialogHandler);
        eventBus.unregister(leanplumEventHandler);
    }

    /**
     * Initialize and attach global references
     */
    @CallSuper
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public void initialize() {
        // Injection
        injectAndRegister();

        // Every injected field used from here on starts out null and must be set by
        // injectAndRegister before this point. From here on the static helpers use the injected
        // bus.
        eventBusStatic = eventBus;

        // leanplum
        LeanplumHelper.initLeanplum(this, this, leanplumWrapper);

        registerActivityLifecycleCallbacks(activityLifecycleHandler);

        DataBindingAdapter.setImageLoader(imageLoader);
        DataBindingAdapter.setStringManager(stringManager);

        // The application subscribes itself so that onGreenRobotError receives the exceptions
        // thrown by other subscribers.
        eventBus.register(this);
        eventBus.register(logOutHandler);
        eventBus.register(errorDialogHandler);
        eventBus.register(leanplumEventHandler);
    }

    @Override
    public String getLeanplumDeviceId() {
        // Returns null when the ANDROID_ID lookup throws.
        return getFetchSig();
    }

    @Override
    public Class[] getLeanplumVariableClasses() {
        return null;
    }

    @Override
    public boolean enableLeanplum() {
        return true;
    }

    @Override
    public abstract boolean enableLeanplumPush();

    @Override
    public abstract String getLeanplumAppId();

    @Override
    public abstract String getLeanplumAppKey();

    @Override
    public abstract boolean isDevMode();

    protected abstract String getAdjustAppToken();
    public abstract boolean enableAdjust();

    protected abstract void injectAndRegister();
    protected abstract void unRegisterAndCleanup();

    /**
     * Dev mode sends Adjust traffic to the sandbox environment, and any other mode sends it to
     * production.
     */
    protected String getAdjustEnv() {
        if (isDevMode()) {
            return AdjustConfig.ENVIRONMENT_SANDBOX;
        } else {
            return AdjustConfig.ENVIRONMENT_PRODUCTION;
        }
    }

    protected LogLevel getAdjustLogLevel() {
        return LogLevel.SUPRESS;
    }

    /**
     * Sends a fixed message and the subscriber's throwable to Crashlytics, so a failing subscriber
     * still leaves a report.
     */
    @Subscribe
    public void onGreenRobotError(SubscriberExceptionEvent e) {
        Crashlytics.log(Log.ERROR, "GreenRobot", "An error occurred in a subscription callback");
        Crashlytics.logException(e.throwable);
    }

    public StringManager getStringManager() {
        return stringManager;
    }

    public abstract void trackScreenName(Activity activity);
    public abstract void trackScreenName(Fragment fragment);

    // region Dagger

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    // endregion

    @CallSuper
    protected void initTimber() {
        // The debug tree, which prints to logcat, is planted only in dev mode. The reporting tree
        // below is planted in every mode.
        if (isDevMode()) {
            Timber.plant(new Timber.DebugTree());
        }

        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable t) {
                // Only calls that carry a throwable at WARN, ERROR or ASSERT go to Crashlytics,
                // with the priority name, tag and message attached as keys. For example,
                // Timber.w(e) is reported as WARN, while Timber.i(e) and Timber.e("text") are
                // dropped.
                if (t != null) {
                    String level;
                    switch (priority) {
                        case Log.WARN:
                            level = "WARN";
                            break;
                        case Log.ERROR:
                            level = "ERROR";
                            break;
                        case Log.ASSERT:
                            level = "ASSERT";
                            break;
                        default:
                            return;
                    }

                    Crashlytics.setString("priority", level);
                    Crashlytics.setString("tag", tag);
                    Crashlytics.setString("message", message);
                    Crashlytics.logException(t);
                }
            }
        });
    }

    protected void initFabric() {
        // Registers Crashlytics, with a default core, and Answers with Fabric.
        Fabric.with(this, new Crashlytics.Builder().core(new CrashlyticsCore.Builder().build()).build(), new Answers());
    }

    protected void initAdjust() {
        // Token and environment come from the subclass hooks, and the environment follows
        // isDevMode unless getAdjustEnv is overridden.
        AdjustConfig config = new AdjustConfig(this, getAdjustAppToken(), getAdjustEnv());
        config.setLogLevel(getAdjustLogLevel());
        Adjust.onCreate(config);
    }

    protected String getFetchSig() {
        try {
            // Any failure, not only a missing value, is logged and turned into null.
            return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * The static helpers go through eventBusStatic, so they use whichever bus initialize last set,
     * or the default bus before that.
     */
    public static void eventRegister(@NonNull Object object) {
        eventBusStatic.register(object);
    }

    public static void eventUnRegister(@NonNull Object object) {
        eventBusStatic.unregister(object);
    }

    public static void eventPost(@NonNull Object object) {
        eventBusStatic.post(object);
    }
}
