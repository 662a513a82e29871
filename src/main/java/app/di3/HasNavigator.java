/*
 * Supplies a WidgetIntentUseCase to callers through its only method, getNavigator.
 */
package app.di3;

import lanvovex.usecases.WidgetIntentUseCase;

public interface HasNavigator {
    WidgetIntentUseCase getNavigator();
}
