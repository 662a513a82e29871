package com.lanlevan.lanlevan;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component for one activity (Hilt's ActivityCBuilder) from the singleton
 * and retained components that ApplicationComponent sets.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public AppComponent appComponent;
    public ApplicationComponent applicationComponent;

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        // The activity is not kept: every component built here is the same, whichever activity
        // asked.
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        // Set both fields before build(); they are handed on as they are.
        return new ActivityComponentImpl(appComponent, applicationComponent);
    }
}
