/*
 * Stateless SocialLinkResult variant shared through INSTANCE; equality is by identity.
 */
package account.link;

import org.jetbrains.annotations.NotNull;

public final class IdleState implements SocialLinkResult {
    @NotNull
    public static final IdleState INSTANCE = new IdleState();
}
