/*
 * Declares a raw-typed Dagger factory class that adds no members of its own.
 */
package app.di2;

public final class UntypedDependencyProvider implements dagger.internal.Factory {
}
