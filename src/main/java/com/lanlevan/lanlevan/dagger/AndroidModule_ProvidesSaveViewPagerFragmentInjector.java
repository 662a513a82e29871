/*
 * Wires SaveViewPagerFragment into dagger.android by placing its fragment-scoped subcomponent's
 * builder in the map of support-fragment injector factories, under the SaveViewPagerFragment
 * class.
 */
package com.lanlevan.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.lanlevan.fragments.save.SaveViewPagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {AndroidModule_ProvidesSaveViewPagerFragmentInjector.SaveViewPagerFragmentSubcomponent.class})
public abstract class AndroidModule_ProvidesSaveViewPagerFragmentInjector  {
    private AndroidModule_ProvidesSaveViewPagerFragmentInjector() {}

    // @Binds only aliases the builder as a Factory, so no method body is needed; Dagger supplies
    // the builder from the subcomponent listed in the module annotation.
    @Binds
    @IntoMap
    @FragmentKey(SaveViewPagerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SaveViewPagerFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface SaveViewPagerFragmentSubcomponent extends AndroidInjector<SaveViewPagerFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SaveViewPagerFragment> {
        }
    }
}
