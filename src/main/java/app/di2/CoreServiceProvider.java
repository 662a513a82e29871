/*
 * Declares a Dagger factory class for CoreService that adds no members of its own.
 */
package app.di2;

import core.CoreService;

public final class CoreServiceProvider implements dagger.internal.Factory<CoreService> {
}
