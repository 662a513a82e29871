/*
 * Single-method callback run through execute, taking no arguments and returning nothing.
 */
package app.support.events;

public interface Action {
    void execute();
}
