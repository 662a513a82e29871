/*
 * Declares the FragmentScope dagger subcomponent that injects members into ChooserDialogFragment;
 * dagger obtains it through the nested Builder, which binds the fragment instance before building.
 */
package com.lanlevan.fetchlib.dagger.subcomponent;

import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public class LibraryDialogSubcomponent {
    @FragmentScope
    @Subcomponent
    public interface ChooserDialogFragmentSubcomponent
        extends AndroidInjector<ChooserDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChooserDialogFragment> {}
    }
}
