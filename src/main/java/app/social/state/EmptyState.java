/*
 * Screen state with no fields, used through one shared static INSTANCE.
 */
package app.social.state;

import org.jetbrains.annotations.NotNull;

public final class EmptyState implements ScreenState {
    @NotNull
    public static final EmptyState INSTANCE = new EmptyState();
}
