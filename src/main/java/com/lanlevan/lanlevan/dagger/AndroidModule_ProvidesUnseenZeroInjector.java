/*
 * Registers the nested UnseenReceiptZeroPointsNotificationFragment for dagger.android injection.
 * It matches the success-fragment module but keys a separate subcomponent on the zero-points
 * class, so the two nested fragments are injected independently.
 */
package com.lanlevan.lanlevan.dagger;

import android.support.v4.app.Fragment;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.lanlevan.fragments.scan.UnseenReceiptNotificationFragmentFactory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {AndroidModule_ProvidesUnseenZeroInjector.UnseenReceiptZeroPointsNotificationFragmentSubcomponent.class})
public abstract class AndroidModule_ProvidesUnseenZeroInjector {

    private AndroidModule_ProvidesUnseenZeroInjector() {
    }

    // Both nested fragments sit in the same factory class, so each needs its own key; binding one
    // key in two modules would be a duplicate map entry, and Dagger rejects that at build time.
    @Binds
    @IntoMap
    @FragmentKey(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UnseenReceiptZeroPointsNotificationFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface UnseenReceiptZeroPointsNotificationFragmentSubcomponent extends AndroidInjector<UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment> {
        /**
         * The builder's create method seeds the fragment instance into the subcomponent before
         * building it, so the fragment itself is available as a binding inside.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment> {
        }
    }
}
