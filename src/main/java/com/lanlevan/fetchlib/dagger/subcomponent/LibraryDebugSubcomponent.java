/*
 * Declares the dagger subcomponent that injects members into EnvironmentSelectionFragment.
 * FragmentScope ties scoped bindings to one subcomponent instance, which dagger creates for a
 * given fragment through the nested AndroidInjector Builder.
 */
package com.lanlevan.fetchlib.dagger.subcomponent;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public class LibraryDebugSubcomponent {
    @FragmentScope
    @Subcomponent
    public interface EnvironmentSelectionFragmentSubcomponent
        extends AndroidInjector<EnvironmentSelectionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EnvironmentSelectionFragment> {}

    }
}
