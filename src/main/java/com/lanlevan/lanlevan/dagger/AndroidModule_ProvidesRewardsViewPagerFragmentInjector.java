/*
 * Lets RewardsViewPagerFragment receive its dependencies through dagger.android. A fragment-scoped
 * subcomponent is declared, and its builder is bound as the injector factory for that fragment
 * class in the fragment key map.
 */
package com.lanlevan.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.lanlevan.fragments.rewards.RewardsViewPagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {AndroidModule_ProvidesRewardsViewPagerFragmentInjector.RewardsViewPagerFragmentSubcomponent.class})
public abstract class AndroidModule_ProvidesRewardsViewPagerFragmentInjector  {
    private AndroidModule_ProvidesRewardsViewPagerFragmentInjector() {}

    // The key must equal the fragment's runtime class, because dispatch looks up the map by the
    // instance's exact class; a subclass of RewardsViewPagerFragment would not match this entry.
    @Binds
    @IntoMap
    @FragmentKey(RewardsViewPagerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RewardsViewPagerFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface RewardsViewPagerFragmentSubcomponent extends AndroidInjector<RewardsViewPagerFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<RewardsViewPagerFragment> {
        }
    }
}
