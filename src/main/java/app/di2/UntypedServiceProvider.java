/*
 * Declares a second raw-typed Dagger factory class, also with no members of its own.
 */
package app.di2;

public final class UntypedServiceProvider implements dagger.internal.Factory {
}
