/*
 * Registers member-injector factories for ChooserDialogFragment, EnvironmentSelectionFragment and
 * WebActivity in dagger.android's class-keyed maps. When one of these classes is injected,
 * dagger.android looks up its class key, takes the bound subcomponent builder and creates the
 * subcomponent that injects that instance.
 */
package com.lanlevan.fetchlib.dagger;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import com.lanlevan.fetchlib.activity.WebActivity;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryActivitySubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;

import dagger.Binds;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.class,
    LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.class,
    LibraryActivitySubcomponent.WebActivitySubcomponent.class})
public abstract class LibraryModule {

  // @Binds only compiles if the builder type can be assigned to AndroidInjector.Factory, so each
  // subcomponent Builder must extend that factory.
  @Binds
  @IntoMap
  @FragmentKey(ChooserDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> providesChooserDialogFragmentInjector(
      LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder builder);

  @Binds
  @IntoMap
  @FragmentKey(EnvironmentSelectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> providesEnvironmentSelectionFragmentInjector(
      LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder builder);

  // Activities use a separate map from the fragments, keyed with @ActivityKey and typed on
  // Activity.
  @Binds
  @IntoMap
  @ActivityKey(WebActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> providesWebActivityInjector(
      LibraryActivitySubcomponent.WebActivitySubcomponent.Builder builder);
}
