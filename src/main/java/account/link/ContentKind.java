/*
 * Two stateless marker classes implement ContentKind, each with one shared INSTANCE; with no
 * fields and no equals override, they are compared by identity or by type.
 */
package account.link;

import org.jetbrains.annotations.NotNull;

public interface ContentKind {
    public static final class ContentKindFirst
    implements ContentKind {
        @NotNull
        public static final ContentKindFirst INSTANCE = new ContentKindFirst();
    }

    public static final class ContentKindSecond
    implements ContentKind {
        @NotNull
        public static final ContentKindSecond INSTANCE = new ContentKindSecond();
    }
}
