package com.lanlevan.lanlevan;

import java.util.Map;

import com.eldatra.galsavex.feature.impl.views.activities.PelmedorOAuthActivity;
import com.lanlevan.lanlevan.activities.auth.AuthActivity;
import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.deprecate.activities.AppUpdateActivity;
import com.lanlevan.lanlevan.fetchlib.activities.WebActivity;

import app.splash.SplashActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import fetch.activity.FetchActivityInjector;

/**
 * The activity component (Hilt's ActivityC): one injector for each activity, and the entry points
 * that Hilt's view-model factories read. ActivityComponentImpl supplies them.
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        SplashActivityInjector, FetchActivityInjector {

    /**
     * These three abstract bindings back Hilt's view-model entry points below. The final overrides
     * keep subclasses from changing that mapping.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelComponent();

    public abstract Map<Class<?>, Boolean> viewModelKeys();

    public abstract ComponentHolder provideAppComponent();

    public abstract ViewModelComponentBuilder home();

    public abstract AnalyticsDelegate field();

    /**
     * An activity class with no inject method here cannot be injected through this component.
     */
    public abstract void injectMainActivity(MainActivity mainActivity);

    public abstract void injectAuthActivity(AuthActivity authActivity);

    public abstract void injectAppUpdateActivity(AppUpdateActivity appUpdateActivity);

    public abstract void injectCustomTabLauncher(PelmedorOAuthActivity pelmedorOAuthActivity);

    public abstract void injectWebActivity(WebActivity webActivity);

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelComponent();
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        return viewModelKeys();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // home()'s type must stay a subtype of Hilt's ViewModelComponentBuilder, because it is
        // returned unchanged under that type.
        return home();
    }
}
