/*
 * Four stateless marker classes implement ModeKind, each with one shared INSTANCE and no fields.
 */
package account.link;

import org.jetbrains.annotations.NotNull;

public interface ModeKind {
    public static final class ModeKindFirst
    implements ModeKind {
        /**
         * With no equals overrides, the kinds are told apart by type or by reference identity, so
         * comparisons should use INSTANCE or instanceof.
         */
        @NotNull
        public static final ModeKindFirst INSTANCE = new ModeKindFirst();
    }

    public static final class ModeKindSecond
    implements ModeKind {
        @NotNull
        public static final ModeKindSecond INSTANCE = new ModeKindSecond();
    }

    public static final class ModeKindThird
    implements ModeKind {
        @NotNull
        public static final ModeKindThird INSTANCE = new ModeKindThird();
    }

    public static final class ModeKindFourth
    implements ModeKind {
        @NotNull
        public static final ModeKindFourth INSTANCE = new ModeKindFourth();
    }
}
