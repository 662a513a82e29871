/*
 * Makes RewardSearchGridFragment injectable through dagger.android. The module declares a
 * fragment-scoped subcomponent and puts that subcomponent's builder into the multibound map of
 * fragment injector factories, keyed by the fragment's class. When such a fragment is injected,
 * the builder is looked up by that class, seeded with the fragment instance and built, and the new
 * subcomponent fills the fragment's fields.
 */
package com.lanlevan.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.lanlevan.fragments.rewards.RewardSearchGridFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {AndroidModule_ProvidesRewardSearchGridFragmentInjector.RewardSearchGridFragmentSubcomponent.class})
public abstract class AndroidModule_ProvidesRewardSearchGridFragmentInjector  {
    private AndroidModule_ProvidesRewardSearchGridFragmentInjector() {}

    // Without this map entry the subcomponent would be declared, but no dispatching injector could
    // reach it.
    @Binds
    @IntoMap
    @FragmentKey(RewardSearchGridFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RewardSearchGridFragmentSubcomponent.Builder builder);

    // Each injection builds a fresh subcomponent, so FragmentScope objects are shared only within
    // one fragment's injection.
    @FragmentScope
    @Subcomponent
    public interface RewardSearchGridFragmentSubcomponent extends AndroidInjector<RewardSearchGridFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<RewardSearchGridFragment> {
        }
    }
}
