/*
 * Bodiless abstract type that combines Hilt's ActivityRetainedComponent, its activity component
 * builder and retained-lifecycle entry points, and GeneratedComponent, so one subclass can act as
 * the activity-retained component.
 */
package com.lanlevan.lanlevan;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class CompositeListenerBase implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
