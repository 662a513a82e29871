/*
 * Declares getEventBus2, whose implementations must return a Labeled value.
 */
package app.di3;

import app.selection.Labeled;

public interface HasEventBus {
    Labeled getEventBus2();
}
