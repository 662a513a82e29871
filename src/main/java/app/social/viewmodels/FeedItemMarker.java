/*
 * Stateless UiEvent type; it declares nothing beyond the interface, so equality is plain object
 * identity.
 */
package app.social.viewmodels;

import app.events4.UiEvent;

public final class FeedItemMarker implements UiEvent {
}
