/*
 * Builds an AddFriendsButtonViewHolder around the given ComposeGameViewModel, rejecting null with
 * a NullPointerException before the holder is constructed.
 */
package app.bridge;

import java.util.Objects;

import social.AddFriendsButtonViewHolder;
import game.ComposeGameViewModel;

public final class HandlerFactory {

    public static boolean enabled;

    public static AddFriendsButtonViewHolder createHandler(ComposeGameViewModel viewModel) {
        Objects.requireNonNull(viewModel);
        return new AddFriendsButtonViewHolder(viewModel);
    }

}
