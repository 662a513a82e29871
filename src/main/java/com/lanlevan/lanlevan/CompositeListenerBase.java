package com.lanlevan.lanlevan;

import components.ActivityComponents;
import components.ViewModelComponents;
import generated.GeneratedComponentHolder;
import receivers.ReceiverCallbacks;

/**
 * Combines the receiver callbacks with the component accessors; it has no body.
 */
public abstract class CompositeListenerBase implements ReceiverCallbacks, ActivityComponents.Accessor, ViewModelComponents.Accessor, GeneratedComponentHolder {
}
