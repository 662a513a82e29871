/*
 * Defines the activity-scoped Dagger injector for the splash activity. Its builder seeds an
 * ActivityModule with the activity being injected, so that module's bindings can use it.
 */
package com.lanlevan.lanlevan.dagger.subcomponent;

import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;
import com.lanlevan.lanlevan.activities.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public class SplashSubcomponent
{

    @ActivityScope
    @Subcomponent(modules = ActivityModule.class)
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity>
        {
            @Override
            public void seedInstance(final SplashActivity instance)
            {
                // Runs when the framework passes in the activity, before build(), so the module is
                // set by the time the component is created.
                activityModule(new ActivityModule((instance)));
            }

            public abstract Builder activityModule(ActivityModule activityModule);
        }
    }
}
