/*
 * Another stateless SocialLinkResult variant, shared through INSTANCE and compared by identity.
 */
package account.link;

import org.jetbrains.annotations.NotNull;

public final class LoadingState implements SocialLinkResult {
    @NotNull
    public static final LoadingState INSTANCE = new LoadingState();
}
