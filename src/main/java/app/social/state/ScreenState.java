/*
 * Screen states as nested classes of one interface: six field-less kinds exposed through static
 * INSTANCE fields, plus IxroVik, which wraps another state. None overrides equals, so the
 * singletons compare by identity, and two IxroVik objects around the same state are not equal.
 */
package app.social.state;

import org.jetbrains.annotations.NotNull;

/**
 * Screen states; all but IxroVik have no payload and are singletons.
 */
public interface ScreenState {
    final class Busy implements ScreenState {
        @NotNull
        public static final ScreenState.Busy INSTANCE = new ScreenState.Busy();
    }

    final class Idle implements ScreenState {
        @NotNull
        public static final ScreenState.Idle INSTANCE = new ScreenState.Idle();
    }

    final class ContactPermissionDialog implements ScreenState {
        @NotNull
        public static final ScreenState.ContactPermissionDialog INSTANCE = new ScreenState.ContactPermissionDialog();
    }

    final class ContactPermissionBottomSheet implements ScreenState {
        @NotNull
        public static final ScreenState.ContactPermissionBottomSheet INSTANCE = new ScreenState.ContactPermissionBottomSheet();
    }

    final class RefreshingState implements ScreenState {
        @NotNull
        public static final ScreenState.RefreshingState INSTANCE = new ScreenState.RefreshingState();
    }

    final class ScrollToTopState implements ScreenState {
        @NotNull
        public static final ScreenState.ScrollToTopState INSTANCE = new ScreenState.ScrollToTopState();
    }

    /** The demographics prompt shown over the state below it. */
    final class IxroVik implements ScreenState {
        /**
         * May itself be an IxroVik, so wrappers can nest; the constructor stores the reference it
         * is given.
         */
        @NotNull
        public final ScreenState current;

        public IxroVik(@NotNull ScreenState current) {
            this.current = current;
        }
    }
}
