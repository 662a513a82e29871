/*
 * Field-less UI event; only the same instance is equal, via inherited equals.
 */
package app.events4;

public final class ShareEvent implements UiEvent {
}
