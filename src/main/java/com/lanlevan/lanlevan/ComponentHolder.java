/*
 * Carries the app, activity-retained and activity components and, as the fragment component
 * builder, turns them into a FragmentInjector.
 */
package com.lanlevan.lanlevan;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Holds the application, activity and fragment component; builds the fragment component (Hilt's
 * FragmentCBuilder) that each Hilt fragment injects itself from.
 */
public final class ComponentHolder implements FragmentComponentBuilder {
    public final AppComponent applicationComponent;
    public final ApplicationComponent activityComponent;
    public final ActivityComponentImpl fragmentComponent;

    public ComponentHolder(AppComponent applicationComponent,
                           ApplicationComponent activityComponent,
                           ActivityComponentImpl fragmentComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ComponentHolder fragment(Fragment fragment) {
        // The fragment is ignored and this is returned, so the built injector depends only on the
        // three components given at construction.
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Every build call creates a new FragmentInjector over the same three components.
        return new FragmentInjector(applicationComponent, activityComponent, fragmentComponent);
    }
}
