/*
 * Registers the nested UnseenReceiptSuccessNotificationFragment class for dagger.android
 * injection. It declares a fragment-scoped subcomponent for that class and binds the
 * subcomponent's builder into the fragment injector map.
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

@dagger.Module(subcomponents = {AndroidModule_ProvidesUnSeenSuccessInjector.UnseenReceiptSuccessNotificationFragmentSubcomponent.class})
public abstract class AndroidModule_ProvidesUnSeenSuccessInjector {

    private AndroidModule_ProvidesUnSeenSuccessInjector() {
    }

    // The key is the nested fragment class, not the enclosing factory class. Lookup uses the
    // injected instance's exact class, so only UnseenReceiptSuccessNotificationFragment instances
    // reach this subcomponent.
    @Binds
    @IntoMap
    @FragmentKey(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UnseenReceiptSuccessNotificationFragmentSubcomponent.Builder builder);

    // Each injection builds a new subcomponent seeded with the fragment instance, so FragmentScope
    // objects are not shared between fragments.
    @FragmentScope
    @Subcomponent
    public interface UnseenReceiptSuccessNotificationFragmentSubcomponent extends AndroidInjector<UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment> {
        }
    }
}
