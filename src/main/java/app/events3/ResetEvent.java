/*
 * Empty UI event type; receivers distinguish it by class alone.
 */
package app.events3;

import app.events4.UiEvent;

public final class ResetEvent implements UiEvent {}
