/*
 * Connects ScanActivity and ScanFragment to dagger.android by declaring the activity and fragment
 * subcomponents from ScanSubcomponent and binding each builder into the matching injector map.
 */
package com.lanlevan.lanlevan.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.lanlevan.lanlevan.activities.ScanActivity;
import com.lanlevan.lanlevan.dagger.subcomponent.ScanSubcomponent;
import com.lanlevan.lanlevan.fragments.scan.ScanFragment;

import dagger.Binds;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        ScanSubcomponent.ScanActivitySubComponent.class,
        ScanSubcomponent.ScanFragmentSubComponent.class
})
public abstract class ScanModule {

    // This entry goes into the android.app.Activity map, keyed by ScanActivity; @Binds accepts the
    // builder only because it is an AndroidInjector.Factory.
    @Binds
    @IntoMap
    @ActivityKey(ScanActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> providesScanActivityInjector(ScanSubcomponent.ScanActivitySubComponent.Builder builder);


    // A separate entry in the support Fragment map, so ScanFragment gets its own sibling
    // subcomponent, independent of the activity's.
    @Binds
    @IntoMap
    @FragmentKey(ScanFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> providesScanFragmentInjector(ScanSubcomponent.ScanFragmentSubComponent.Builder builder);
}
