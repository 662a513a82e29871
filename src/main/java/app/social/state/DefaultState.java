/*
 * Screen state with no fields, used through one shared static INSTANCE.
 */
package app.social.state;

import org.jetbrains.annotations.NotNull;

public final class DefaultState implements ScreenState {
    @NotNull
    public static final DefaultState INSTANCE = new DefaultState();
}
