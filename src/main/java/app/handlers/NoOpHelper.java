/*
 * Provides a static method that takes nothing, returns nothing and does nothing.
 */
package app.handlers;

public final class NoOpHelper {

    public static void noOp() {}
}
