/*
 * Stateless UiEvent marker; instances carry no data and override no methods.
 */
package app.markers;

import app.events4.UiEvent;

public final class MarkerA implements UiEvent {
}
