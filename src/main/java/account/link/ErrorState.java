/*
 * Stateless ResultState variant shared through INSTANCE, with identity-based equality.
 */
package account.link;

import org.jetbrains.annotations.NotNull;

public final class ErrorState implements ResultState {
    @NotNull
    public static final ErrorState INSTANCE = new ErrorState();
}
