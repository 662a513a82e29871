/*
 * UI event with no fields; its type alone is the signal.
 */
package app.temporal;

import app.events4.UiEvent;

public final class EmptyDateMarker implements UiEvent {

}
