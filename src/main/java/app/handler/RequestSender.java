/*
 * Abstract sender that subclasses implement to send a named event on a session with a Listener
 * callback.
 */
package app.handler;

import org.jetbrains.annotations.NotNull;

import app.session.GeckoSession2;

public abstract class RequestSender {
    public abstract void send(@NotNull GeckoSession2 session, @NotNull String event, @NotNull Listener callback);
}
