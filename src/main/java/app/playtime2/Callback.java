/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.playtime2;

public interface Callback {
    void run();
}
