/*
 * Dagger members injector for ChooserDialogFragment: it fills the package-visible stringManager
 * field by calling the provider once for each injection.
 */
package com.lanlevan.fetchlib.fragments;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooserDialogFragment_MembersInjector
        implements MembersInjector<ChooserDialogFragment> {
    private final Provider<StringManager> stringManagerProvider;

    public ChooserDialogFragment_MembersInjector(Provider<StringManager> stringManagerProvider) {
        this.stringManagerProvider = stringManagerProvider;
    }

    public static MembersInjector<ChooserDialogFragment> create(
            Provider<StringManager> stringManagerProvider) {
        return new ChooserDialogFragment_MembersInjector(stringManagerProvider);
    }

    // A null instance fails fast with NullPointerException; the static injectStringManager makes
    // the same field assignment without that check.
    @Override
    public void injectMembers(ChooserDialogFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.stringManager = stringManagerProvider.get();
    }

    public static void injectStringManager(
            ChooserDialogFragment instance, Provider<StringManager> stringManagerProvider) {
        instance.stringManager = stringManagerProvider.get();
    }
}
