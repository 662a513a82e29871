/*
 * Callback contract for a session's open, close and message events, plus turning a message object
 * into a string.
 */
package app.handler;

import app.game.ComposeGameViewModel;

import org.jetbrains.annotations.NotNull;

public interface Listener {
    void onOpen(@NotNull ComposeGameViewModel session);

    void onClose(@NotNull ComposeGameViewModel session);

    void onMessage(@NotNull Object message, @NotNull ComposeGameViewModel session);

    String serialize(@NotNull Object message);
}
