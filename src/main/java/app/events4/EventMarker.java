/*
 * Empty annotated class with no members; it does not implement UiEvent.
 */
package app.events4;

@markers.TypeMarker
public final class EventMarker {
}
