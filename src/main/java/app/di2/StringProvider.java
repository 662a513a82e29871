/*
 * Declares a Dagger factory class for String values that adds no members of its own.
 */
package app.di2;

public final class StringProvider implements dagger.internal.Factory<String> {
}
