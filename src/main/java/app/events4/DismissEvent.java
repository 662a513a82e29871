/*
 * Field-less UI event; instances compare by identity, as equals is not overridden.
 */
package app.events4;

@markers.TypeMarker
public final class DismissEvent implements UiEvent {
}
