/*
 * Member-free interface the UI event classes implement; it only adds Serializable.
 */
package app.events4;

import java.io.Serializable;

@markers.TypeMarker
public interface UiEvent extends Serializable {
}
