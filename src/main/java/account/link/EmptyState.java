/*
 * Stateless ResultState variant shared through INSTANCE; equality is identity.
 */
package account.link;

import org.jetbrains.annotations.NotNull;

public final class EmptyState implements ResultState {
    @NotNull
    public static final EmptyState INSTANCE = new EmptyState();
}
