/*
 * Declares the dagger subcomponent that injects members into WebActivity through AndroidInjector's
 * builder; bindings marked ActivityScope live as long as one subcomponent instance.
 */
package com.lanlevan.fetchlib.dagger.subcomponent;

import com.lanlevan.fetchlib.activity.WebActivity;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public class LibraryActivitySubcomponent {
    @ActivityScope
    @Subcomponent
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebActivity> {}
    }
}
