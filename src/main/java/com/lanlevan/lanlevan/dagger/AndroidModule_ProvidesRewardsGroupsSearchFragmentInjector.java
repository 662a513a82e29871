/*
 * Registers RewardsGroupsSearchFragment with dagger.android's fragment injection by binding the
 * builder of a fragment-scoped subcomponent into the fragment injector map under that class.
 */
package com.lanlevan.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.lanlevan.fragments.scan.edit.RewardsGroupsSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {AndroidModule_ProvidesRewardsGroupsSearchFragmentInjector.RewardsGroupsSearchFragmentSubcomponent.class})
public abstract class AndroidModule_ProvidesRewardsGroupsSearchFragmentInjector {
    // The private constructor on an abstract class keeps the module from being instantiated or
    // subclassed; Dagger only reads its annotations and abstract bindings.
    private AndroidModule_ProvidesRewardsGroupsSearchFragmentInjector() {
    }

    @Binds
    @IntoMap
    @FragmentKey(RewardsGroupsSearchFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RewardsGroupsSearchFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface RewardsGroupsSearchFragmentSubcomponent extends AndroidInjector<RewardsGroupsSearchFragment> {
        /**
         * Extending AndroidInjector.Builder lets this builder serve as the AndroidInjector.Factory
         * bound above: its create method seeds the fragment instance and then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<RewardsGroupsSearchFragment> {
        }
    }

}
