/*
 * Field-less UI event whose meaning lies only in its type.
 */
package app.temporal;

import app.events4.UiEvent;

public final class EmptyTimeMarker implements UiEvent {
}
