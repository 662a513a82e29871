package app.social.state;

import org.jetbrains.annotations.NotNull;

/**
 * User actions with no payload, each a singleton.
 */
public interface Action {
    final class Dismiss implements Action {
        @NotNull
        public static final Action.Dismiss INSTANCE = new Action.Dismiss();
    }

    final class Retry implements Action {
        @NotNull
        public static final Action.Retry INSTANCE = new Action.Retry();
    }

    /** The contact permission is to be asked for in a dialog. */
    final class ShowContactPermissionDialog implements Action {
        @NotNull
        public static final Action.ShowContactPermissionDialog INSTANCE = new Action.ShowContactPermissionDialog();
    }

    /** The contact permission is to be asked for in a bottom sheet. */
    final class ShowContactPermissionBottomSheet implements Action {
        @NotNull
        public static final Action.ShowContactPermissionBottomSheet INSTANCE = new Action.ShowContactPermissionBottomSheet();
    }

    final class Idle implements Action {
        @NotNull
        public static final Action.Idle INSTANCE = new Action.Idle();
    }
}
