/*
 * A single-method contract: getThemeResolver yields the implementer's UsStates value.
 */
package app.di3;

import app.repos.continuations.UsStates;

public interface HasThemeResolver {
    UsStates getThemeResolver();
}
