/*
 * Four stateless marker classes implement ActionKind, each exposing one shared INSTANCE, so
 * callers tell the kinds apart only by type.
 */
package account.link;

import org.jetbrains.annotations.NotNull;

public interface ActionKind {
    public static final class ActionKindFirst
    implements ActionKind {
        /**
         * No class here overrides equals, so equality is reference identity, and an instance made
         * with new would not equal INSTANCE.
         */
        @NotNull
        public static final ActionKindFirst INSTANCE = new ActionKindFirst();
    }

    public static final class ActionKindSecond
    implements ActionKind {
        @NotNull
        public static final ActionKindSecond INSTANCE = new ActionKindSecond();
    }

    public static final class ActionKindThird
    implements ActionKind {
        @NotNull
        public static final ActionKindThird INSTANCE = new ActionKindThird();
    }

    public static final class ActionKindFourth
    implements ActionKind {
        @NotNull
        public static final ActionKindFourth INSTANCE = new ActionKindFourth();
    }
}
