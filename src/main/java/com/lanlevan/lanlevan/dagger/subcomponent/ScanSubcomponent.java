/*
 * Declares two Dagger Android injector subcomponents, one for the scan activity and one for the
 * scan fragment, each tied to its own scope. Each builder overrides seedInstance. When the
 * framework hands over the object to inject, the builder registers the module before the component
 * is built.
 */
package com.lanlevan.lanlevan.dagger.subcomponent;

import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;
import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.lanlevan.activities.ScanActivity;
import com.lanlevan.lanlevan.dagger.module.MelrariaHelperModule;
import com.lanlevan.lanlevan.fragments.scan.ScanFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Holds the Dagger subcomponents for the scan screen; both build a MelrariaHelperModule from the
 * host activity.
 */
public class ScanSubcomponent
{
    @ActivityScope
    @Subcomponent(modules = MelrariaHelperModule.class)
    public interface ScanActivitySubComponent extends AndroidInjector<ScanActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanActivity>
        {
            @Override
            public void seedInstance(ScanActivity instance)
            {
                // The activity being injected is passed straight into the module, so each new
                // activity gets a fresh module.
                melrariaHelperModule(new MelrariaHelperModule(instance));
            }

            public abstract Builder melrariaHelperModule(MelrariaHelperModule melrariaHelperModule);
        }
    }

    @FragmentScope
    @Subcomponent(modules = MelrariaHelperModule.class)
    public interface ScanFragmentSubComponent extends AndroidInjector<ScanFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanFragment>
        {
            @Override
            public void seedInstance(ScanFragment instance)
            {
                 // getActivity() is read when seeding, so the fragment must already be attached;
                 // if it is not, the module receives null instead of an activity.
                 melrariaHelperModule(new MelrariaHelperModule(instance.getActivity()));
            }

            public abstract Builder melrariaHelperModule(MelrariaHelperModule melrariaHelperModule);
        }

    }
}
