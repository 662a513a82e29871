/*
 * Provides dagger.android injection for ShoppingListFragment by binding a fragment-scoped
 * subcomponent's builder into the fragment injector map, keyed by that class.
 */
package com.lanlevan.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.lanlevan.fragments.plan.ShoppingListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {AndroidModule_ProvidesShoppingListFragmentInjector.ShoppingListFragmentSubcomponent.class})
public abstract class AndroidModule_ProvidesShoppingListFragmentInjector  {
    private AndroidModule_ProvidesShoppingListFragmentInjector() {}

    // The map is typed on the support library Fragment, so this entry serves support fragments
    // only and never android.app.Fragment instances.
    @Binds
    @IntoMap
    @FragmentKey(ShoppingListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShoppingListFragmentSubcomponent.Builder builder);

    // Objects scoped with FragmentScope are created once per built subcomponent, which means once
    // per injection of a ShoppingListFragment.
    @FragmentScope
    @Subcomponent
    public interface ShoppingListFragmentSubcomponent extends AndroidInjector<ShoppingListFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ShoppingListFragment> {
        }
    }

}
