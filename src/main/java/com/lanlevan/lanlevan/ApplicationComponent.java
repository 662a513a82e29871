/*
 * Acts as the activity-retained component over an AppComponent. Each activityComponentBuilder call
 * returns a fresh builder wired to this instance and its AppComponent, and
 * getActivityRetainedLifecycle returns one cached RetainedLifecycleImpl per instance. The nested
 * Builder makes new instances from an AppComponent.
 */
package com.lanlevan.lanlevan;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the AppComponent and hands out per-call activity component builders and the retained lifecycle.
 */
public final class ApplicationComponent extends CompositeListenerBase {
    /**
     * A reference to this instance, copied into each activity builder as its applicationComponent.
     */
    public final ApplicationComponent self = this;
    public final AppComponent component;
    public final Provider<ActivityRetainedLifecycle> viewModelComponentProvider;

    public ApplicationComponent(AppComponent component) {
        this.component = component;
        // Wrapped by DoubleCheck.provider, whose caching behaviour decides whether view-model components are
        // shared.
        this.viewModelComponentProvider = DoubleCheck.provider(new NewInstanceProvider<>());
    }

    @Override
    public final ActivityComponentBuilderImpl activityComponentBuilder() {
        ApplicationComponent self = this.self;
        AppComponent component = this.component;
        // A new builder is made on each call, so builders never share state; each is handed both
        // the AppComponent and this component.
        ActivityComponentBuilderImpl holder = new ActivityComponentBuilderImpl();
        holder.appComponent = component;
        holder.applicationComponent = self;
        return holder;
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.viewModelComponentProvider.get();
    }

    public static final class NewInstanceProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            // Returns a fresh RetainedLifecycleImpl on every call; the caching comes only from the
            // DoubleCheck wrapper set up in the constructor.
            return (T) new RetainedLifecycleImpl();
        }
    }

    /**
     * Builds the retained component for an activity (Hilt's ActivityRetainedCBuilder); the
     * AppComponent hands it out.
     */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent component;

        public Builder(AppComponent component) {
            this.component = component;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // Returns this for chaining; the holder is not stored, and build uses only the
            // AppComponent given to the constructor.
            return this;
        }

        @Override
        public ApplicationComponent build() {
            return new ApplicationComponent(component);
        }
    }
}
