/*
 * UiEvent implementation with no members of its own.
 */
package app.list;

import app.events4.UiEvent;

public final class NoOpPlayerComponent implements UiEvent {
}
