/*
 * Defines a one-method callback interface that is handed an Event.
 */
package app.core;

public interface Callback {
    void accept(Event event);
}
